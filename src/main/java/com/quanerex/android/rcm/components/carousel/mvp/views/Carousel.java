/*
 * Shows recommendation cards in a RecyclerView and acts as the view for a CarouselPresenter2,
 * which is built from the recommendationsData field and pushes titles, cards and tracking ids into
 * it. Each constructor inflates the layout into this view. setupRecyclerView must run before
 * setCards or setEventData, because it creates the adapter those methods write into. Child views
 * are held only through weak references, so the text setters do nothing once a reference is
 * cleared. Window visibility drives the rest: when the window becomes visible the presenter
 * re-renders and the scroll position is restored; when it becomes gone, a view event listing the
 * viewed items is sent once, and the scroll state is saved.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.rcm.LayoutIds;
import com.quanerex.android.rcm.RcmResourceIds;
import com.quanerex.android.rcm.components.carousel.mvp.adapters.CarouselAdapter;
import com.quanerex.android.rcm.components.carousel.mvp.presenters.CarouselPresenter2;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.rcm.components.utils.CartSiteUtils;
import com.quanerex.android.rcm.components.utils.MonitoringReporter;
import com.quanerex.android.rcm.components.utils.SwipeScrollListener;
import com.quanerex.android.rcm.mvp.presenter.BasePresenter;
import com.quanerex.android.rcm.recommendations.model.dto.RecommendationsData;
import com.quanerex.android.rcm.recommendations.model.dto.StylesDTO;
import com.quanerex.android.rcm.recommendations.model.dto.TitleTag;
import com.quanerex.android.rcm.recommendations.model.dto.tracking.EventData;
import com.quanerex.android.rcm.recommendations.model.dto.tracking.Experiment;
import com.quanerex.android.ui.font.Font;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Carousel extends CarouselBaseView implements CarouselView2 {
    /**
     * Null until setupRecyclerView runs; setCards and setEventData dereference it directly.
     */
    public CarouselAdapter adapter;
    public RecommendationsData recommendationsData;
    /**
     * Captured when the window becomes gone and reapplied when it becomes visible again.
     */
    public Parcelable savedLayoutState;
    /**
     * Starts as an empty reference rather than null, so get() is safe before setup and simply
     * returns null.
     */
    public WeakReference<RecyclerView> recyclerViewRef = new WeakReference<>(null);
    public WeakReference<View> layoutViewRef = new WeakReference<>(null);
    /**
     * Adapter positions reported as viewed_items; each position indexes the presenter's
     * recommendations list.
     */
    public HashSet<Integer> viewedPositions = new HashSet<>();
    /**
     * Set to true by every constructor, so the bottom padding and the adapter's bottom margin are
     * always on.
     */
    public final boolean showDefaultPadding;

    public Carousel(Context context) {
        super(context);
        this.showDefaultPadding = true;
        // Inflating here means layoutViewRef is already set before any setter or setupRecyclerView
        // is called.
        initLayout();
    }

    public Carousel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.showDefaultPadding = true;
        initLayout();
    }

    public Carousel(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.showDefaultPadding = true;
        initLayout();
    }

    @Override
    public int getCarouselHeight() {
        return getHeight();
    }

    @Override
    public int getCarouselPosition() {
        int[] iArr = new int[2];
        getLocationOnScreen(iArr);
        // Index 1 is the top edge's y coordinate in screen pixels.
        return iArr[1];
    }

    @Override
    public int getDeviceHeight() {
        // The root view's height serves as the visible screen height for the tracking threshold.
        return getRootView().getHeight();
    }

    @Override
    public CarouselView2 getMvpView() {
        return this;
    }

    @Override
    public void setCards(List<Card> list) {
        CarouselAdapter carouselAdapter = this.adapter;
        carouselAdapter.cards = list;
        if (list != null) {
            Iterator<Card> iterator = list.iterator();
            while (iterator.hasNext() && iterator.next().getAttributes() == null) {
            }
        }
        // Reset before the scan so a flag left over from an earlier list cannot carry over.
        carouselAdapter.hasSecondaryAction = false;
        // Only the first card with a secondary action decides the flag
        for (Card card : list) {
            if (card.getSecondaryAction() == null || card.getSecondaryAction().getAction() == null) {
                continue;
            }
            // Only the first card that has a secondary action is checked: for cards [no action,
            // unsupported action, supported action], the loop skips the first, stops at the
            // second, and the flag stays false.
            if (CartSiteUtils.isActionSupported(card)) {
                carouselAdapter.hasSecondaryAction = true;
            }
            break;
        }
        // Rebinds every item, since the whole list may have changed.
        carouselAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEventData(EventData eventData) {
        CarouselAdapter carouselAdapter = this.adapter;
        carouselAdapter.getClass();
        if (eventData != null && eventData.getRecommendations() != null) {
            // The payload is expected to be a Map whose values under these three keys are Strings;
            // a missing key leaves the matching field null.
            Map map = (Map) eventData.getRecommendations();
            carouselAdapter.recommendationId = (String) map.get("recommendation_id");
            carouselAdapter.client = (String) map.get("client");
            carouselAdapter.backendId = (String) map.get("backend_id");
            return;
        }
        // Missing data is reported rather than thrown, and the adapter keeps whatever ids it
        // already had.
        MonitoringReporter.recordError(new Exception("Missing tracking information"), Collections.emptyMap());
    }

    @Override
    public void setFooter(String str, String str2) {
    }

    /**
     * A null argument defaults to marking the title as a heading.
     */
    public void setHeading(Boolean bool) {
        ((AndesTextView) ((View) this.layoutViewRef.get()).findViewById(RcmResourceIds.rcm_carousel_title)).setHeading(bool != null ? bool.booleanValue() : true);
    }

    @Override
    public void setStyleCard(StylesDTO stylesDTO) {
    }

    @Override
    public void setSubtitle(String str) {
        View view = (View) this.layoutViewRef.get();
        if (view != null) {
            TextView textView = (TextView) view.findViewById(RcmResourceIds.rcm_carousel_subtitle);
            textView.setText(str);
            // Visibility 0 is VISIBLE, so the subtitle appears once it has text.
            textView.setVisibility(0);
        }
    }

    public void setTitle(String str, Float f) {
        View view = (View) this.layoutViewRef.get();
        if (view != null) {
            TextView textView = (TextView) view.findViewById(RcmResourceIds.rcm_carousel_title);
            textView.setText(str);
            textView.setVisibility(0);
            // TextView.setTextSize(float) interprets the value in scaled pixels.
            textView.setTextSize(f.floatValue());
            com.quanerex.android.ui.font.c.a(textView, Font.REGULAR);
        }
    }

    @Override
    public void setTitleTag(TitleTag titleTag) {
        View view = (View) this.layoutViewRef.get();
        if (view != null) {
            // Tag rendering is delegated to the base class, using the tag view found in this
            // layout.
            super.setCarouselTag((TextView) view.findViewById(RcmResourceIds.rcm_carousel_title_tag), titleTag);
        }
    }

    // Restores the scroll state when shown; tracks the viewed items and saves the scroll state when hidden
    @Override
    public final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
        // The cast relies on createPresenter having built a CarouselPresenter2 for this view.
        CarouselPresenter2 carouselPresenter2 = (CarouselPresenter2) getMvpDelegate().mServicePresenter;
        HashSet<Integer> hashSet = this.viewedPositions;
        boolean z = true;
        // Visibility 0 is VISIBLE; re-rendering and restoring happen only when the presenter holds
        // data.
        if (i == 0) {
            if (carouselPresenter2.recommendationsData != null) {
                carouselPresenter2.renderRecommendations();
                // Scroll state is read from the presenter's view, which is expected to be this
                // same carousel.
                Carousel carousel = (Carousel) ((CarouselView2) carouselPresenter2.getView());
                WeakReference<RecyclerView> weakReference = carousel.recyclerViewRef;
                if (weakReference != null && weakReference.get() != null && carousel.recyclerViewRef.get().getLayoutManager() != null && carousel.savedLayoutState != null) {
                    carousel.recyclerViewRef.get().getLayoutManager().onRestoreInstanceState(carousel.savedLayoutState);
                    // A fresh set means items seen after the carousel reappears are counted from
                    // scratch for the next report.
                    carousel.viewedPositions = new HashSet<>();
                    return;
                }
                return;
            }
            return;
        }
        // Visibility 8 is GONE; INVISIBLE (4) matches neither branch and does nothing.
        if (8 == i) {
            RecommendationsData recommendationsData;
            // The event is sent only while shouldTrackView is set and the recommendations payload
            // is a Map.
            if (carouselPresenter2.shouldTrackView && (recommendationsData = carouselPresenter2.recommendationsData) != null && recommendationsData.getTracking() != null && carouselPresenter2.recommendationsData.getTracking().getEventData() != null && (carouselPresenter2.recommendationsData.getTracking().getEventData().getRecommendations() instanceof Map)) {
                Map<String, Object> map = (Map) carouselPresenter2.recommendationsData.getTracking().getEventData().getRecommendations();
                int carouselPosition = ((CarouselView2) carouselPresenter2.getView()).getCarouselPosition();
                // The threshold is the carousel's vertical midpoint: a top of 1500 plus half of
                // 400 gives 1700, which is tracked on a 1920-pixel screen but not on a 1600-pixel
                // one.
                int carouselHeight = (((CarouselView2) carouselPresenter2.getView()).getCarouselHeight() / 2) + carouselPosition;
                // hashSet is the set captured before any reset, so it holds the positions seen
                // during this showing.
                if (((CarouselView2) carouselPresenter2.getView()).getDeviceHeight() <= carouselHeight || hashSet == null) {
                    z = false;
                }
                if (z) {
                    ArrayList arrayList = new ArrayList();
                    Iterator<Integer> it = hashSet.iterator();
                    while (it.hasNext()) {
                        // Ids follow HashSet iteration order, not position order, and null ids are
                        // dropped.
                        String id = carouselPresenter2.recommendationsData.getRecommendationInfo().getRecommendations().get(it.next().intValue()).getId();
                        if (id != null) {
                            arrayList.add(id);
                        }
                    }
                    // Writes into the event-data map itself, so viewed_items stays in
                    // recommendationsData after the event is sent.
                    map.put("viewed_items", arrayList);
                    List<Experiment> experiments = carouselPresenter2.recommendationsData.getTracking().getExperiments();
                    TrackBuilder trackView = MeliDataTracker.f("/recommendations/view");
                    if (experiments != null && experiments.size() > 0) {
                        for (Experiment experiment : experiments) {
                            // Each experiment is attached by name, with its variant id converted
                            // to a string.
                            trackView.addExperiment(experiment.getName(), String.valueOf(experiment.getVariantId()));
                        }
                    }
                    // Sent on path /recommendations/view to the recommendations stream, with the
                    // whole map as data.
                    trackView.withData("recommendations", (Object) map).forStream("recommendations").send();
                }
            }
            Carousel carousel2 = (Carousel) ((CarouselView2) carouselPresenter2.getView());
            WeakReference<RecyclerView> weakReference2 = carousel2.recyclerViewRef;
            if (weakReference2 != null && weakReference2.get() != null && (carousel2.recyclerViewRef.get() instanceof RecyclerView)) {
                // Scroll state is saved whether or not the event was sent.
                carousel2.savedLayoutState = carousel2.recyclerViewRef.get().getLayoutManager().onSaveInstanceState();
            }
            // Cleared even when nothing was sent, so later hides report nothing unless the flag is
            // set again.
            carouselPresenter2.shouldTrackView = false;
        }
    }

    @Override
    public void setTitle(String str) {
        View view = (View) this.layoutViewRef.get();
        if (view != null) {
            TextView textView = (TextView) view.findViewById(RcmResourceIds.rcm_carousel_title);
            textView.setText(str);
            textView.setVisibility(0);
            com.quanerex.android.ui.font.c.a(textView, Font.REGULAR);
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter receives whatever recommendationsData holds at the moment it is created.
        return new CarouselPresenter2(this.recommendationsData);
    }

    public final void initLayout() {
        // With this view as root and attachment on, inflate returns the root, so layoutViewRef
        // points to this carousel and lookups search its children.
        this.layoutViewRef = new WeakReference<>(LayoutInflater.from(getContext()).inflate(LayoutIds.rcm_carousel_layout, this));
        // Orientation value 1 stacks the inflated children vertically.
        setOrientation(1);
    }

    @Override
    public void setupRecyclerView(int i, boolean z) {
        View view = (View) this.layoutViewRef.get();
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(RcmResourceIds.rcm_carousel_recycler_view);
            // A single listener instance receives both touch and scroll events.
            SwipeScrollListener swipeScrollListener = new SwipeScrollListener(0);
            recyclerView.addOnItemTouchListener(swipeScrollListener);
            recyclerView.addOnScrollListener(swipeScrollListener);
            // Converts 16dp to pixels for the left padding: at density 2.0 that gives 32 pixels,
            // and the 10dp bottom padding gives 20 pixels (or 0 without default padding).
            int round = Math.round(getContext().getResources().getDisplayMetrics().density * 16.0f);
            int round2 = Math.round((this.showDefaultPadding ? 10 : 0) * getContext().getResources().getDisplayMetrics().density);
            recyclerView.setPadding(round, 0, 0, round2);
            CarouselAdapter carouselAdapter = new CarouselAdapter();
            // Each call builds a new adapter, so cards and tracking ids set on an earlier one are
            // dropped.
            this.adapter = carouselAdapter;
            carouselAdapter.bottomMarginEnabled = this.showDefaultPadding;
            recyclerView.setAdapter(this.adapter);
            // i is the list orientation, and items are laid out in forward order.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), i, false));
            recyclerView.setNestedScrollingEnabled(false);
            // Kept so the scroll state can be saved and restored when window visibility changes.
            this.recyclerViewRef = new WeakReference<>(recyclerView);
        }
    }

    @Override
    public String toString() {
        RecyclerView recyclerView = this.recyclerViewRef != null ? this.recyclerViewRef.get() : null;
        View layoutView = this.layoutViewRef != null ? this.layoutViewRef.get() : null;
        // Reports only the class names of the views and adapter, and prints null for any that are
        // cleared or not yet created.
        return "Carousel{recyclerView=" + (recyclerView == null ? null : recyclerView.getClass().getSimpleName()) + ", adapter=" + (this.adapter == null ? null : this.adapter.getClass().getSimpleName()) + ", layout=" + (layoutView == null ? null : layoutView.getClass().getSimpleName()) + ", recommendationsData=" + this.recommendationsData + ", recommendationsRequestParams=null}";
    }
}
