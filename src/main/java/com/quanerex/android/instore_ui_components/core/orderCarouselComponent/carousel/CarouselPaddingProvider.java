/*
 * Supplies carousel spacing in pixels as a Kotlin Function0, so a caller can read the dimension
 * when it needs it. Type 0 returns a Rect with the ui_075m dimension as left and right padding and
 * zero top and bottom. Any other type returns the ui_1_75m dimension as a boxed Integer, so
 * callers must know which type they asked for.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel;

import android.graphics.Rect;

import com.quanerex.android.instore_ui_components.core.DimenRes;

import kotlin.jvm.functions.Function0;

public final class CarouselPaddingProvider implements Function0 {

    public final int type;
    public final CarouselRecyclerView view;

    public CarouselPaddingProvider(CarouselRecyclerView carouselRecycler, int type) {
        this.type = type;
        this.view = carouselRecycler;
    }

    @Override
    public final Object invoke() {
        CarouselRecyclerView carouselRecycler = this.view;

        switch (type) {
            case 0: {
                int dimen = carouselRecycler.getResources().getDimensionPixelSize(DimenRes.ui_075m);

                int dimen2 = carouselRecycler.getResources().getDimensionPixelSize(DimenRes.ui_075m);

                // For example, if ui_075m resolves to 12 px, this returns Rect(12, 0, 12, 0).
                return new Rect(dimen, 0, dimen2, 0);
            }
            default: {
                return (Integer) (carouselRecycler.getResources().getDimensionPixelSize(DimenRes.ui_1_75m));
            }
        }
    }
}
