/*
 * Global layout listener for a card button that unregisters itself from the root view's tree
 * observer on its first layout callback.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button;

import android.view.ViewTreeObserver;

public final class CardButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CardButtonView view;

    public CardButtonLayoutListener(CardButtonView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver vto = this.view.binding.root.getViewTreeObserver();
        // Calling remove on an observer that is no longer alive throws IllegalStateException, so
        // removal runs only when isAlive reports true.
        if (vto != null && vto.isAlive()) {
            vto.removeOnGlobalLayoutListener(this);
        }
    }
}
