/*
 * Feeds a ViewPager one slide per index of two parallel resource arrays. instantiateItem inflates
 * a slide and returns its root view as the page key, and isViewFromObject and destroyItem rely on
 * that same view. setResourceIds, together with POSITION_NONE, makes the pager rebuild every page.
 */
package com.jalvibex.praysalah.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalvibex.praysalah.databinding.PsItemSliderPrayerBinding;

/**
 * One slide per prayer step: image i of imageIds with text i of textIds.
 */
public class PrayerImageAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Not final, so setResourceIds can swap it. textIds needs at least as many entries as
     * imageIds, since getCount reads only imageIds; an empty imageIds gives zero pages.
     */
    private int[] imageIds;
    private int[] textIds;

    public PrayerImageAdapter(Context context, int[] imageIds, int[] textIds) {
        this.context = context;
        this.imageIds = imageIds;
        this.textIds = textIds;
    }

    /**
     * Swaps both arrays and redraws every slide, also those the pager already holds.
     */
    public void setResourceIds(int[] imageIds, int[] textIds) {
        this.imageIds = imageIds;
        this.textIds = textIds;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The slide is inflated without attaching so that the view is added once, by the addView
        // below; attaching here as well would make that addView fail.
        PsItemSliderPrayerBinding binding = PsItemSliderPrayerBinding.inflate(LayoutInflater.from(context), container, false);
        binding.itemImage.setImageResource(imageIds[position]);
        // setText with an int treats the value as a string resource id.
        binding.itemText.setText(textIds[position]);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no page keeps its place, so notifyDataSetChanged
        // destroys and re-creates every page.
        return POSITION_NONE;
    }

    /**
     * The step number, shown by the page indicator.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(position + 1);
    }
}
