/*
 * Calls the print listener of a MainActionsView each time that list stops scrolling.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainactions;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener;

public class MainActionsScrollListener extends RecyclerView.OnScrollListener {

    public final MainActionsView actionsView;

    public MainActionsScrollListener(final MainActionsView actionsView) {
        this.actionsView = actionsView;
    }

    @Override
    public final void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
        // The listener is read at every state change, so one set after construction is used and a
        // null one makes the event a no-op; dragging and settling states are ignored.
        final PrintListener printListener = actionsView.printListener;
        if (newState == RecyclerView.SCROLL_STATE_IDLE && printListener != null) {
            printListener.onPrint();
        }
    }
}
