/*
 * Detail-screen section that shows a titled horizontal carousel of items and reports taps and
 * print refreshes. The constructor inflates the layout, hides the skeleton view and registers this
 * object with the carousel as click callback, track listener and horizontal scrolling enhancer, so
 * the carousel calls back into onDeeplink, trackRow and bindRecyclerView. updateOverlay stores the
 * segment and type ids from a HybridCarouselItem, which trackRow and the getters read later. It
 * then switches between content and fallback and binds the items. Deep links open through
 * ActionLauncher with this view's context.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.hybrid_carousel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ViewClickListener;
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher;
import com.quanerex.android.discounts.payers.core.utils.RecyclerViewTouchGuard;
import com.quanerex.android.discounts.payers.commons.domain.PayerTrackingHolder;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_carousel.HybridCarouselItem;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.print.PrintListener;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.HybridCarouselView;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.carousel.CarouselRecyclerListener;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.HybridCarouselRefreshable;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.model.AdditionalEdgeInsets;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.response.HybridCarousel;
import com.quanerex.android.instore_ui_components.core.row.callback.RowCallback;
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking;

import java.util.ArrayList;

public class HybridCarouselSection extends SectionView2 implements RowCallback, PrintListener, HybridCarouselRefreshable, CarouselRecyclerListener {

    public static final int DEFAULT_INDEX = 0;

    public final TextView titleText;
    public final TextView labelText;
    public final ViewSwitcher switcher;
    public final HybridCarouselView carouselView;

    /**
     * Both stay null until a non-null model reaches updateOverlay, and trackRow sends them as they
     * are, so a tap before binding carries null ids.
     */
    public String segmentId, typeId;

    public HybridCarouselSection(Context context) {
        this(context, null);
    }

    public HybridCarouselSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HybridCarouselSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), DiscountsPayersLayouts.discounts_payers_detail_hybrid_carousel_view, this);

        titleText = findViewById(PayersViewIds.discounts_payers_list_carousel_title);
        labelText = findViewById(PayersViewIds.discounts_payers_list_carousel_label);
        switcher = findViewById(PayersViewIds.discounts_payers_list_carousel_switcher);
        carouselView = findViewById(PayersViewIds.discounts_payers_touchpoint_list);
        findViewById(PayersViewIds.discount_payers_list_skeleton).setVisibility(View.GONE);

        carouselView.setOnClickCallback(this);
        carouselView.setTrackListener(this);
        carouselView.setHorizontalScrollingEnhancer(this);
        carouselView.setAdditionalEdgeInsets(new AdditionalEdgeInsets(0, 10, 0, 0));
    }

    @Override
    public final void updateOverlay(SectionContent data) {
        HybridCarouselItem model = (HybridCarouselItem) data;
        // A null model leaves every view and id as it was, and this override never calls
        // super.updateOverlay.
        if (model != null) {
            segmentId = model.getSegmentId();
            typeId = model.getTypeId();

            // Validity only decides the switcher child and the header texts; the items below are
            // bound whether or not the model is valid.
            if (model.isValid()) {
                switcher.setDisplayedChild(0);
                titleText.setText(model.getTitle());
                labelText.setText(model.getLabel());
                setLink(model.getLink());
            } else {
                switcher.setDisplayedChild(1);
            }

            // carouselView comes from findViewById, so this check skips binding when the layout
            // has no view with that id.
            if (carouselView != null) {
                carouselView.bind(new HybridCarousel(model.getItems()));
            }
        }
    }

    private void setLink(String url) {
        // A null or empty link adds no listener and leaves any listener set by an earlier update
        // in place.
        if (!TextUtils.isEmpty(url)) {
            ViewClickListener listener = new ViewClickListener(this, url, 28);
            labelText.setOnClickListener(listener);
        }
    }

    @Override
    public final void onDeeplink(String path) {
        ActionLauncher.open(getContext(), path);
    }

    @Override
    public final void bindRecyclerView(RecyclerView recyclerView) {
        RecyclerViewTouchGuard.attach(recyclerView);
    }

    @Override
    public final void trackRow(RowTracking item) {
        // Tracking needs both a tap listener and a row item, and the tap is dropped otherwise.
        // Each tap becomes a Tracking tagged with this section's type and segment ids, holding one
        // PayerTrackingHolder built from the row's tracking id and event data.
        if (getTapListener() != null && item != null) {
            TapListener tapListener = getTapListener();
            ArrayList<TrackingEvent> events = new ArrayList<>();
            events.add(new PayerTrackingHolder(item.getTrackingId(), item.getEventData()));
            tapListener.onTap(new Tracking(typeId, segmentId, events));
        }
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
    public final void refresh() {
        // Forwards only when a print listener has been set.
        if (getPrintListener() != null) {
            getPrintListener().refresh();
        }
    }
}
