/*
 * Shows one vowel's image and pronunciation and plays its sound when the user taps it. onCreate
 * looks the vowel up in DiacriticRepository using the type and position stored under this class's
 * two argument keys, which newInstance writes. onViewCreated loads the image through Glide and
 * sets the text. Three views share one click handler that plays the sound through the SoundPlayer
 * instance. When the lookup returns null, the view stays unfilled and taps do nothing.
 */
package com.jalvibex.elifba.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalvibex.elifba.databinding.EbFragmentVowelPageBinding;
import com.jalvibex.elifba.models.Vowel;

import app.audio.DiacriticRepository;
import app.audio.SoundPlayer;

import app.remoteconfig.ContextUtils;

public class EBVowelPageFragment extends Fragment {
    /**
     * Keys shared by newInstance and onCreate; a change to one side must be made on the other.
     */
    private static final String HARAKAT_TYPE_NAME = "harakat_type_name";
    private static final String POSITION_NAME = "position_name";

    private EbFragmentVowelPageBinding binding;

    private Vowel vowel;

    /**
     * For example, newInstance(5, 2) stores 5 under the type key and 2 under the position key.
     */
    public static EBVowelPageFragment newInstance(int harakatType, int position) {
        EBVowelPageFragment fragment = new EBVowelPageFragment();
        Bundle args = new Bundle();
        args.putInt(HARAKAT_TYPE_NAME, harakatType);
        args.putInt(POSITION_NAME, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when the vowel lookup failed or the fragment has no context.
     */
    private void play() {
        if (vowel == null) return;
        if (ContextUtils.isContextNull(getContext())) return;

        SoundPlayer.getInstance().play(getContext(), vowel.getSound());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            int harakatType = getArguments().getInt(HARAKAT_TYPE_NAME);
            int position = getArguments().getInt(POSITION_NAME);
            // Bundle.getInt returns 0 for a missing key, so an absent value looks up type 0 or
            // position 0.
            vowel = DiacriticRepository.getVowel(getContext(), harakatType, position);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = EbFragmentVowelPageBinding.inflate(inflater, container, false);

        binding.imgHarakatDescBg.setOnClickListener(view -> play());
        binding.volumeLayout.setOnClickListener(view -> play());
        binding.descLayout.setOnClickListener(view -> play());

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

        if(vowel == null) return;
        if(binding == null) return;
        if(ContextUtils.isContextNull(getContext())) return;

        // Caches every decoded form on disk, crops to fill the view and shows the image without a
        // fade.
        final RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .dontAnimate();

        // set vowel image
        if(!(ContextUtils.isContextNull(getContext()))) {
            // The drawable string is passed to Glide as its model, so Glide resolves whatever
            // location that string holds.
            Glide.with(getContext())
                    .load(vowel.getDrawable())
                    .apply(requestOptions)
                    .into(binding.imgVowel);
        }

        // set vowel pronunciation
        binding.txtPronunciation.setText(vowel.getPronunciation());
    }
}
