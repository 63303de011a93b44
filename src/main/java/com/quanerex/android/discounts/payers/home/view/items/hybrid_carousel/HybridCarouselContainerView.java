/*
 * Vertical block for a hybrid carousel row: a title, a label that can open a link, and either the
 * carousel or a loading skeleton, chosen by whether the bound item is valid. bind must run before
 * the tracking methods, because it stores the item and the type and segment ids they read. The
 * view registers itself with the inner carousel for callbacks, and its overrides forward deeplinks
 * to ActionLauncher, print through the print listener and wrap row taps into Tracking for the tap
 * listener. The owning holder injects both listeners through the setters.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_carousel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher;
import com.quanerex.android.discounts.payers.core.utils.RecyclerViewTouchGuard;
import com.quanerex.android.discounts.payers.core.utils.ViewUtils;
import com.quanerex.android.discounts.payers.commons.domain.PayerTrackingHolder;
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_carousel.HybridCarouselItem;
import com.quanerex.android.discounts.payers.home.tracking.listener.ItemPrintListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;
import com.quanerex.android.discounts.payers.home.tracking.print.PrintListener;
import com.quanerex.android.discounts.payers.home.tracking.print.Trackable2;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.HybridCarouselView;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.HybridCarouselRefreshable;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.carousel.CarouselRecyclerListener;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.model.AdditionalEdgeInsets;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.response.HybridCarousel;
import com.quanerex.android.instore_ui_components.core.row.callback.RowCallback;
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking;

import java.util.ArrayList;
import java.util.List;

public class HybridCarouselContainerView extends LinearLayout
    implements RowCallback, PrintListener, HybridCarouselRefreshable, CarouselRecyclerListener, Trackable2 {

    /**
     * Passed as defStyle by the two-argument constructor; 0 means no default style attribute is
     * applied.
     */
    public static final int INITIAL_VALUE = 0;

    public final TextView title;
    public final TextView label;
    public final HybridCarouselView carousel;

    public final LinearLayout skeleton;

    public final ViewSwitcher switcher;

    public HybridCarouselItem item;
    public String typeId;
    public String segmentId;

    public ItemPrintListener printListener;
    public TapListener tapListener;

    public HybridCarouselContainerView(final Context context) {
        this(context, null);
    }

    public HybridCarouselContainerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, INITIAL_VALUE);
    }

    public HybridCarouselContainerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated straight into this LinearLayout, so the findViewById calls below
        // resolve its children.
        inflate(getContext(), DiscountsPayersLayouts.discounts_payers_list_hybrid_carousel_view, this);
        setOrientation(LinearLayout.VERTICAL);
        // Full width with height wrapping the content, set here on the view itself.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title = findViewById(PayersViewIds.discounts_payers_list_carousel_title);
        label = findViewById(PayersViewIds.discounts_payers_list_carousel_label);
        switcher = findViewById(PayersViewIds.discounts_payers_list_carousel_switcher);
        skeleton = findViewById(PayersViewIds.discount_payers_list_skeleton);
        carousel = findViewById(PayersViewIds.discounts_payers_touchpoint_hybrid_carousel);
        // This view becomes the carousel's click callback, track listener and horizontal scrolling
        // enhancer, so the carousel's callbacks reach the overrides below.
        carousel.setOnClickCallback(this);
        carousel.setTrackListener(this);
        carousel.setHorizontalScrollingEnhancer(this);
        carousel.setAdditionalEdgeInsets(new AdditionalEdgeInsets(0, 14, 0, 14));
    }

    /**This method set the link into a label*/
    private void setLink(@Nullable final String link) {
        // A null or empty link sets no click listener on the label.
        if (!TextUtils.isEmpty(link)) {
            final ShareDeliveryClickListener listener = new ShareDeliveryClickListener(this, link, 3);
            label.setOnClickListener(listener);
        }
    }

    @Override
    public final void bindRecyclerView(final RecyclerView recyclerView) {
        // Receives the carousel's inner RecyclerView and attaches RecyclerViewTouchGuard to it.
        RecyclerViewTouchGuard.attach(recyclerView);
    }

    public final void bind(final HybridCarouselItem item) {
        // The ids and item are stored whether or not the item is valid, because getTracking and
        // trackRow read them.
        segmentId = item.getSegmentId();
        typeId = item.getTypeId();
        this.item = item;

        if (item.isValid()) {
            // A valid item shows switcher child 0 and the carousel and hides the skeleton; an
            // invalid one shows child 1 and the skeleton and hides the carousel.
            switcher.setDisplayedChild(0);
            skeleton.setVisibility(GONE);
            carousel.setVisibility(VISIBLE);

            final String mainTitle = item.getTitle();
            ViewUtils.reset(title);
            title.setText(mainTitle);

            final String labelTxt = item.getLabel();
            label.setText(labelTxt);

            setLink(item.getLink());
        } else {
            switcher.setDisplayedChild(1);
            skeleton.setVisibility(VISIBLE);
            carousel.setVisibility(GONE);
        }

        // Runs in both branches, so the carousel receives the item's entries even while it is
        // hidden behind the skeleton.
        if (carousel != null) {
            carousel.a(new HybridCarousel(item.getItems()));
        }
    }

    @Override
    public final void onDeeplink(final String data) {
        ActionLauncher.launch(getContext(), data);
    }

    @Override
    public final void refresh() {
        // Requires setPrintListener to have been called first, since printListener is used without
        // a null check.
        printListener.print();
    }

    @Override
    public String getSegmentId() {
        return segmentId;
    }

    @Override
    public Tracking getTracking() {
        Tracking tracking = null;
        // Returns null until an item with tracking is bound.
        if (item != null && item.getTracking() != null) {
            List<TrackingEvent> list = item.getTracking().getEvents();
            // The end index is inclusive, hence the +1: start 2 and end 4 take events 2, 3 and 4.
            // Indexes outside the list make subList throw IndexOutOfBoundsException.
            List<TrackingEvent> subList = list.subList(item.getStartIndex(), item.getEndIndex() + 1);
            // subList is a view backed by the item's list; the copy keeps the Tracking independent
            // of later changes to that list.
            ArrayList<TrackingEvent> eventList = new ArrayList<>(subList);
            tracking = new Tracking(typeId, segmentId, eventList);
        }
        return tracking;
    }

    @Override
    public String getTypeId() {
        return typeId;
    }

    @Override
    public final void trackRow(final RowTracking tracking) {
        // Nothing is sent without a tap listener or row tracking; otherwise the row's id and event
        // data become a single event under the ids from the last bind.
        if (tapListener != null && tracking != null) {
            List<TrackingEvent> events = new ArrayList<>();
            events.add(new PayerTrackingHolder(tracking.getTrackingId(), tracking.getEventData()));
            tapListener.track(new Tracking(typeId, segmentId, events));
        }
    }

    public void setPrintListener(final ItemPrintListener printListener) {
        this.printListener = printListener;
    }

    public void setTapListener(final TapListener tapListener) {
        this.tapListener = tapListener;
    }
}
