/*
 * Click listener for a cart item's subtitle area, whose behavior is fixed by the actionType passed
 * in when it is created.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;

public final class SubtitleToggleListener implements View.OnClickListener {

    public final int actionType;
    public final CartItemViewHolder holder;

    public SubtitleToggleListener(final CartItemViewHolder holder, final int actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // actionType 0 opens the item detail, 1 collapses the subtitle, and any other value
        // expands it.
        switch (actionType) {
            case 0:
                ((ItemPresenter2) holder.presenterHolder.presenter).openItemDetail();
                break;
            // Collapsing clears the presenter's expanded flag and shows the expand label, the text
            // that lets the user expand again; it does nothing while no view is attached.
            case 1: {
                ItemPresenter2 presenter = (ItemPresenter2) holder.presenterHolder.presenter;
                if (presenter.isViewAttached()) {
                    presenter.expanded = false;
                    CartItemViewHolder itemViewHolder = (CartItemViewHolder) presenter.getView();
                    String subtitleExpandLabel = presenter.item.getSubtitleExpandLabel();
                    itemViewHolder.updateSubtitle(subtitleExpandLabel, false);
                }
                break;
            }
            // Expanding sets the flag and shows the collapse label, the mirror of case 1.
            default: {
                ItemPresenter2 presenter = (ItemPresenter2) holder.presenterHolder.presenter;
                if (presenter.isViewAttached()) {
                    presenter.expanded = true;
                    CartItemViewHolder itemViewHolder = (CartItemViewHolder) presenter.getView();
                    String subtitleCollapseLabel = presenter.item.getSubtitleCollapseLabel();
                    itemViewHolder.updateSubtitle(subtitleCollapseLabel, true);
                }
            }
        }
    }
}
