/*
 * Sets up the toolbar, fragment and banner in onCreate, then asks for any permission that is still
 * missing. The fragment is added only on a fresh start; after recreation the fragment manager
 * restores it. When every permission is granted, showFragment swaps in a new fragment that starts
 * over with the permissions in place; a denial keeps the current fragment and shows a toast.
 */
package com.jalvibex.compassandcamera.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jalvibex.compassandcamera.R;
import com.jalvibex.compassandcamera.databinding.ActivityCompassAndCameraBinding;
import com.jalvibex.compassandcamera.fragments.CompassAndCameraFragment;

import java.util.Map;

import ads.NativeAds;

/**
 * The qibla finder: hosts {@link CompassAndCameraFragment} (compass or camera) under the toolbar,
 * with the native banner below. Location and camera permissions are asked for first; once given,
 * the screen starts again so that both views find the location.
 */
public class CompassAndCameraActivity extends AppCompatActivity {

    /**
     * Checked together: hasPermissions is false if any one is missing, and the launcher then asks
     * for all three.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
    };

    private ActivityCompassAndCameraBinding binding;

    /**
     * Registered at construction, because the Activity Result API requires registration before the
     * activity is started.
     */
    private final ActivityResultLauncher<String[]> permissionRequest = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompassAndCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(R.string.cac_qibla_finder);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Skipped after recreation so the restored fragment is not replaced by a duplicate.
        if (savedInstanceState == null) {
            showFragment();
        }
        NativeAds.load(this, binding.bottomBannerContainer);
        if (!hasPermissions()) {
            // Launched after showFragment, so the fragment is already running while the dialog is
            // up and is replaced once all permissions come back granted.
            permissionRequest.launch(PERMISSIONS);
        }
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void onPermissionsResult(Map<String, Boolean> granted) {
        // One denied permission is enough for the toast, for example location granted and camera
        // denied; an empty result has no false value and so counts as granted.
        if (granted.containsValue(false)) {
            Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
        } else {
            showFragment();
        }
    }

    private void showFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.compass_and_camera_fragment, new CompassAndCameraFragment())
                .commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the screen instead of navigating to a parent activity.
        finish();
        return true;
    }
}
