/*
 * Turns a layout resource id into the matching binding class for this module's two data-binding
 * layouts. A layout id is first mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * and the switch on that number then checks the root view's tag before building the binding. Tags
 * are also mapped back to layout ids, and binding-variable ids to names. Ids unknown here come
 * back as 0 or null, so the caller can try the mappers from collectDependencies.
 */
package com.jalvibex.cameraqiblafinder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and layout tags to the binding classes of this module. Layouts it does
 * not know are left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, and 0 must
     * mean an unknown layout.
     */
    private static final int LAYOUT_QFACTIVITYMAIN = 1;

    private static final int LAYOUT_QFFRAGMENTHOME = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.cameraqiblafinder.R.layout.qf_activity_main, LAYOUT_QFACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.cameraqiblafinder.R.layout.qf_fragment_home, LAYOUT_QFFRAGMENTHOME);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout id not put in the static block reads as 0 and falls straight through to return
        // null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_QFACTIVITYMAIN: {
                    // The tag proves the view was inflated from this layout; a view carrying this
                    // layout id but another tag is rejected with an exception.
                    if ("layout/qf_activity_main_0".equals(tag)) {
                        return new com.jalvibex.cameraqiblafinder.databinding.QfActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qf_activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_QFFRAGMENTHOME: {
                    if ("layout/qf_fragment_home_0".equals(tag)) {
                        return new com.jalvibex.cameraqiblafinder.databinding.QfFragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qf_fragment_home is invalid. Received: " + tag);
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
        // With several root views only the first one's tag is checked, and no binding is built for
        // either layout, so the result is null in every case.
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
        // A tag missing from the map gives null, which becomes 0 so callers need no null check.
        Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdLookup.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class BrIdLookup {
        static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            // Id 0 is the catch-all name; any other id reads as null.
            brIdNames.put(0, "_all");        }
    }

    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            layoutIds.put("layout/qf_activity_main_0", com.jalvibex.cameraqiblafinder.R.layout.qf_activity_main);
            layoutIds.put("layout/qf_fragment_home_0", com.jalvibex.cameraqiblafinder.R.layout.qf_fragment_home);
        }
    }
}
