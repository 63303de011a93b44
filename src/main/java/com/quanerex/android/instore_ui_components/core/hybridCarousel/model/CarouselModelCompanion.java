/*
 * Holds the shared NO_POSITION value of -2 in a single instance that cannot be constructed
 * elsewhere.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.model;

public final class CarouselModelCompanion {

    public static final int NO_POSITION = -2;

    static final CarouselModelCompanion INSTANCE = new CarouselModelCompanion();

    private CarouselModelCompanion() {
    }
}
