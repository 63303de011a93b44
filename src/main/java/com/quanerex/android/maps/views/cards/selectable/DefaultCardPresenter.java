package com.quanerex.android.maps.views.cards.selectable;

import com.quanerex.android.maps.views.cards.CardSizeChangedEvent;

/**
 * Presenter used to display the default version of the selectable card, the textual card that is already at its
 * default position.
 */
public class DefaultCardPresenter extends TextCardPresenter {
    /**
     * Instantiates a new Default card presenter.
     *
     * @param view the view
     * @param point the point
     */
    public DefaultCardPresenter(final MapItemSelectableCardView view, final SelectableCardMapPoint point) {
        super(view, point);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void postSizeEvent() {
        // Same text card, but CardSizeDefaultEvent leaves the map untouched because the card was
        // already at its default position.
        postCardSizeEvent(new CardSizeChangedEvent.CardSizeDefaultEvent());
    }
}
