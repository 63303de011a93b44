/*
 * Updates the carousel page dots when the carousel screen changes page. Each of the first
 * pageCount dots is reset to the unselected drawable, then the dot at the selected position gets
 * the selected one.
 */
package com.mercadopago.android.prepaid.mvvm.carouselinfodisplay;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables;

public class CarouselPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final CarouselInfoDisplayActivity activity;

    public CarouselPageListener(final CarouselInfoDisplayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(final int position) {
        // A fresh drawable is fetched for every dot; indicators must hold at least pageCount
        // views.
        for (int i = 0; i < activity.pageCount; i++) {
            activity.indicators[i].setImageDrawable(ContextCompat.getDrawable(activity,
                PrepaidDrawables.prepaid_carousel_unselected_item_indicator));
        }
        activity.indicators[position].setImageDrawable(ContextCompat.getDrawable(activity,
            PrepaidDrawables.prepaid_carousel_selected_item_indicator));
    }
}
