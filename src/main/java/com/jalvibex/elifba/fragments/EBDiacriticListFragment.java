/*
 * Shows a vertical list of diacritics taken from DiacriticRepository and sends a tapped row to one
 * of two detail screens. onCreateView builds the adapter with an empty list and a click handler,
 * and onViewCreated then fills it through loadDiacritics, so the adapter has to exist before
 * loading starts. Rows 0 to 2 open the harakat detail and every later row opens the vowel detail,
 * and both pass the row index under "position_name".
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvibex.elifba.R;
import com.jalvibex.elifba.adapters.EBDiacriticAdapter;
import com.jalvibex.elifba.databinding.EbFragmentDiacriticListBinding;
import com.jalvibex.elifba.models.Diacritic;

import navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

import app.audio.DiacriticRepository;

public class EBDiacriticListFragment extends Fragment {

    private EbFragmentDiacriticListBinding binding;
    /**
     * Created in onCreateView and not cleared in onDestroyView, unlike binding; loadDiacritics
     * does nothing while it is still null.
     */
    private EBDiacriticAdapter diacriticAdapter;

    //region private methods

    private void gotoHarakatOrVowelSummaryFragment(int position) {
        // A negative index is dropped without navigating anywhere.
        if (position < 0) return;

        // The index goes through unchanged: row 1 opens the harakat detail with position 1, and
        // row 3 opens the vowel detail with position 3.
        if (position == 0 || position == 1 || position == 2) {
            gotoHarakatSummaryFragment(position);
        } else {
            gotoVowelSummaryFragment(position);
        }
    }

    private void gotoHarakatSummaryFragment(int position) {
        // Navigation is skipped when ContextUtils reports the fragment unusable, and this screen's
        // destination id is passed to NavigationHelper along with the action.
        if (ContextUtils.isFragmentUnusable(this)) return;

        NavController navController = NavHostFragment.findNavController(this);
        Bundle bundle = new Bundle();
        // The detail screen reads the tapped index under this key; the vowel route below uses the
        // same key.
        bundle.putInt("position_name", position);
        NavigationHelper.navigateWithArgs(
                navController,
                R.id.action_diacriticListFragment_to_harakatDetailFragment,
                R.id.diacriticListFragment,
                bundle
        );
    }

    private void gotoVowelSummaryFragment(int position) {
        if (ContextUtils.isFragmentUnusable(this)) return;

        NavController navController = NavHostFragment.findNavController(this);
        Bundle bundle = new Bundle();
        bundle.putInt("position_name", position);
        NavigationHelper.navigateWithArgs(
                navController,
                R.id.action_diacriticListFragment_to_vowelDetailFragment,
                R.id.diacriticListFragment,
                bundle
        );
    }

    private void loadDiacritics() {
        // Both guards turn the load into a no-op, which is why it runs from onViewCreated, after
        // onCreateView has built the adapter.
        if (ContextUtils.isContextNull(getContext())) return;
        if (diacriticAdapter == null) return;

        List<Diacritic> diacritics =
                DiacriticRepository.getDiacritics(getContext());

        diacriticAdapter.setData(diacritics);
    }

    //endregion

    //region override methods

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        binding = EbFragmentDiacriticListBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Starts with no rows; the repository data arrives in onViewCreated.
        diacriticAdapter =
                new EBDiacriticAdapter(
                        new ArrayList<>(),
                        (view1, position) -> {
                            if (position < 0) return;

                            gotoHarakatOrVowelSummaryFragment(position);
                        }
                );

        binding.recyclerViewDiacritic.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewDiacritic.setAdapter(diacriticAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the view binding is released here; the adapter and its rows stay on the fragment.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadDiacritics();
    }

    //endregion
}
