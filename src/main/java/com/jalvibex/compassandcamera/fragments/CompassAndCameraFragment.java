/*
 * Hosts a two-tab switcher that swaps a compass child fragment and a camera-based child fragment
 * into one container. The starting tab comes from a stored preference read in onCreateView.
 * Tapping a tab writes the preference, replaces the child and locks the activity orientation:
 * portrait for compass, landscape for camera. Both set methods also restyle the tab icons and
 * labels, so the binding must exist before either of them runs.
 */
package com.jalvibex.compassandcamera.fragments;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvibex.cameraqiblafinder.fragments.QF_HomeFragment;
import com.jalvibex.compass.fragments.CompassFragment;
import com.jalvibex.compassandcamera.R;
import com.jalvibex.compassandcamera.databinding.FragmentCompassAndCameraBinding;

import app.compass.CompassPrefs;

import app.remoteconfig.ContextUtils;

/**
 * A fragment that switches between {@link CompassFragment} and {@link QF_HomeFragment}
 * and remembers which one was chosen last.
 */
public class CompassAndCameraFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by both set methods; it is never cleared in this class.
     */
    private FragmentCompassAndCameraBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Must be assigned before the preference branch below, because both set methods touch
        // binding views.
        binding = FragmentCompassAndCameraBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // With no context, the container stays empty and both tabs keep their layout-defined look
        // until one is tapped.
        if (!ContextUtils.isContextNull(getContext())) {
            if (CompassPrefs.isCompassEnabled(getContext())) {
                setCompassFragment();
            } else {
                setCameraFragment();
            }
        }

        binding.selectCompassLayout.setOnClickListener(v -> changeToCompass());
        binding.selectCameraLayout.setOnClickListener(v -> changeToCamera());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void changeToCamera() {
        // Both the preference write and the orientation change need a live activity, so when it is
        // unusable the tap does nothing.
        if (ContextUtils.isActivityUnusable(getActivity())) {
            return;
        }

        // The choice is stored before the swap, so the next onCreateView reopens on the camera
        // tab.
        CompassPrefs.setCompassEnabled(getActivity(), false);
        setCameraFragment();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    private void changeToCompass() {
        if (ContextUtils.isActivityUnusable(getActivity())) {
            return;
        }

        CompassPrefs.setCompassEnabled(getActivity(), true);
        setCompassFragment();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setCameraFragment() {
        if (!ContextUtils.isActivityUnusable(getActivity())) {
            // The child manager ties the nested fragment to this fragment's lifecycle, and replace
            // removes whatever child is already in the container.
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // No back stack entry: Back leaves the screen rather than emptying the container.
            fragmentTransaction.replace(R.id.compass_camera_fragment, new QF_HomeFragment());
            fragmentTransaction.commit();
        }

        // The styling runs even when the transaction was skipped, so the tab look can change
        // without the content changing.
        binding.imgCompass.setVisibility(View.INVISIBLE);
        binding.txtCompass.setTextColor(getResources().getColor(android.R.color.darker_gray));
        binding.imgCamera.setVisibility(View.VISIBLE);
        binding.txtCamera.setTextColor(Color.WHITE);
    }

    private void setCompassFragment() {
        if (!ContextUtils.isActivityUnusable(getActivity())) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.compass_camera_fragment, new CompassFragment());
            fragmentTransaction.commit();
        }

        binding.imgCompass.setVisibility(View.VISIBLE);
        binding.txtCompass.setTextColor(Color.WHITE);
        binding.imgCamera.setVisibility(View.INVISIBLE);
        binding.txtCamera.setTextColor(getResources().getColor(android.R.color.darker_gray));
    }
}
