/*
 * Shows a detail section that wraps a HybridCarouselView under a title and a label, and serves as
 * the carousel's click, tracking and scrolling callback. applyContent stores the item's segment
 * and type ids, switches between the content and fallback pages, and renders the item's entries
 * into the carousel. Row tracking events become a Tracking built from those stored ids and go to
 * SectionLayout's tap listener, while print events go to its print listener. applyContent must
 * therefore run before tracking, or the ids sent are null.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.hybrid_carousel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.IdRes;
import com.quanerex.android.discounts.payers.LayoutIds;
import com.quanerex.android.discounts.payers.commons.domain.TrackingEvent;
import com.quanerex.android.discounts.payers.core.utils.Navigator;
import com.quanerex.android.discounts.payers.core.utils.RecyclerUtils;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_carousel.HybridCarouselItem;
import com.quanerex.android.discounts.payers.home.tracking.listener.BannerTapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.model.Trackeable;
import com.quanerex.android.discounts.payers.home.tracking.print.PrintListener;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.HybridCarouselTrackListener;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.HybridCarouselView;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.carousel.HorizontalScrollingEnhancer;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.model.AdditionalEdgeInsets;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.response.HybridCarousel;
import com.quanerex.android.instore_ui_components.core.row.callback.RowListener;
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking;

import java.util.ArrayList;

public class SectionHybridCarouselView extends SectionLayout<HybridCarouselItem>
    implements RowListener, PrintListener, HybridCarouselTrackListener, HorizontalScrollingEnhancer {

    public static final int DEFAULT_VISIBILITY = View.VISIBLE;

    public final HybridCarouselView carouselView;
    public final TextView titleText;
    public final TextView labelText;
    public final ViewSwitcher carouselSwitcher;

    /**
     * Set by applyContent and read by getSegmentId, getTypeId and onRowTracked; it stays null
     * until non-null content is applied.
     */
    public String segmentId;

    public String typeId;

    public SectionHybridCarouselView(@NonNull Context context) {
        this(context, null);
    }

    public SectionHybridCarouselView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionHybridCarouselView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), LayoutIds.discounts_payers_detail_hybrid_carousel_view, this);
        titleText = findViewById(IdRes.discounts_payers_list_carousel_title);
        labelText = findViewById(IdRes.discounts_payers_list_carousel_label);
        carouselSwitcher = findViewById(IdRes.discounts_payers_list_carousel_switcher);

        carouselView = findViewById(IdRes.discounts_payers_touchpoint_list);
        // The skeleton placeholder inside the inflated layout is hidden from the start, so it is
        // never shown in this section.
        findViewById(IdRes.discount_payers_list_skeleton).setVisibility(View.GONE);

        // This view registers itself as the carousel's click, tracking and scrolling callback
        // before any render, so the first rendered rows already report to it.
        carouselView.setOnClickCallback(this);
        carouselView.setTrackListener(this);
        carouselView.setHorizontalScrollingEnhancer(this);
        carouselView.setAdditionalEdgeInsets(new AdditionalEdgeInsets(0, 10, 0, 0));
    }

    @Override
    public final void applyContent(SectionContent content) {
        HybridCarouselItem carouselItem = (HybridCarouselItem) content;

        // Null content leaves the view untouched, including ids stored earlier, and unlike the
        // other sections this method never calls super.applyContent.
        if (carouselItem != null) {
            this.segmentId = carouselItem.getSegmentId();
            this.typeId = carouselItem.getTypeId();

            if (carouselItem.isValid()) {
                carouselSwitcher.setDisplayedChild(0);
                titleText.setText(carouselItem.getTitle());

                labelText.setText(carouselItem.getLabel());
                // A click listener is set only for a non-empty link, and a listener from an
                // earlier bind is not cleared when a later link is empty.
                setLink(carouselItem.getLink());
            } else {
                carouselSwitcher.setDisplayedChild(1);
            }

            // The carousel is rendered whether the item is valid or not, because this sits outside
            // the validity check.
            if (carouselView != null) {
                carouselView.render(new HybridCarousel(carouselItem.getItems()));
            }
        }
    }

    @Override
    public final void onTextCopied(String text) {
        // The copied text is treated as a link and opened through Navigator.
        Navigator.openLink(getContext(), text);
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
    public final void onRecyclerReady(RecyclerView recyclerView) {
        // RecyclerUtils applies its shared setup to the carousel's RecyclerView once it is ready.
        RecyclerUtils.setup(recyclerView);
    }

    @Override
    public final void onRowTracked(RowTracking rowTracking) {
        // Without a tap listener or a tracking payload the event is dropped.
        if (getTapListener() == null || rowTracking == null) {
            return;
        }

        BannerTapListener tapListener = getTapListener();
        ArrayList<Trackeable> trackables = new ArrayList<>();
        // The list holds one event built from the row's tracking id and event data, tagged with
        // the type and segment ids from the last applyContent.
        trackables.add(new TrackingEvent(rowTracking.getTrackingId(), rowTracking.getEventData()));
        tapListener.track(new Tracking(typeId, segmentId, trackables));
    }

    @Override
    public final void onPrinted() {
        if (getPrintListener() == null) {
            return;
        }
        getPrintListener().onPrinted();
    }

    private void setLink(String link) {
        // TextUtils.isEmpty treats null and "" the same, so neither sets a listener.
        if (!TextUtils.isEmpty(link)) {
            labelText.setOnClickListener(v -> Navigator.openLink(getContext(), link));
        }
    }
}
