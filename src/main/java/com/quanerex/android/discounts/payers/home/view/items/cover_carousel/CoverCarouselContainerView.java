/*
 * A ViewSwitcher hosting the library's cover carousel. The constructor inflates the cover carousel
 * layout into itself, registers itself as the carousel's click callback and track listener, and
 * loads a layout animation for its children. It has no bind of its own: CoverCarouselViewHolder
 * sets typeId and segmentId directly, picks the displayed child and pushes the model into
 * carouselView. Callbacks leave through c to ActionLauncher, through onPrinted to the
 * ItemPrintListener, and through i0 as a Tracking to the TapListener.
 */
package com.quanerex.android.discounts.payers.home.view.items.cover_carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import com.quanerex.android.discounts.payers.core.utils.ActionLauncher;
import com.quanerex.android.discounts.payers.AnimationIds;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.tracking.listener.ItemPrintListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;
import com.quanerex.android.discounts.payers.home.tracking.print.PrintListener;
import com.quanerex.android.discounts.payers.commons.domain.PayerTrackingHolder;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.cover_carousel.CoverCarouselView;

import java.util.ArrayList;

public class CoverCarouselContainerView extends ViewSwitcher
    implements com.quanerex.android.mlbusinesscomponents.components.touchpoint.callback.a,
    com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.card.b, PrintListener {

    public final CoverCarouselView carouselView;

    public ItemPrintListener printListener;

    public TapListener tapListener;

    /**
     * Written directly by CoverCarouselViewHolder, and only when the model has items, so a bind
     * without items keeps the previous ids.
     */
    public String segmentId;

    public String typeId;

    public CoverCarouselContainerView(final Context context) {
        this(context, null);
    }

    /**
     * No defStyle overload exists here, unlike CarouselView; the one-argument constructor passes a
     * null AttributeSet.
     */
    public CoverCarouselContainerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout supplies the switcher's children, and the holder shows child 0 or
        // child 1 of them.
        View.inflate(getContext(), DiscountsPayersLayouts.discounts_payers_list_cover_carousel, this);

        carouselView = (CoverCarouselView) findViewById(PayersViewIds.discounts_payers_list_cover_carousel_view);
        carouselView.setOnClickCallback(this);
        carouselView.setTrackListener(this);
        // The loaded layout animation runs on the children when they are laid out.
        setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), AnimationIds.discounts_payers_layout_child_animation));
    }

    @Override
    public final void c(final String message) {
        // Hands the received string, unchanged, to ActionLauncher.launch with this view's context.
        ActionLauncher.launch(getContext(), message);
    }

    @Override
    public final void onPrinted() {
        // No null check: the holder's bind must set the print listener before the carousel reports
        // a print, or this throws NullPointerException.
        printListener.onPrint();
    }

    @Override
    public String getTypeId() {
        return typeId;
    }

    @Override
    public String getSegmentId() {
        return segmentId;
    }

    @Override
    public final void i0(final TouchpointTracking tracking) {
        // A tap is dropped when either the listener or the tracking is null. Otherwise it is
        // reported as a one-event Tracking with the stored typeId and segmentId.
        if (tapListener != null && tracking != null) {
            final TrackingEvent trackingEvent = new PayerTrackingHolder(tracking.getTrackingId(), tracking.getEventData());
            final ArrayList<TrackingEvent> trackingEvents = new ArrayList<>();
            trackingEvents.add(trackingEvent);
            tapListener.onTap(new Tracking(typeId, segmentId, trackingEvents));
        }
    }

    public void setPrintListener(final ItemPrintListener listener) {
        this.printListener = listener;
    }

    public void setTapListener(final TapListener listener) {
        this.tapListener = listener;
    }
}
