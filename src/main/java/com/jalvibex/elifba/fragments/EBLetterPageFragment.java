/*
 * Shows one letter in the pager. onCreate looks the letter up by the index passed to newInstance.
 * onViewCreated loads the letter's image with Glide and fills in its pronunciation and
 * transcription. Tapping the image or the volume area plays the letter's sound; when no letter is
 * found, the views keep their layout defaults and taps do nothing.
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
import com.jalvibex.elifba.databinding.EbFragmentLetterPageBinding;
import com.jalvibex.elifba.models.Letter;

import app.remoteconfig.ContextUtils;

import app.audio.SoundPlayer;
import app.audio.DiacriticRepository;

public class EBLetterPageFragment extends Fragment {

    private static final String POSITION_NAME = "position_name";

    private EbFragmentLetterPageBinding binding;
    private Letter letter;

    /**
     * Stores the page index under the same "position_name" key that onCreate reads, so the
     * framework can rebuild the page from its arguments alone.
     */
    public static EBLetterPageFragment newInstance(int position) {
        EBLetterPageFragment fragment = new EBLetterPageFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION_NAME, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Plays the letter's sound through the shared SoundPlayer. It returns silently when no letter
     * was found or the fragment has no context.
     */
    private void play() {

        if (letter == null) return;
        if (ContextUtils.isContextNull(getContext())) return;

        SoundPlayer.getInstance().play(getContext(), letter.getSound());
    }

    public EBLetterPageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The letter comes from DiacriticRepository by index rather than from the parent
            // fragment's letterList.
            int position = getArguments().getInt(POSITION_NAME);
            letter = DiacriticRepository.getLetter(getContext(), position);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EbFragmentLetterPageBinding.inflate(inflater, container, false);

        binding.imgLayout.setOnClickListener(view -> play());
        binding.volumeLayout.setOnClickListener(view -> play());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding when the view is destroyed; the letter field is kept for a
        // later view.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returns early when the lookup found no letter, so the image and text keep their layout
        // defaults.
        if (letter == null || binding == null) return;
        if (ContextUtils.isContextNull(getContext())) return;

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .dontAnimate();

        if (!ContextUtils.isContextNull(getContext())) {
            // The image is cached on disk; centerCrop fills the view and trims the overflow.
            Glide.with(getContext())
                    .load(letter.getDrawable())
                    .apply(options)
                    .into(binding.imgLetter);
        }

        // The text views are filled after the image request is queued; Glide loads the image
        // asynchronously.
        binding.txtPronunciation.setText(letter.getPronunciation());
        binding.txtTranscription.setText(letter.getTranscription());
    }
}
