/*
 * Declares a callback that receives a RecyclerView to bind.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.carousel;

import androidx.recyclerview.widget.RecyclerView;

public interface CarouselRecyclerListener {
    void bindRecyclerView(RecyclerView rv);
}
