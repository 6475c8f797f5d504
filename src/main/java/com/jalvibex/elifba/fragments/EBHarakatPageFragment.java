/*
 * Shows one harakat: its image loaded with Glide and its pronunciation text, and it plays its
 * sound when any of three areas is tapped. newInstance puts the type and index into the arguments,
 * onCreate resolves them to a Harakat through DiacriticRepository.getHarakat, and onViewCreated
 * binds that item to the views. If the lookup returns null, the page stays blank and taps do
 * nothing.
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
import com.jalvibex.elifba.databinding.EbFragmentHarakatPageBinding;
import com.jalvibex.elifba.models.Harakat;

import app.remoteconfig.ContextUtils;

import app.audio.DiacriticRepository;
import app.audio.SoundPlayer;

public class EBHarakatPageFragment extends Fragment {

    /**
     * Argument keys used only inside this class, set by newInstance and read in onCreate.
     */
    private static final String HARAKAT_TYPE_NAME = "harakat_type_name";
    private static final String POSITION_NAME = "position_name";

    /**
     * Looked up once in onCreate and not reloaded afterwards.
     */
    private Harakat harakat;

    private EbFragmentHarakatPageBinding binding;

    //region public methods

    public static EBHarakatPageFragment newInstance(int harakatType, int position) {
        EBHarakatPageFragment fragment = new EBHarakatPageFragment();
        Bundle args = new Bundle();
        args.putInt(HARAKAT_TYPE_NAME, harakatType);
        args.putInt(POSITION_NAME, position);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    //region private methods

    private void play() {
        if (harakat == null) return;
        if (ContextUtils.isContextNull(getContext())) return;

        // Hands the item's sound to the shared SoundPlayer instance along with the current
        // context.
        SoundPlayer.getInstance().play(getContext(), harakat.getSound());
    }

    //endregion

    //region override methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int harakatType = getArguments().getInt(HARAKAT_TYPE_NAME);
            int position = getArguments().getInt(POSITION_NAME);

            // The lookup uses getContext(), which is attached by the time onCreate runs.
            harakat = DiacriticRepository.getHarakat(getContext(), harakatType,
                    position);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = EbFragmentHarakatPageBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // All three areas trigger the same playback.
        binding.imgHarakatDescBg.setOnClickListener(view1 -> play());
        binding.volumeLayout.setOnClickListener(view1 -> play());
        binding.descLayout.setOnClickListener(view1 -> play());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (harakat == null) return;
        if (binding == null) return;
        if (ContextUtils.isContextNull(getContext())) return;

        // ALL keeps both the original image and the transformed one in the disk cache, centerCrop
        // fills the view, and dontAnimate loads the image without a fade-in.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .dontAnimate();

        Glide.with(getContext())
                .load(harakat.getDrawable())
                .apply(options)
                .into(binding.imgHarakat);

        // The text is set only after the three guards above pass, like the image.
        binding.txtPronunciation.setText(harakat.getPronunciation());
    }

    //endregion
}
