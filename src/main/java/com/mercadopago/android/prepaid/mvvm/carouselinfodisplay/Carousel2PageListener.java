/*
 * Keeps the second carousel screen's action button and page dots in step with the selected page.
 * On each selection the button takes the loud hierarchy on the last page and the style from the
 * button data on any other page. Every dot is then reset to the unselected drawable, and the dot
 * at the selected position is marked.
 */
package com.mercadopago.android.prepaid.mvvm.carouselinfodisplay;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.util.StyleMapper;

public class Carousel2PageListener extends ViewPager.SimpleOnPageChangeListener {

    public final CarouselInfoDisplay2Activity activity;
    public final Button button;

    public Carousel2PageListener(final CarouselInfoDisplay2Activity activity, final Button button) {
        super();
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onPageSelected(final int position) {
        // The last page is pageCount - 1, so with 3 pages only position 2 gets the loud style.
        if (position == activity.pageCount - 1) {
            activity.actionButton.setHierarchy(AndesButtonHierarchy.LOUD);
        } else {
            StyleMapper.applyButtonStyle(activity.actionButton, button);
        }
        // Fetched once and shared by all unselected dots; indicators must hold at least pageCount
        // views.
        final Drawable unselectedItem = ContextCompat.getDrawable(activity,
            PrepaidDrawables.prepaid_carousel_unselected_item_indicator);
        for (int i = 0; i < activity.pageCount; i++) {
            activity.indicators[i].setImageDrawable(unselectedItem);
        }
        activity.indicators[position].setImageDrawable(ContextCompat.getDrawable(activity,
            PrepaidDrawables.prepaid_carousel_selected_item_indicator));
    }
}
