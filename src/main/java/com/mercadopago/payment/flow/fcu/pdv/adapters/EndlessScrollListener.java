package com.mercadopago.payment.flow.fcu.pdv.adapters;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Listener que permite hacer paginación o "infinite scroll" sobre elementos en un NestedScrollView. Hay que
 * encapsular la llamada que trae más elementos adentro del loadMore().
 */
public abstract class EndlessScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void loadMore();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        layoutManager.I();
        layoutManager.T();
        layoutManager.i1();

        // Expects the scroll view to have a child at index 0; that child's bottom is taken as the
        // full content height.
        int contentHeight = v.getChildAt(0).getBottom();
        int scrollViewHeight = v.getHeight();

        int scrollViewPos = v.getScrollY();

        // Loads once the visible bottom reaches the content end, e.g. content 2000, view 800,
        // scrollY 1200. isLoading must turn true inside loadMore, or each further scroll event
        // calls it again.
        if (!isLastPage() && !isLoading() && (contentHeight <= scrollViewPos + scrollViewHeight)) {
            loadMore();
        }
    }
}
