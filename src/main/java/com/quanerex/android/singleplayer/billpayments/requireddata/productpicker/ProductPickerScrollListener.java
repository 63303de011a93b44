/*
 * Asks the view model for the next page when the user scrolls down to the end of the list.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.productpicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ProductPickerScrollListener extends RecyclerView.OnScrollListener {

    public final ProductPickerActivity activity;

    public ProductPickerScrollListener(ProductPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Load the next page once the list is scrolled down to its end.
        if (dy > 0 && !recyclerView.canScrollVertically(1) && ((ProductPickerViewModel) activity.viewModel).hasMorePages()) {
            ((ProductPickerViewModel) activity.viewModel).loadNextPage();
        }
    }
}
