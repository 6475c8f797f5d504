/*
 * Resolves this module's two data-binding layouts to their binding classes. A layout resource id
 * is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's
 * tag is matched against the expected tag string before the Impl is built. getLayoutId looks up
 * the other way, from tag to resource id, and collectDependencies returns the mappers of other
 * modules.
 */
package com.jalvibex.hadith;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_HACTIVITYMAIN = 1;

    private static final int LAYOUT_HFRAGMENTHADITH = 2;

    /**
     * Keys are layout resource ids and values the local constants above; both must stay in step
     * with the switch in getDataBinder.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.qaza2.R.layout.h_activity_main, LAYOUT_HACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.qaza2.R.layout.h_fragment_hadith, LAYOUT_HFRAGMENTHADITH);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown key, and no local constant is 0, so a layout
        // of another module falls through to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_HACTIVITYMAIN: {
                    // The tag is the layout name plus the _0 suffix; a view from the same layout
                    // id but with another tag is rejected, not bound.
                    if ("layout/h_activity_main_0".equals(tag)) {
                        return new com.jalvibex.hadith.databinding.HActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for h_activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_HFRAGMENTHADITH: {
                    if ("layout/h_fragment_hadith_0".equals(tag)) {
                        return new com.jalvibex.hadith.databinding.HFragmentHadithBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for h_fragment_hadith is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // For several root views only the first view's tag is checked; no binding is built here,
        // so null follows the check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same value getDataBinder treats as no match.
        Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so SparseArray.get returns null for any other id.
        String tmpVal = BrIdLookup.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lets the data-binding runtime also resolve layouts of the base adapters library and the
        // easyad module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jalvibex.easyad.DataBinderMapperImpl());
        return result;
    }

    private static class BrIdLookup {
        static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");        }
    }

    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            layoutIds.put("layout/h_activity_main_0", com.jalvibex.qaza2.R.layout.h_activity_main);
            layoutIds.put("layout/h_fragment_hadith_0", com.jalvibex.qaza2.R.layout.h_fragment_hadith);
        }
    }
}
