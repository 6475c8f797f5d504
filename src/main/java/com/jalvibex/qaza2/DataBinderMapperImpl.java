/*
 * Maps the six qa layouts to their binding classes. getDataBinder turns a layout resource id into
 * a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding. getLayoutId
 * goes the other way, from tag to resource id, and convertBrIdToString maps variable ids back to
 * names. collectDependencies returns the library's base-adapters mapper as this mapper's single
 * dependency.
 */
package com.jalvibex.qaza2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.databinding.QaActivityQaza2BindingImpl;
import com.jalvibex.qaza2.databinding.QaCongratulationsBindingImpl;
import com.jalvibex.qaza2.databinding.QaFragmentFastingBindingImpl;
import com.jalvibex.qaza2.databinding.QaFragmentHomeBindingImpl;
import com.jalvibex.qaza2.databinding.QaFragmentSalahBindingImpl;
import com.jalvibex.qaza2.databinding.QaItemSalahBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * one of these layouts".
   */
  private static final int LAYOUT_QAACTIVITYQAZA2 = 1;

  private static final int LAYOUT_QACONGRATULATIONS = 2;

  private static final int LAYOUT_QAFRAGMENTFASTING = 3;

  private static final int LAYOUT_QAFRAGMENTHOME = 4;

  private static final int LAYOUT_QAFRAGMENTSALAH = 5;

  private static final int LAYOUT_QAITEMSALAH = 6;

  /**
   * Capacity 6 matches the six layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qa_activity_qaza2, LAYOUT_QAACTIVITYQAZA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qa_congratulations, LAYOUT_QACONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qa_fragment_fasting, LAYOUT_QAFRAGMENTFASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qa_fragment_home, LAYOUT_QAFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qa_fragment_salah, LAYOUT_QAFRAGMENTSALAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qa_item_salah, LAYOUT_QAITEMSALAH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id missing from the table yields 0, which skips the switch, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is treated as an error and throws, rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QAACTIVITYQAZA2: {
          // Only this exact "_0" tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException naming the received tag.
          if ("layout/qa_activity_qaza2_0".equals(tag)) {
            return new QaActivityQaza2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_activity_qaza2 is invalid. Received: " + tag);
        }
        case  LAYOUT_QACONGRATULATIONS: {
          if ("layout/qa_congratulations_0".equals(tag)) {
            return new QaCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_QAFRAGMENTFASTING: {
          if ("layout/qa_fragment_fasting_0".equals(tag)) {
            return new QaFragmentFastingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_fragment_fasting is invalid. Received: " + tag);
        }
        case  LAYOUT_QAFRAGMENTHOME: {
          if ("layout/qa_fragment_home_0".equals(tag)) {
            return new QaFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_QAFRAGMENTSALAH: {
          if ("layout/qa_fragment_salah_0".equals(tag)) {
            return new QaFragmentSalahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_fragment_salah is invalid. Received: " + tag);
        }
        case  LAYOUT_QAITEMSALAH: {
          if ("layout/qa_item_salah_0".equals(tag)) {
            return new QaItemSalahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_item_salah is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still falls through to
      // null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the map had the key; an absent tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so any other id returns null, since SparseArray.get gives
    // null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested static holder, so its table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings getDataBinder accepts, so both methods agree on which tags
     * are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/qa_activity_qaza2_0", R.layout.qa_activity_qaza2);
      sKeys.put("layout/qa_congratulations_0", R.layout.qa_congratulations);
      sKeys.put("layout/qa_fragment_fasting_0", R.layout.qa_fragment_fasting);
      sKeys.put("layout/qa_fragment_home_0", R.layout.qa_fragment_home);
      sKeys.put("layout/qa_fragment_salah_0", R.layout.qa_fragment_salah);
      sKeys.put("layout/qa_item_salah_0", R.layout.qa_item_salah);
    }
  }
}
