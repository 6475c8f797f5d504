/*
 * Tells the data binding framework which binding class to create for a layout. It covers one
 * layout of this module and hands others to the dependency mappers. A layout resource id is first
 * turned into a small local index. An inflated root view is then accepted only if its tag matches
 * the expected layout tag, and tags can also be resolved back to layout ids.
 */
package com.jalvibex.prayertimesramadan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.prayertimesramadan.databinding.PtrAppBarPrayerTimesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an unknown key, which
     * getDataBinder treats as a layout it does not handle.
     */
    private static final int LAYOUT_PTRAPPBARPRAYERTIMES = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.prayertimesramadan.R.layout.ptr_app_bar_prayer_times, LAYOUT_PTRAPPBARPRAYERTIMES);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers from the base adapters library and the ad module are also consulted for their
        // own layouts.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jalvibex.easyad.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_PTRAPPBARPRAYERTIMES: {
                    // The root tag names the layout and its variant. A matching layout id with a
                    // different tag raises an error instead of creating a binding.
                    if ("layout/ptr_app_bar_prayer_times_0".equals(tag)) {
                        return new PtrAppBarPrayerTimesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ptr_app_bar_prayer_times is invalid. Received: " + tag);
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
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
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
        // An unknown tag maps to 0, the same "not found" value used for layout ids.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/ptr_app_bar_prayer_times_0", com.jalvibex.prayertimesramadan.R.layout.ptr_app_bar_prayer_times);
        }
    }

    private static class InnerBrLookup {
        /**
         * Maps binding variable ids to their names for convertBrIdToString; an unknown id yields
         * null.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "showNative");
        }
    }
}
