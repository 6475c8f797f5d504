/*
 * Resolves data-binding classes for eight tasbeeh counter layouts. getDataBinder turns a layout
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag names that same layout, and then constructs the matching binding class. getLayoutId goes the
 * other way, from a tag string to a resource id, using LayoutIdLookup, whose tags must match the
 * strings compared in getDataBinder. collectDependencies supplies the mappers of two other
 * modules, and convertBrIdToString names the two binding variable ids.
 */
package com.jalvibex.tasbeehcounter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.tasbeehcounter.databinding.TActivityTasbeehCounterBindingImpl;
import com.jalvibex.tasbeehcounter.databinding.TDialogCompletedBindingImpl;
import com.jalvibex.tasbeehcounter.databinding.TDialogExitBindingImpl;
import com.jalvibex.tasbeehcounter.databinding.TDialogResetBindingImpl;
import com.jalvibex.tasbeehcounter.databinding.TDialogSettingsBindingImpl;
import com.jalvibex.tasbeehcounter.databinding.TFragmentCounterListBindingImpl;
import com.jalvibex.tasbeehcounter.databinding.TFragmentHomeBindingImpl;
import com.jalvibex.tasbeehcounter.databinding.TFragmentTasbeehsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.nortetra.ramadan.kozalakug.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_TACTIVITYTASBEEHCOUNTER = 1;
  private static final int LAYOUT_TDIALOGCOMPLETED = 2;
  private static final int LAYOUT_TDIALOGEXIT = 3;
  private static final int LAYOUT_TDIALOGRESET = 4;
  private static final int LAYOUT_TDIALOGSETTINGS = 5;
  private static final int LAYOUT_TFRAGMENTCOUNTERLIST = 6;
  private static final int LAYOUT_TFRAGMENTHOME = 7;
  private static final int LAYOUT_TFRAGMENTTASBEEHS = 8;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_activity_tasbeeh_counter, LAYOUT_TACTIVITYTASBEEHCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_dialog_completed, LAYOUT_TDIALOGCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_dialog_exit, LAYOUT_TDIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_dialog_reset, LAYOUT_TDIALOGRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_dialog_settings, LAYOUT_TDIALOGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_fragment_counter_list, LAYOUT_TFRAGMENTCOUNTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_fragment_home, LAYOUT_TFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_fragment_tasbeehs, LAYOUT_TFRAGMENTTASBEEHS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base adapters mapper and the easyad module's mapper, so layouts and binding ids
    // from those modules are resolved alongside this one.
    ArrayList<DataBinderMapper> list = new ArrayList<>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.jalvibex.easyad.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get returns null for any id other than 0 or 1.
    return BrIdLookup.keys.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.t_dialog_exit maps to 3, the view's tag must equal
    // "layout/t_dialog_exit_0", and a TDialogExitBindingImpl is returned; an id that is not in the
    // table maps to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Validation depends on the tag on the layout's root view, so a view without one is rejected
      // before any binding is built.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_TACTIVITYTASBEEHCOUNTER:
          // A tag that names a different layout throws rather than binding the view to the wrong
          // class.
          if (!"layout/t_activity_tasbeeh_counter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for t_activity_tasbeeh_counter is invalid. Received: " + tag);
          }
          return new TActivityTasbeehCounterBindingImpl(component, view);
        case LAYOUT_TDIALOGCOMPLETED:
          if (!"layout/t_dialog_completed_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for t_dialog_completed is invalid. Received: " + tag);
          }
          return new TDialogCompletedBindingImpl(component, view);
        case LAYOUT_TDIALOGEXIT:
          if (!"layout/t_dialog_exit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for t_dialog_exit is invalid. Received: " + tag);
          }
          return new TDialogExitBindingImpl(component, view);
        case LAYOUT_TDIALOGRESET:
          if (!"layout/t_dialog_reset_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for t_dialog_reset is invalid. Received: " + tag);
          }
          return new TDialogResetBindingImpl(component, view);
        case LAYOUT_TDIALOGSETTINGS:
          if (!"layout/t_dialog_settings_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for t_dialog_settings is invalid. Received: " + tag);
          }
          return new TDialogSettingsBindingImpl(component, view);
        case LAYOUT_TFRAGMENTCOUNTERLIST:
          if (!"layout/t_fragment_counter_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for t_fragment_counter_list is invalid. Received: " + tag);
          }
          return new TFragmentCounterListBindingImpl(component, view);
        case LAYOUT_TFRAGMENTHOME:
          if (!"layout/t_fragment_home_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for t_fragment_home is invalid. Received: " + tag);
          }
          return new TFragmentHomeBindingImpl(component, view);
        case LAYOUT_TFRAGMENTTASBEEHS:
          if (!"layout/t_fragment_tasbeehs_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for t_fragment_tasbeehs is invalid. Received: " + tag);
          }
          return new TFragmentTasbeehsBindingImpl(component, view);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Never builds a binding for several root views: a known layout whose first view has no tag
    // throws, and every other case returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value that the internal
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.keys.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  // Maps binding tags to layout resource ids
  private static class LayoutIdLookup {
    /**
     * Each key here must equal the tag string checked for the same layout in getDataBinder, or
     * getLayoutId and getDataBinder would disagree.
     */
    static final HashMap<String, Integer> keys = new HashMap<>(8);

    static {
      keys.put("layout/t_activity_tasbeeh_counter_0", R.layout.t_activity_tasbeeh_counter);
      keys.put("layout/t_dialog_completed_0", R.layout.t_dialog_completed);
      keys.put("layout/t_dialog_exit_0", R.layout.t_dialog_exit);
      keys.put("layout/t_dialog_reset_0", R.layout.t_dialog_reset);
      keys.put("layout/t_dialog_settings_0", R.layout.t_dialog_settings);
      keys.put("layout/t_fragment_counter_list_0", R.layout.t_fragment_counter_list);
      keys.put("layout/t_fragment_home_0", R.layout.t_fragment_home);
      keys.put("layout/t_fragment_tasbeehs_0", R.layout.t_fragment_tasbeehs);
    }
  }

  // Maps BR ids to their names
  private static class BrIdLookup {
    /**
     * Index 0 is the reserved "_all" id and 1 is the showNative variable.
     */
    static final SparseArray<String> keys = new SparseArray<>(2);

    static {
      keys.put(0, "_all");
      keys.put(1, "showNative");
    }
  }
}
