/*
 * Forwards each click on the view it is attached to into the presenter's onTap, so the bound
 * presenter decides what a tap does.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.view.View;

public class CardClickListener implements View.OnClickListener {

    public final SelectableCardPresenter presenter;

    public CardClickListener(final SelectableCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(final View view) {
        presenter.onTap();
    }
}
