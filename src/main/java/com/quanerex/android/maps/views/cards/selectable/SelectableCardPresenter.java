/*
 * Base for the interchangeable presenters behind one selectable card view. Each presenter builds
 * its own layout, posts a size event for its state and maps gestures to binding another presenter.
 * The constructor routes the view's touch and click listeners to this presenter, showCard swaps
 * the rendered layout, and postCardSizeEvent broadcasts the state so the map and carousel can
 * react.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.core.view.GestureDetectorCompat;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.maps.DimenRes;
import com.quanerex.android.maps.MapsIntegerIds;
import com.quanerex.android.maps.views.cards.CardSizeChangedEvent;

import java.lang.ref.WeakReference;

/**
 * Base class for presenters, so the "seleccionable" card can swap its view.
 */
public abstract class SelectableCardPresenter {

    public final SelectableCardMapPoint point;

    /**
     * Held weakly so a presenter does not keep the view alive; the subclasses' gesture handlers
     * check get() for null before binding a new presenter.
     */
    public final WeakReference<MapItemSelectableCardView> viewRef;

    /**
     * Instantiates a new Selectable card presenter.
     *
     * @param view the view
     * @param point the point
     */
    public SelectableCardPresenter(final MapItemSelectableCardView view, final SelectableCardMapPoint point) {
        viewRef = new WeakReference<>(view);
        this.point = point;
        final int swipeThreshold = viewRef.get().getResources().getDimensionPixelSize(
            DimenRes.maps_swipe_threshold);
        final GestureDetectorCompat gestureDetector =
            new GestureDetectorCompat(viewRef.get().getContext(), new SwipeGestureListener(this, swipeThreshold));
        // Both listeners point at this presenter, so binding a new presenter replaces them and
        // routes later gestures to it.
        viewRef.get().setOnTouchListener(new GestureTouchListener(this, gestureDetector));
        viewRef.get().setOnClickListener(new CardClickListener(this));
    }

    /**
     * Inflates the card view.
     *
     * @param parent the parent
     */
    public abstract void inflateCard(final ViewGroup parent);

    /**
     * Adds the card view to the presenter's parent.
     *
     * @param parent the parent
     * @param card the card
     */
    public final void showCard(final ViewGroup parent, final View card) {
        // The tag is the simple class name, used below to tell whether the replaced card came from
        // the same presenter type.
        card.setTag(getClass().getSimpleName());
        parent.addView(card, 0);

        // The new card is inserted at index 0, so the previous card, if any, sits at index 1 and
        // is removed. Example: a text card replaced by an options card fades from alpha 0 to 1
        // after the configured delay and keeps the final alpha; a text card replaced by another
        // text card appears without animation.
        if (parent.getChildCount() > 1) {
            final View lastChild = parent.getChildAt(1);
            parent.removeView(lastChild);
            if (!lastChild.getTag().equals(card.getTag())) {
                final AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation
                    .setDuration(parent.getResources().getInteger(MapsIntegerIds.maps_cards_animation_ms));
                alphaAnimation.setStartOffset(
                    parent.getResources().getInteger(MapsIntegerIds.maps_cards_animation_delay_ms));
                alphaAnimation.setFillAfter(true);
                card.startAnimation(alphaAnimation);
            }
        }
    }

    public abstract void postSizeEvent();

    public void onTap() {
        //Empty implementation
    }

    public abstract void onPrimaryAction();

    public void onSwipeUp() {
        //Empty implementation
    }

    public void onSwipeDown() {
        //Empty implementation
    }

    public void onCollapseRequested() {
        //Empty implementation
    }

    public abstract CardTextBuilder describeTracking(final CardTextBuilder builder, final Object selectedOption);

    public static void postCardSizeEvent(final CardSizeChangedEvent event) {
        // The event is serialized into a bundle under its KEY and published on the "maps_topic"
        // channel of the data dispatcher.
        final Bundle bundle = new Bundle();
        bundle.putSerializable(CardSizeChangedEvent.KEY, event);
        DataDispatcher.Companion.publish("maps_topic", bundle);
    }

    public void onSecondaryAction() {
        //Empty implementation
    }
}
