/*
 * View binding for the activity_quran_surah layout, whose root is a RelativeLayout holding a
 * toolbar, a reciter spinner, a ViewPager2 and a set of player controls. inflate creates the view
 * tree and hands it to bind. bind looks up each required child by id and builds the binding only
 * when all eighteen are found; otherwise it throws with the resource name of the first missing id.
 * The fields are final, so a binding always refers to the views of the one tree it was built from.
 */
package com.jalvibex.quran.databinding;

import admost.sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityQuranSurahBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is not looked up by id but is the view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgReplay;

  /**
   * Typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View lineLayout;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout pauseLayout;

  @NonNull
  public final LinearLayout playIconLayout;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final LinearLayout playProgressBarLayout;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final RelativeLayout playerLayout1;

  @NonNull
  public final LinearLayout playerLayout2;

  @NonNull
  public final LinearLayout previousLayout;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final AppCompatSpinner reciterSpinner;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final LinearLayout stopLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerContainerQuranSurah;

  /**
   * Private: instances come only from bind, which guarantees none of the arguments is null.
   */
  private ActivityQuranSurahBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView imgReplay, @NonNull View lineLayout, @NonNull LinearLayout nextLayout,
      @NonNull LinearLayout pauseLayout, @NonNull LinearLayout playIconLayout,
      @NonNull RelativeLayout playLayout, @NonNull LinearLayout playProgressBarLayout,
      @NonNull LinearLayout playerLayout, @NonNull RelativeLayout playerLayout1,
      @NonNull LinearLayout playerLayout2, @NonNull LinearLayout previousLayout,
      @NonNull LinearLayout progressBarLayout, @NonNull AppCompatSpinner reciterSpinner,
      @NonNull LinearLayout replayLayout, @NonNull LinearLayout stopLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPagerContainerQuranSurah) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.imgReplay = imgReplay;
    this.lineLayout = lineLayout;
    this.nextLayout = nextLayout;
    this.pauseLayout = pauseLayout;
    this.playIconLayout = playIconLayout;
    this.playLayout = playLayout;
    this.playProgressBarLayout = playProgressBarLayout;
    this.playerLayout = playerLayout;
    this.playerLayout1 = playerLayout1;
    this.playerLayout2 = playerLayout2;
    this.previousLayout = previousLayout;
    this.progressBarLayout = progressBarLayout;
    this.reciterSpinner = reciterSpinner;
    this.replayLayout = replayLayout;
    this.stopLayout = stopLayout;
    this.toolbar = toolbar;
    this.viewPagerContainerQuranSurah = viewPagerContainerQuranSurah;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranSurahBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quran_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a missing child fails here even after the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuranSurahBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.imgPlay;
      // findChildViewById searches the views under rootView and returns null when no view has this
      // id; a view with the id but of another class fails with a ClassCastException at this
      // assignment.
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // Lookups run in a fixed order. Example: if both imgReplay and nextLayout are absent, the
      // error names imgReplay, because the block exits at the first failure.
      id = R.id.imgReplay;
      ImageView imgReplay = ViewBindings.findChildViewById(rootView, id);
      if (imgReplay == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      View lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.pauseLayout;
      LinearLayout pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.playIconLayout;
      LinearLayout playIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (playIconLayout == null) {
        break missingId;
      }

      id = R.id.playLayout;
      RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playProgressBarLayout;
      LinearLayout playProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (playProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.playerLayout1;
      RelativeLayout playerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout1 == null) {
        break missingId;
      }

      id = R.id.playerLayout2;
      LinearLayout playerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout2 == null) {
        break missingId;
      }

      id = R.id.previousLayout;
      LinearLayout previousLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.reciterSpinner;
      AppCompatSpinner reciterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reciterSpinner == null) {
        break missingId;
      }

      id = R.id.replayLayout;
      LinearLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.stopLayout;
      LinearLayout stopLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerContainerQuranSurah;
      ViewPager2 viewPagerContainerQuranSurah = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainerQuranSurah == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityQuranSurahBinding((RelativeLayout) rootView, imgPlay, imgReplay, lineLayout,
          nextLayout, pauseLayout, playIconLayout, playLayout, playProgressBarLayout, playerLayout,
          playerLayout1, playerLayout2, previousLayout, progressBarLayout, reciterSpinner,
          replayLayout, stopLayout, toolbar, viewPagerContainerQuranSurah);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it can
    // itself throw if the id is not a resource of rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
