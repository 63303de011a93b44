/*
 * Each call to invoke finds one view of the owning carousel by resource id. Type 0 returns the
 * title text view, and any other type returns the carousel pager.
 */
package com.quanerex.android.cardsminicard.cardwidget.carousel;

import android.widget.TextView;

import com.quanerex.android.cardsminicard.cardwidget.CardWidgetResourceIds;

import kotlin.jvm.functions.Function0;

/**
 * Provides the carousel title or the carousel pager, selected by type.
 */
public final class CarouselViewFactory implements Function0<Object> {

    /**
     * 0 selects the title; every other value, negatives included, selects the pager.
     */
    public final int type;
    public final CarouselView2 owner;

    public CarouselViewFactory(CarouselView2 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CarouselView2 owner = this.owner;
        Object view = null;
        int defaultIndex = CarouselView2.defaultIndex;
        switch (type) {
            case 0:
                view = owner.findViewById(CardWidgetResourceIds.carouselCardsTitle);
                return (TextView)view;

            // The cast throws ClassCastException if the view with this id is not a
            // CarouselViewPager; if no view has the id, null is returned.
            default:
                view = owner.findViewById(CardWidgetResourceIds.carouselCardsViewPager);
                return (CarouselViewPager)view;
        }
    }
}
