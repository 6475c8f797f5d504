/*
 * Home screen with three image buttons that open the letter list, the vowel list or the location
 * list. Each tap first goes through AdActionRunner.showMenu, which receives the navigation method
 * as a callback, so the move to the section happens only when that callback runs. The navigation
 * methods pass this screen's id with the action and do nothing when ContextUtils reports the
 * fragment unusable.
 */
package com.jalvibex.elifba.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvibex.elifba.R;
import com.jalvibex.elifba.databinding.EbFragmentHomeBinding;

import navigation.NavigationHelper;

import app.remoteconfig.AdActionRunner;
import app.remoteconfig.ContextUtils;

public class EBHomeFragment extends Fragment {

    private EbFragmentHomeBinding binding;

    //region private methods

    private void gotoLetterListFragment() {
        // Checked when the callback runs, not when the button is tapped.
        if (ContextUtils.isFragmentUnusable(this)) return;

        NavController navController = NavHostFragment.findNavController(this);
        NavigationHelper.navigate(
                navController,
                R.id.action_homeFragment_to_letterListFragment,
                R.id.homeFragment
        );
    }

    private void gotoVowelListFragment() {
        if (ContextUtils.isFragmentUnusable(this)) return;

        NavController navController = NavHostFragment.findNavController(this);
        // Reached from the harakat button (imgBtnHarakat), which opens the vowel list action.
        NavigationHelper.navigate(
                navController,
                R.id.action_homeFragment_to_vowelListFragment,
                R.id.homeFragment
        );
    }

    private void gotoLocationListFragment() {
        if (ContextUtils.isFragmentUnusable(this)) return;

        NavController navController = NavHostFragment.findNavController(this);
        NavigationHelper.navigate(
                navController,
                R.id.action_homeFragment_to_locationListFragment,
                R.id.homeFragment
        );
    }

    //endregion

    //region override methods

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = EbFragmentHomeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // requireContext throws if the fragment is detached when the button is clicked.
        binding.imgBtnLetter.setOnClickListener(view1 ->
                AdActionRunner.INSTANCE.showMenu(requireContext(),
                        this::gotoLetterListFragment));
        binding.imgBtnHarakat.setOnClickListener(view1 ->
                AdActionRunner.INSTANCE.showMenu(requireContext(),
                        this::gotoVowelListFragment));
        binding.imgLocation.setOnClickListener(view1 ->
                AdActionRunner.INSTANCE.showMenu(requireContext(),
                        this::gotoLocationListFragment));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the view binding is released; the fragment holds no other state.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    //endregion
}
