/*
 * Receives the data a product carousel displays: its item models, the header section model and the
 * background color string.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel;

import com.quanerex.android.instore_ui_components.core.section_header.model.HeaderSectionModel;

import java.util.List;

public interface ProductCarouselView {
    void setItems(List models);

    public abstract void setHeaderView(HeaderSectionModel headerModel);

    void setBackgroundColor(String color);
}
