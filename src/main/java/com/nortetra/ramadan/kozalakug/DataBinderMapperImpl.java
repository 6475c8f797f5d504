/*
 * Maps this module's layout resource IDs and view tags to their data-binding classes for the
 * data-binding runtime. A static SparseIntArray turns each resource ID into a local constant from
 * 1 to 7. getDataBinder switches on that constant, checks the root view's tag against the expected
 * string and builds the matching binding, throwing on a missing or wrong tag. getLayoutId resolves
 * a tag back to a resource ID, convertBrIdToString turns binding variable IDs into names, and
 * collectDependencies lists the mappers of the library modules so their layouts resolve too.
 */
package com.nortetra.ramadan.kozalakug;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortetra.ramadan.kozalakug.databinding.ActivityMainBindingImpl;
import com.nortetra.ramadan.kozalakug.databinding.DialogLeaveBindingImpl;
import com.nortetra.ramadan.kozalakug.databinding.FragmentHomeBindingImpl;
import com.nortetra.ramadan.kozalakug.databinding.FragmentSettingsBindingImpl;
import com.nortetra.ramadan.kozalakug.databinding.FragmentSubscriptionBindingImpl;
import com.nortetra.ramadan.kozalakug.databinding.ItemHomeBindingImpl;
import com.nortetra.ramadan.kozalakug.databinding.ItemOfferBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGLEAVE = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_FRAGMENTSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 5;

  private static final int LAYOUT_ITEMHOME = 6;

  private static final int LAYOUT_ITEMOFFER = 7;

  /**
   * Sized for the seven layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_leave, LAYOUT_DIALOGLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvibex.cameraqiblafinder.DataBinderMapperImpl());
    result.add(new com.jalvibex.designkoza.DataBinderMapperImpl());
    result.add(new com.jalvibex.easyad.DataBinderMapperImpl());
    result.add(new com.jalvibex.hadith.DataBinderMapperImpl());
    result.add(new com.jalvibex.prayertimesramadan.DataBinderMapperImpl());
    result.add(new com.jalvibex.praysalah.DataBinderMapperImpl());
    result.add(new com.jalvibex.qaza2.DataBinderMapperImpl());
    result.add(new com.jalvibex.quran.DataBinderMapperImpl());
    result.add(new com.jalvibex.tasbeehcounter.DataBinderMapperImpl());
    result.add(new com.jalvibex.wudu.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_leave gives 2 and takes the LAYOUT_DIALOGLEAVE branch, while a
    // layout ID from another module gives 0 and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag; a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only this exact tag string is accepted. Any other tag throws IllegalArgumentException
          // naming the layout and the tag received, and each case below follows the same rule.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAVE: {
          if ("layout/dialog_leave_0".equals(tag)) {
            return new DialogLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          if ("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout, including IDs that the lookup maps to 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked and no binding is built, so the
    // method returns null even when that tag is present.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource ID; for example "layout/item_home_0" gives R.layout.item_home,
    // and an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so 3 gives "destination" and 12 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested class, its table is built on first use, when convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // ID 0 is reserved for "_all"; named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "bestPrice");
      sKeys.put(2, "bottomSheet");
      sKeys.put(3, "destination");
      sKeys.put(4, "fragment");
      sKeys.put(5, "homeMenu");
      sKeys.put(6, "isSelected");
      sKeys.put(7, "offer");
      sKeys.put(8, "offers");
      sKeys.put(9, "popup");
      sKeys.put(10, "rate");
      sKeys.put(11, "showNative");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_leave_0", R.layout.dialog_leave);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
    }
  }
}
