/*
 * Shows one letter's written forms. onCreate looks the letter up by the index from newInstance.
 * onViewCreated writes its pronunciation and transcription, then its independent, initial, medial
 * and final characters, into the layout. Tapping the image or the volume area plays the letter's
 * sound; a lookup that finds no letter leaves the views untouched and the taps silent.
 */
package com.jalvibex.elifba.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvibex.elifba.databinding.EbFragmentLocationPageBinding;
import com.jalvibex.elifba.models.Letter;

import app.remoteconfig.ContextUtils;

import app.audio.SoundPlayer;
import app.audio.DiacriticRepository;

public class EBLocationPageFragment extends Fragment {

    private static final String POSITION_NAME = "position_name";

    private EbFragmentLocationPageBinding binding;
    private Letter letter;

    /**
     * Puts the index into the arguments under the key onCreate reads, so a page recreated by the
     * framework finds its letter again.
     */
    public static EBLocationPageFragment newInstance(int position) {
        EBLocationPageFragment fragment = new EBLocationPageFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION_NAME, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the letter's sound to the SoundPlayer singleton. It does nothing without a letter or a
     * context.
     */
    private void play() {

        if (letter == null) return;
        if (ContextUtils.isContextNull(getContext())) return;

        SoundPlayer.getInstance().play(getContext(), letter.getSound());
    }

    public EBLocationPageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int position = getArguments().getInt(POSITION_NAME);
            // onCreate runs after attachment, so getContext is available for the repository lookup
            // by index.
            letter = DiacriticRepository.getLetter(getContext(), position);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = EbFragmentLocationPageBinding.inflate(inflater, container, false);

        binding.imgLayout.setOnClickListener(view -> play());
        binding.volumeLayout.setOnClickListener(view -> play());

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
        // Returns early when there is no letter, so the layout's default text stays.
        if (letter == null || binding == null) return;

        if (ContextUtils.isContextNull(getContext())) return;

        binding.txtPronunciation.setText(letter.getPronunciation());
        binding.txtTranscription.setText(letter.getTranscription());

        // Each positional form of the letter goes into its own text view: independent, initial,
        // medial and final.
        binding.txtIndependent.setText(letter.getIndependentChar());
        binding.txtInitial.setText(letter.getInitialChar());
        binding.txtMedial.setText(letter.getMedialChar());
        binding.txtFinal.setText(letter.getFinalChar());
    }
}
