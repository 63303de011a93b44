/*
 * Shows a titled carousel of touchpoint items. The constructor inflates the layout, finds the
 * title, label, switcher and CarouselView, hides the skeleton and registers this view as the
 * carousel's click callback, print tracker and scroll enhancer, so clicks open URLs through
 * ActionLauncher and prints go to the print listener. updateOverlay stores the item's segment and
 * type ids, shows either the content or the alternate switcher child, and binds the items.
 * trackTap later reads those stored ids to build the Tracking passed to the tap listener, so it
 * depends on a prior bind.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.carousel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ViewClickListener;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.commons.domain.PayerTrackingHolder;
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher;
import com.quanerex.android.discounts.payers.core.utils.RecyclerViewTouchGuard;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2;
import com.quanerex.android.discounts.payers.home.domain.models.items.carousel.CarouselItem;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;
import com.quanerex.android.discounts.payers.home.tracking.print.PrintListener;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.callback.TouchpointCallback;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.AdditionalEdgeInsets;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.carousel.Carousel;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.CarouselView;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.card.CarouselCard2;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.HorizontalScrollEnhancer;

import java.util.ArrayList;

/**
 * Show a custom carousel view.
 */
public class CarouselSectionView extends SectionView2
    implements TouchpointCallback, PrintListener, CarouselCard2, HorizontalScrollEnhancer {

    /**
     * Zero value passed for three of the four inset arguments in the constructor.
     */
    public static final int DEFAULT_POSITION = 0;

    public final CarouselView carouselView;

    public final TextView titleView;

    public final TextView labelView;

    public final ViewSwitcher switcher;

    /**
     * Copied from the last non-null item given to updateOverlay and null before that; returned by
     * getSegmentId and sent with every tap.
     */
    public String segmentId;

    public String typeId;

    public CarouselSectionView(final Context context) {
        this(context, null);
    }

    public CarouselSectionView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselSectionView(final Context context, final AttributeSet attrs, final int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        View.inflate(getContext(), DiscountsPayersLayouts.discounts_payers_list_carousel_view, this);
        titleView = (TextView) findViewById(PayersViewIds.discounts_payers_list_carousel_title);
        labelView = (TextView) findViewById(PayersViewIds.discounts_payers_list_carousel_label);
        switcher = (ViewSwitcher) findViewById(PayersViewIds.discounts_payers_list_carousel_switcher);
        carouselView = (CarouselView) findViewById(PayersViewIds.discounts_payers_touchpoint_list);
        final View shimmerView = findViewById(PayersViewIds.discount_payers_list_skeleton);
        // The skeleton placeholder is hidden at once, since content arrives through updateOverlay
        // rather than being loaded here.
        shimmerView.setVisibility(View.GONE);
        carouselView.setOnClickCallback(this);
        carouselView.setTrackListener(this);
        carouselView.setHorizontalScrollingEnhancer(this);
        // Only the second inset is non-zero, at 10; the rest reuse the 0 constant.
        final AdditionalEdgeInsets edgeInsets = new AdditionalEdgeInsets(DEFAULT_POSITION, 10, DEFAULT_POSITION, DEFAULT_POSITION);
        carouselView.setAdditionalInsets(edgeInsets);
    }

    private void setLink(final String link) {
        // TextUtils.isEmpty is true for null too, so a null or empty link leaves the label's
        // current listener unchanged.
        if (!TextUtils.isEmpty(link)) {
            labelView.setOnClickListener(new ViewClickListener(this, link, 22));
        }
    }

    /**
     * Called back by CarouselView, which had this object registered as its scroll enhancer in the
     * constructor.
     */
    @Override
    public final void enhanceScroll(final RecyclerView recyclerView) {
        RecyclerViewTouchGuard.attach(recyclerView);
    }

    @Override
    public final void openUrl(final String url) {
        ActionLauncher.launch(getContext(), url);
    }

    @Override
    public final void trackPrint() {
        // Print tracking is dropped silently when no print listener is set.
        if (getPrintListener() == null) {
            return;
        }
        getPrintListener().print();
    }

    @Override
    public String getSegmentId() {
        return segmentId;
    }

    @Override
    public String getTypeId() {
        return typeId;
    }

    @Override
    public final void updateOverlay(final SectionContent sectionContent) {
        final CarouselItem item = (CarouselItem) sectionContent;
        // A null item skips everything, including the stored ids and the superclass update.
        if (item != null) {
            this.segmentId = item.getSegmentId();
            this.typeId = item.getTypeId();
            // Valid items show switcher child 0 with the title; invalid ones show child 1. The ids
            // are stored and the items bound in both cases.
            if (item.isValid()) {
                switcher.setDisplayedChild(0);
                final String title = item.getTitle();
                titleView.setText(title);
                // Label text and link are set only when both are non-null; otherwise the label
                // keeps whatever an earlier bind left on it.
                if (item.getLabel() != null && item.getLink() != null) {
                    labelView.setText(item.getLabel());
                    setLink(item.getLink());
                }
            } else {
                switcher.setDisplayedChild(1);
            }
            if (carouselView != null) {
                carouselView.bind(new Carousel(item.getItems()));
            }
            super.updateOverlay(item);
        }
    }

    @Override
    public final void trackTap(final TouchpointTracking touchpointTracking) {
        // Both the tap listener and the tracking must be present; the single tracking id and event
        // data are wrapped in one PayerTrackingHolder and sent with the type and segment ids from
        // the last bind.
        if (getTapListener() != null && touchpointTracking != null) {
            final TapListener tapListener = getTapListener();
            final ArrayList<TrackingEvent> events = new ArrayList<>();
            events.add(new PayerTrackingHolder(touchpointTracking.getTrackingId(), touchpointTracking.getEventData()));
            tapListener.onTap(new Tracking(this.typeId, this.segmentId, events));
        }
    }
}
