package com.quanerex.android.maps.views.cards;

import android.view.View;

import com.quanerex.android.maps.DimenRes;
import com.quanerex.android.maps.MapsIntegerIds;
import com.quanerex.android.maps.views.MapView;
import com.quanerex.android.maps.views.viewpager.MapCardsViewPager;

import java.io.Serializable;

/**
 * Event that delivers size changes of the cards that sometimes affect the map and the viewPager that contains the
 * cards.
 */
public class CardSizeChangedEvent implements Serializable {

    /**
     * Bundle key the event is published under on the maps topic. Receivers must read it back with
     * this same key.
     */
    public static final String KEY = "maps_card_size_action_changed";

    /**
     * Affect the given map accordingly to this event.
     *
     * @param map to be affected.
     */
    public void affectMap(final MapView map) {
        // Base behaviour for every size change is to lock the map's visible region. Expanded and
        // collapsed inherit it, defaulted calls it first, and only CardSizeDefaultEvent skips it.
        map.lockVisibleRegion();
    }

    /**
     * Affect the given viewpager accordingly to this event.
     *
     * @param viewPager to be affected.
     */
    public void affectCardsCarousel(final MapCardsViewPager viewPager) {
        // At the base and default sizes the carousel stays swipeable, and the pager is asked to
        // resize for the new card height.
        viewPager.scrollEnabled = true;
        viewPager.requestResize();
    }

    /**
     * Affect the shadow of the given view e.g. a CardView.
     *
     * @param view to be affected.
     */
    public void affectCardShadow(final View view) {
        // The shadow is faded out (alpha 0) at every size except collapsed, which fades it in to
        // 1.
        animateAlpha(view, 0.f);
    }

    public void animateAlpha(final View view, final float alpha) {
        // This only starts an alpha animation. Its duration is the same maps_cards_animation_ms
        // used for the card fade-in in SelectableCardPresenter.
        view.animate()
            .alpha(alpha)
            .setDuration(view.getResources().getInteger(MapsIntegerIds.maps_cards_animation_ms));
    }

    /**
     * When the card is brought back on default position (when another card is selected for example).
     */
    public static class CardSizeDefaultedEvent extends CardSizeChangedEvent {

        /**
         * {@inheritDoc}
         */
        @Override
        public void affectMap(final MapView map) {
            super.affectMap(map);
            // Runs after the region lock so the camera is fitted to the selected pin once the card
            // is back at default size.
            map.adjustCameraToShowSelectedPin();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void affectCardsCarousel(final MapCardsViewPager viewPager) {
            viewPager.scrollEnabled = true;
            viewPager.requestResize();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void affectCardShadow(final View view) {
            animateAlpha(view, 0.f);
        }
    }

    /**
     * When the card is already at default position, when no card changes.
     */
    public static class CardSizeDefaultEvent extends CardSizeDefaultedEvent {

        /**
         * {@inheritDoc}
         */
        @Override
        public void affectMap(final MapView map) {
            //Do nothing
        }
    }

    /**
     * When the card is brought to the top and covering all the map.
     */
    public static class CardSizeExpandedEvent extends CardSizeChangedEvent {

        /**
         * {@inheritDoc}
         */
        @Override
        public void affectCardsCarousel(final MapCardsViewPager viewPager) {
            // The expanded card covers the map, so paging sideways between cards is turned off.
            viewPager.scrollEnabled = false;
            viewPager.requestResize();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void affectCardShadow(final View view) {
            animateAlpha(view, 0.f);
        }
    }

    /**
     * When the card is collapsed and covering a smaller portion of the map than the default state.
     */
    public static class CardSizeCollapsedEvent extends CardSizeChangedEvent {

        /**
         * {@inheritDoc}
         */
        @Override
        public void affectCardsCarousel(final MapCardsViewPager viewPager) {
            // A collapsed card gets an EXACTLY spec from maps_card_collapsed_height instead of
            // requestResize. needsResize flags the pager so the next layout pass applies it.
            viewPager.scrollEnabled = false;
            viewPager.heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(viewPager.getResources().getDimensionPixelSize(DimenRes.maps_card_collapsed_height), View.MeasureSpec.EXACTLY);
            viewPager.needsResize = true;
            viewPager.requestLayout();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void affectCardShadow(final View view) {
            // Collapsed is the only state that shows the shadow.
            animateAlpha(view, 1.f);
        }
    }
}
