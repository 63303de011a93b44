/*
 * Implements CarouselItemListener by wrapping a CarouselActivity; it only keeps the activity
 * reference, since the listener interface declares no methods to forward.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel;

import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.adapter.CarouselItemListener;

public final class CarouselActivityHolder implements CarouselItemListener {

    /**
     * The activity.
     */
    public final CarouselActivity activity;

    /**
     * Creates a new CarouselActivityHolder.
     * @param activity activity.
     */
    public CarouselActivityHolder(CarouselActivity activity) {
        this.activity = activity;
    }
}
