// Stand-in for androidx.databinding.DataBinderMapper of the AndroidX data-binding runtime (not
// served by the registry here): what each module's generated DataBinderMapperImpl implements, the
// table from layout ids and root tags to binding classes.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of this layout for a single-root view, or null when the layout isn't this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of this layout for a merge-rooted layout's views, or null when it isn't this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag ("layout/<name>_0"), 0 when the tag isn't this mapper's. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id ("_all" for 0), null when the id isn't this mapper's. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; MergedDataBinderMapper adds them too. */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
