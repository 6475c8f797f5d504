/*
 * Routes data-binding requests for this module's four layouts. A layout resource id is translated
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small constant, the view's tag is checked against the
 * expected "layout/<name>_0" value, and the matching binding implementation is built. Two nested
 * tables map tags back to layout ids and numeric property ids to names. Unknown layouts fall
 * through to null, and collectDependencies lists two further mappers.
 */
package com.jalvibex.designkoza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.designkoza.databinding.KozaDialogConsentBindingImpl;
import com.jalvibex.designkoza.databinding.KozaDialogMarketQuestionBindingImpl;
import com.jalvibex.designkoza.databinding.KozaDialogRateBindingImpl;
import com.jalvibex.designkoza.databinding.KozaRateStarWidgetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because a SparseIntArray returns 0 for a missing key, and the
   * callers read 0 as an unknown layout.
   */
  private static final int LAYOUT_KOZADIALOGCONSENT = 1;

  private static final int LAYOUT_KOZADIALOGMARKETQUESTION = 2;

  private static final int LAYOUT_KOZADIALOGRATE = 3;

  private static final int LAYOUT_KOZARATESTARWIDGET = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.designkoza.R.layout.koza_dialog_consent, LAYOUT_KOZADIALOGCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.designkoza.R.layout.koza_dialog_market_question, LAYOUT_KOZADIALOGMARKETQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.designkoza.R.layout.koza_dialog_rate, LAYOUT_KOZADIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.designkoza.R.layout.koza_rate_star_widget, LAYOUT_KOZARATESTARWIDGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root shows which layout file the view came from. A view carrying
      // another tag throws instead of being bound to the wrong fields.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KOZADIALOGCONSENT: {
          // For example, a view inflated from koza_dialog_rate carries the tag
          // layout/koza_dialog_rate_0 and gets a KozaDialogRateBindingImpl. Any other tag under
          // that layout id throws IllegalArgumentException.
          if ("layout/koza_dialog_consent_0".equals(tag)) {
            return new KozaDialogConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koza_dialog_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_KOZADIALOGMARKETQUESTION: {
          if ("layout/koza_dialog_market_question_0".equals(tag)) {
            return new KozaDialogMarketQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koza_dialog_market_question is invalid. Received: " + tag);
        }
        case  LAYOUT_KOZADIALOGRATE: {
          if ("layout/koza_dialog_rate_0".equals(tag)) {
            return new KozaDialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koza_dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_KOZARATESTARWIDGET: {
          if ("layout/koza_rate_star_widget_0".equals(tag)) {
            return new KozaRateStarWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koza_rate_star_widget is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For the multi-root form, this mapper only checks that the first view of a known layout has a
   * tag. Every path returns null, so none of the four layouts is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    // This reverses the tag check: a known tag gives its layout resource id, and anything else
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 resolve to property names, and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers are returned in the order they are added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvibex.easyad.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomSheet");
      sKeys.put(2, "popup");
      sKeys.put(3, "rate");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/koza_dialog_consent_0", com.jalvibex.designkoza.R.layout.koza_dialog_consent);
      sKeys.put("layout/koza_dialog_market_question_0", com.jalvibex.designkoza.R.layout.koza_dialog_market_question);
      sKeys.put("layout/koza_dialog_rate_0", com.jalvibex.designkoza.R.layout.koza_dialog_rate);
      sKeys.put("layout/koza_rate_star_widget_0", com.jalvibex.designkoza.R.layout.koza_rate_star_widget);
    }
  }
}
