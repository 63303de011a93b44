package com.quanerex.android.instore_ui_components.core.hybridCarousel.model;

import org.jetbrains.annotations.NotNull;

/**
 * NO_POSITION here must stay equal to CarouselModelCompanion.NO_POSITION. Both are -2, and callers
 * may use either one.
 */
public interface CarouselItemModel {

    /**
     * The companion object of this interface.
     */
    @NotNull
    public static final CarouselModelCompanion Companion = CarouselModelCompanion.INSTANCE;


    /**
     * Represents a non-existent position.
     */
    public static final int NO_POSITION = -2;

    double getHeight();

    int getItemType();
}
