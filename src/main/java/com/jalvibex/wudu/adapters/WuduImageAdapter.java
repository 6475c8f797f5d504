/*
 * Feeds a ViewPager with step slides. Each page is inflated from wudu_item_slider_wudu when the
 * pager asks for it and removed when the pager drops it.
 */
package com.jalvibex.wudu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalvibex.qaza2.R;

/**
 * One slide per wudu step: image i of imageIds with text i of textIds.
 */
public class WuduImageAdapter extends PagerAdapter {

    private final Context context;
    private final int[] imageIds;
    private final int[] textIds;

    public WuduImageAdapter(Context context, int[] imageIds, int[] textIds) {
        this.context = context;
        this.imageIds = imageIds;
        this.textIds = textIds;
    }

    @Override
    public int getCount() {
        // The page count comes from imageIds alone. textIds must be at least as long, or
        // instantiateItem throws ArrayIndexOutOfBoundsException.
        return imageIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated without attaching, so that it is added exactly once below. The
        // pager expects instantiateItem to add the page to the container itself.
        View view = LayoutInflater.from(context).inflate(R.layout.wudu_item_slider_wudu, container, false);
        ((ImageView) view.findViewById(R.id.itemImage)).setImageResource(imageIds[position]);
        ((TextView) view.findViewById(R.id.itemText)).setText(textIds[position]);
        container.addView(view);
        // The view also serves as the page key, which is why isViewFromObject compares by
        // identity.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * The step number, shown by the page indicator.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(position + 1);
    }
}
