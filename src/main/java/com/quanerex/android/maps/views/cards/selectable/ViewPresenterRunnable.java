/*
 * Asks whichever presenter is bound to the view at the moment run executes to post its card size
 * event.
 */
package com.quanerex.android.maps.views.cards.selectable;

public class ViewPresenterRunnable implements Runnable {

    public final MapItemSelectableCardView view;

    public ViewPresenterRunnable(final MapItemSelectableCardView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.presenter.postSizeEvent();
    }

}
