/*
 * Presents the collapsed state of the selectable card. It inflates nothing of its own, and its
 * size event stops carousel scrolling, sets the carousel to the exact collapsed height and fades
 * the card shadow in. A primary action swaps in the default presenter, while tap, swipe up and
 * secondary action all swap in the text presenter through openTextCard.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.view.ViewGroup;

import com.quanerex.android.maps.views.cards.CardSizeChangedEvent;

/**
 * Presenter used to display the "collapsed" version of the selectable card.
 */
public class CollapsedCardPresenter extends SelectableCardPresenter {

    /**
     * Instantiates a new Collapsed card presenter.
     *
     * @param view the view
     * @param point the point
     */
    public CollapsedCardPresenter(final MapItemSelectableCardView view, final SelectableCardMapPoint point) {
        super(view, point);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void inflateCard(final ViewGroup parent) {
    }

    @Override
    public void postSizeEvent() {
        postCardSizeEvent(new CardSizeChangedEvent.CardSizeCollapsedEvent());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPrimaryAction() {
        final MapItemSelectableCardView cardView = viewRef.get();
        // The view is only weakly held, so if it has been collected no presenter is bound and the
        // action is dropped.
        if (cardView != null) {
            cardView.bindPresenter(new DefaultCardPresenter(cardView, point));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTap() {
        openTextCard();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSwipeUp() {
        openTextCard();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSecondaryAction() {
        openTextCard();
    }

    public final void openTextCard() {
        final MapItemSelectableCardView cardView = viewRef.get();
        if (cardView != null) {
            cardView.bindPresenter(new TextCardPresenter(cardView, point));
        }
    }

    @Override
    public CardTextBuilder describeTracking(final CardTextBuilder builder, final Object selectedOption) {
        // Adds no lines, so the collapsed state contributes nothing to the tracking description.
        return builder;
    }
}
