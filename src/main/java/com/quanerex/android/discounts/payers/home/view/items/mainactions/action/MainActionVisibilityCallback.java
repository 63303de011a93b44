/*
 * Image load callback that decides which child of a MainActionView is displayed and whether its
 * description shows.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainactions.action;

import android.view.View;

import com.quanerex.android.discounts.payers.core.utils.image_loader.callback.ImageLoadCallback;

public final class MainActionVisibilityCallback implements ImageLoadCallback {

    public final int childIndexToShow;

    public final MainActionView actionView;

    public MainActionVisibilityCallback(final MainActionView actionView, final int childIndexToShow) {

        this.childIndexToShow = childIndexToShow;
        this.actionView = actionView;
    }

    @Override
    public final void call() {
        // Index 0 shows the description and displays child 1; any other value, such as 1 or -1,
        // hides the description with GONE and displays child 0.
        switch (childIndexToShow) {
            case 0:
                actionView.descriptionView.setVisibility(View.VISIBLE);
                actionView.setDisplayedChild(1);
                break;
            default:
                actionView.descriptionView.setVisibility(View.GONE);
                actionView.setDisplayedChild(0);
                break;
        }
    }
}
