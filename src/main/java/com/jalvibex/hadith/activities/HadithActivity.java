/*
 * Hosts the hadith screen: onCreate inflates h_activity_main through data binding, loads a native
 * ad into the bottom banner, then wires the navigation host and the back button. The NavController
 * listener keeps fragmentDestination equal to the shown destination's id, and showSnackBarMessage
 * lets other code post short messages on this screen.
 */
package com.jalvibex.hadith.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.jalvibex.hadith.databinding.HActivityMainBinding;
import com.jalvibex.qaza2.R;

import ads.NativeAds;

public class HadithActivity extends AppCompatActivity {

    public int fragmentDestination;
    HActivityMainBinding hMainBinding;
    public NavController navController;

    public static float convertDpToPixel(float dp, @NonNull Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi over 160 gives the scale factor; at 480 dpi, 10 dp becomes 10 * 3 = 30 px.
        return dp * (metrics.densityDpi / 160f);
    }


    private void setItemClick() {

        hMainBinding.btnBack.setOnClickListener(v -> {

            onBackPressed();

        });

    }

    private void setNavController() {

        // The host fragment lives in the inflated layout, so this must run after setContentView.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }
        
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {

            // Updated on every destination change, so other code can read which fragment is shown.
            fragmentDestination = destination.getId();

        });
    }

    public static void start(Context context) {

        Intent starter = new Intent(context, HadithActivity.class);
        context.startActivity(starter);

    }

    public void showSnackBarMessage(String text){

        // The snackbar is anchored to the root of h_activity_main.
        final Snackbar snackbar = Snackbar.make(findViewById(R.id.layout_activity_hadith), text, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.snack_bar_color))
                .getView().setTranslationY(-convertDpToPixel(0, HadithActivity.this));
        snackbar.show();

    }

    public void loadNativeBanner() {

        NativeAds.load(this, hMainBinding.bottomBannerContainer);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Every later step reads hMainBinding, so this inflation must come first.
        hMainBinding = DataBindingUtil.setContentView(this, R.layout.h_activity_main);

        loadNativeBanner();

        setNavController();

        setItemClick();

    }

}
