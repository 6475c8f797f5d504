/*
 * Exposes typed handles to seven views of the home fragment layout: a camera preview surface, two
 * frames and four text views. All are final and set once by the constructor. The static inflate
 * and bind methods go through the data binding library using the home layout's resource id, with
 * the default component unless one is given. The fragment in this document inflates the binding
 * without attaching it and passes it to its location and sensor helpers.
 */
package com.jalvibex.cameraqiblafinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortetra.ramadan.kozalakug.R;

@SuppressWarnings("unused")
public abstract class QfFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView kaabaDegree;

  @NonNull
  public final TextView kaabaDistance;

  @NonNull
  public final FrameLayout qiblaDirection;

  @NonNull
  public final TextView qiblaInfo;

  /**
   * The parameter order decides which bindings slot each view is taken from in the subclass, so
   * adding a view here means updating that constructor as well.
   */
  protected QfFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, PreviewView cameraPreview, FrameLayout container, TextView kaabaDegree,
      TextView kaabaDistance, FrameLayout qiblaDirection, TextView qiblaInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cameraPreview = cameraPreview;
    this.container = container;
    this.kaabaDegree = kaabaDegree;
    this.kaabaDistance = kaabaDistance;
    this.qiblaDirection = qiblaDirection;
    this.qiblaInfo = qiblaInfo;
  }

  @NonNull
  public static QfFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QfFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, container supplies only layout parameters and the caller adds the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QfFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qf_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QfFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qf_fragment_home, null, false, component);
  }

  public static QfFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QfFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from the home layout. The cast narrows the library's
    // result to this type.
    return (QfFragmentHomeBinding)bind(component, view, R.layout.qf_fragment_home);
  }
}
