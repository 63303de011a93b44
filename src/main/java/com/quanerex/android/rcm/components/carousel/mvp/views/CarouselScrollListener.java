/*
 * Records which carousel item positions have been shown by adding them to the carousel's shared
 * viewedPositions collection on every scroll callback. Nothing is recorded while that collection
 * is null.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselScrollListener extends RecyclerView.OnScrollListener {

    public final Carousel carousel;

    public CarouselScrollListener(@NonNull Carousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (carousel.viewedPositions != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The range bounds come from the layout manager's f1 and j1 results. The cast requires
            // the RecyclerView to use a LinearLayoutManager; any other manager throws
            // ClassCastException.
            int firstCompletelyVisibleItemPos = layoutManager.f1();
            int lastCompletelyVisibleItemPos = layoutManager.j1();

            if (firstCompletelyVisibleItemPos == lastCompletelyVisibleItemPos) {
                carousel.viewedPositions.add(firstCompletelyVisibleItemPos);
            } else {
                // Adds each position in the inclusive range: bounds 2 and 4 add 2, 3 and 4, while
                // a start above the end adds nothing.
                for (int positionVisible = firstCompletelyVisibleItemPos; positionVisible <= lastCompletelyVisibleItemPos; ++positionVisible) {
                    carousel.viewedPositions.add(positionVisible);
                }
            }
            // Drops the "no position" marker in case nothing was visible
            carousel.viewedPositions.remove(-1);
        }

        super.onScrolled(recyclerView, dx, dy);
    }
}
