/*
 * Shows one diacritic's large image and its description, plus a button that opens the list of its
 * example vowels. onCreate resolves the diacritic from DiacriticRepository by the "position_name"
 * argument. onViewCreated fills the image, the text and the toolbar title. The button navigates to
 * the list, passing the diacritic's number under "harakat_vowel_type" and its name under
 * "title_name", the keys EBVowelListFragment.onCreate reads.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalvibex.elifba.R;
import com.jalvibex.elifba.activities.ElifbaActivity;
import com.jalvibex.elifba.databinding.EbFragmentVowelSummaryBinding;
import com.jalvibex.elifba.models.Diacritic;

import app.audio.DiacriticRepository;

import navigation.NavigationHelper;

import app.remoteconfig.ContextUtils;

public class EBVowelSummaryFragment extends Fragment {
    private EbFragmentVowelSummaryBinding binding;

    /**
     * Looked up once in onCreate; when it is null, onViewCreated returns before filling anything
     * or setting the title.
     */
    private Diacritic diacritic;

    /**
     * This does nothing when diacritic is null. It is only reached through the button, which works
     * even when the lookup in onCreate returned null.
     */
    private void gotoVowelListFragment() {
        if (ContextUtils.isFragmentUnusable(this)) return;
        if (diacritic == null) return;

        NavController navController = NavHostFragment.findNavController(this);
        Bundle args = new Bundle();
        // The number becomes the list's type, so a diacritic numbered 5 opens a list that calls
        // getShaddas when nothing is cached.
        args.putInt("harakat_vowel_type", diacritic.getNumber());
        args.putString("title_name", diacritic.getName());
        NavigationHelper.navigate(navController, R.id.ebNhgFragVowelSummary, R.id.ebActionVowelSummaryToVowelList, args);
    }

    /**
     * Sets the title only when the host is ElifbaActivity with an action bar and a diacritic was
     * found.
     */
    private void setToolbarTitle() {
        if (ContextUtils.isActivityUnusable(getActivity())) return;
        if (!(getActivity() instanceof ElifbaActivity)) return;
        if(((ElifbaActivity) getActivity()).getSupportActionBar() == null) return;
        if(diacritic == null) return;
        ((ElifbaActivity) getActivity()).getSupportActionBar().setTitle(diacritic.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing key reads as 0, so the first position is looked up.
            int position = getArguments().getInt("position_name");
            diacritic = DiacriticRepository.getDiacritic(getContext(), position);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = EbFragmentVowelSummaryBinding.inflate(inflater, container, false);

        binding.btnExamples.setOnClickListener(view -> gotoVowelListFragment());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(diacritic == null) return;
        if(binding == null) return;
        if(ContextUtils.isContextNull(getContext())) return;

        final RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .dontAnimate();

        // set diacritic image
        if(!(ContextUtils.isContextNull(getContext()))) {
            // getDrawableBig returns an int, which Glide loads as an Android resource id.
            Glide.with(getContext())
                    .load(diacritic.getDrawableBig())
                    .apply(requestOptions)
                    .into(binding.imgHarakat);
        }

        // set diacritic description
        binding.txtDescription.setText(diacritic.getDescription());

        // The title is set only after the view has been filled, since the early returns above skip
        // this call.
        setToolbarTitle();
    }
}
