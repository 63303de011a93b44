/*
 * Shows a titled carousel section whose cards come from the library's touchpoint carousel. The
 * constructor inflates the layout and registers this view as the inner carousel's click callback,
 * track listener and horizontal scrolling enhancer. bind then stores the item's ids, fills title
 * and label, and hands the cards over. Callbacks flow back out through this view: c passes its
 * string to ActionLauncher, onPrinted forwards to the ItemPrintListener, and i0 turns a
 * TouchpointTracking into a Tracking for the TapListener. The two listeners come from outside via
 * the setters, and onPrinted needs its listener set first.
 */
package com.quanerex.android.discounts.payers.home.view.items.carousel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.core.utils.ActionLauncher;
import com.quanerex.android.discounts.payers.core.utils.RecyclerViewTouchGuard;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.commons.domain.PayerTrackingHolder;
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener;
import com.quanerex.android.discounts.payers.home.domain.models.items.carousel.CarouselItem;
import com.quanerex.android.discounts.payers.home.tracking.listener.ItemPrintListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;
import com.quanerex.android.discounts.payers.home.tracking.print.PrintListener;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.AdditionalEdgeInsets;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.carousel.Carousel;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking;

import java.util.ArrayList;

public class CarouselView extends LinearLayout implements
    com.quanerex.android.mlbusinesscomponents.components.touchpoint.callback.a, PrintListener,
    com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.card.b,
    com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.f {

    /**
     * Switcher child shown for valid items; bind shows child INITIAL_INDEX + 1, that is 1, for
     * invalid ones.
     */
    public static final int INITIAL_INDEX = 0;

    public final TextView titleView;

    public final TextView labelView;

    public final ViewSwitcher switcher;

    public final LinearLayout skeletonView;

    public final com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.CarouselView carouselView;

    public ItemPrintListener printListener;

    public TapListener tapListener;

    /**
     * Overwritten on every bind, returned by getSegmentId and echoed in every Tracking that i0
     * builds.
     */
    public String segmentId;

    public String typeId;

    /**
     * Instances created in code pass a null AttributeSet and default style 0 down the constructor
     * chain.
     */
    public CarouselView(final Context context) {
        this(context, null);
    }

    public CarouselView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates straight into this layout, so the findViewById lookups below find the inflated
        // children and must run after this call.
        View.inflate(getContext(), DiscountsPayersLayouts.discounts_payers_list_carousel_view, this);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        titleView = (TextView) findViewById(PayersViewIds.discounts_payers_list_carousel_title);
        labelView = (TextView) findViewById(PayersViewIds.discounts_payers_list_carousel_label);
        switcher = (ViewSwitcher) findViewById(PayersViewIds.discounts_payers_list_carousel_switcher);
        skeletonView = (LinearLayout) findViewById(PayersViewIds.discount_payers_list_skeleton);

        carouselView =
            (com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.CarouselView) findViewById(
                PayersViewIds.discounts_payers_touchpoint_list);
        // From here the inner carousel calls back into this view, so those callbacks can start
        // before bind has stored ids or any listener is set.
        carouselView.setOnClickCallback(this);
        carouselView.setTrackListener(this);
        carouselView.setHorizontalScrollingEnhancer(this);
        carouselView.setAdditionalInsets(new AdditionalEdgeInsets(0, 10, 0, 0));
    }

    /**
     * The ids are stored before the validity check, so tracking callbacks carry this item's ids
     * even while the skeleton is shown.
     */
    public final void bind(final CarouselItem item) {
        segmentId = item.getSegmentId();
        typeId = item.getTypeId();

        if (item.isValid()) {
            switcher.setDisplayedChild(INITIAL_INDEX);
            skeletonView.setVisibility(GONE);
            carouselView.setVisibility(VISIBLE);

            final String title = item.getTitle();
            titleView.setText(title);

            final String label = item.getLabel();
            labelView.setText(label);
            setLink(item.getLink());
        } else {
            // Invalid items show the loading skeleton instead of the carousel
            switcher.setDisplayedChild(INITIAL_INDEX + 1);
            skeletonView.setVisibility(VISIBLE);
            carouselView.setVisibility(GONE);
        }

        // Cards are handed over for valid and invalid items alike, each time wrapped in a new
        // Carousel model.
        if (null != carouselView) {
            Carousel carouselModel = new Carousel(item.getItems());
            carouselView.c(carouselModel);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so only non-empty link text gets a
     * ShareDeliveryClickListener, built with this view, the text and the constant 2.
     */
    private void setLink(String linkText){
        if (!TextUtils.isEmpty(linkText)) {
            ShareDeliveryClickListener listener = new ShareDeliveryClickListener(this, linkText, 2);
            labelView.setOnClickListener(listener);
        }
    }

    @Override
    public final void a(final RecyclerView cardContainer) {
        RecyclerViewTouchGuard.attach(cardContainer);
    }

    @Override
    public final void c(final String message) {
        ActionLauncher.launch(getContext(), message);
    }

    @Override
    public final void onPrinted() {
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
        if (tapListener != null && tracking != null) {
            final TrackingEvent trackingEvent = new PayerTrackingHolder(tracking.getTrackingId(), tracking.getEventData());
            final ArrayList<TrackingEvent> trackingEvents = new ArrayList<>();
            trackingEvents.add(trackingEvent);
            tapListener.onTap(new Tracking(typeId, segmentId, trackingEvents));
        }
    }

    /**
     * CarouselViewHolder calls both setters each time it binds a new item.
     */
    public void setPrintListener(final ItemPrintListener listener) {
        this.printListener = listener;
    }

    public void setTapListener(final TapListener listener) {
        this.tapListener = listener;
    }
}
