/*
 * Renders a card banner that switches between two children around an image load, opens a link and
 * reports tracking data on tap, and builds skeleton placeholder rows of staggered width. The
 * constructor inflates the layout, looks up the child views and creates a BannerBinder from a 37dp
 * value and the computed banner width. bind hands the SliderBanner and this view to that binder
 * and keeps the banner's tracking data, which getTracking returns and the tap path passes to the
 * TapListener. Skeleton rows take their end margin from a list that rotates on each use, so
 * successive addSkeleton calls cycle through three widths.
 */
package com.quanerex.android.discounts.payers.list.view.items.image_banner;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils;
import com.quanerex.android.discounts.payers.core.utils.Navigation;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader;
import com.quanerex.android.discounts.payers.core.utils.image_loader.fresco.SimpleDraweeContainer;
import com.quanerex.android.discounts.payers.list.domain.model.items.image_banner.SliderBanner;
import com.quanerex.android.discounts.payers.list.tracking.listeners.TapListener;
import com.quanerex.android.discounts.payers.list.tracking.trackable.Trackable;
import com.quanerex.android.discounts.payers.list.tracking.model.TrackingData;

import java.util.ArrayList;
import java.util.List;

public class ImageBannerView extends CardView implements Trackable {

    private final View clickTarget;
    private final FrameLayout imageContainer;
    private final ViewSwitcher bannerSwitcher;
    private final LinearLayout skeletonContainer;
    private final BannerBinder bannerBinder;
    private List<Integer> widths;
    private TrackingData tracking;
    private TapListener tapListener;

    public ImageBannerView(final Context context) {
        this(context, null);
    }

    public ImageBannerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBannerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.discounts_payers_list_image_banner_view, this);
        // Sets match-parent width and wrap-content height; setHeight later writes into these
        // params, so it relies on them being present.
        this.setLayoutParams(new LinearLayout.LayoutParams(new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        clickTarget = findViewById(R.id.discounts_payers_banner_click);
        imageContainer = (FrameLayout) findViewById(R.id.banner_image_container);
        skeletonContainer = (LinearLayout) findViewById(R.id.discounts_payers_banner_skeleton_container);
        bannerSwitcher = (ViewSwitcher) findViewById(R.id.discounts_payers_banner_switcher);
        // widths must exist before any addSkeleton call, because getMarginEnd reads and rotates
        // it.
        initWidths();
        // getBannerWidth runs here, so this view can only be constructed with an Activity context.
        bannerBinder = new BannerBinder(DimensionUtils.dpToPx(getContext(), 37), getBannerWidth());
    }

    private void initWidths() {
        widths = new ArrayList<>();
        widths.add(DimensionUtils.dpToPx(getContext(), 150));
        widths.add(DimensionUtils.dpToPx(getContext(), 50));
        widths.add(DimensionUtils.dpToPx(getContext(), 250));
    }

    private int getBannerWidth() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: on a display 1080 px wide with ui_1_75m resolving to 40 px, the banner width is
        // 1040 px. If the context is not an Activity, the cast above throws ClassCastException.
        return displayMetrics.widthPixels - getResources().getDimensionPixelSize(R.dimen.ui_1_75m);
    }

    public void bind(final SliderBanner banner) {
        bannerBinder.bind(banner, this);
        tracking = banner.getTracking();
    }

    public void setHeight(int height) {
        getLayoutParams().height = height;
    }

    public void setImage(final String url) {
        // Child 1 is shown before loading starts; on success the switcher moves to child 0, and on
        // failure it is set to child 1 again.
        bannerSwitcher.setDisplayedChild(1);
        // Each call adds a fresh drawee container to imageContainer and makes that container
        // visible.
        final SimpleDraweeContainer image = getBanner();
        ImageLoader.getInstance().with(image)
            .load(url)
            .onSuccess(this::showSkeleton)
            .onFailure(this::showBanner)
            .start();
    }

    private void showSkeleton() {
        bannerSwitcher.setDisplayedChild(0);
    }

    private void showBanner() {
        bannerSwitcher.setDisplayedChild(1);
    }

    private void onBannerClick(final String url, final View view) {
        trackClick(url, view);
    }

    public void setOnClickEvent(final String url) {
        // The url is captured in the lambda, so each call replaces the previous target url.
        // bringToFront moves the click target to the end of its parent's child order so it draws
        // above its siblings.
        clickTarget.setOnClickListener(v -> onBannerClick(url, v));
        clickTarget.bringToFront();
    }

    private void trackClick(String url, View view) {
        // The listener is optional, and without one the link still opens. The tracking passed is
        // whatever the last bind set, or null if bind never ran.
        if (tapListener != null) {
            tapListener.onTap(tracking);
        }
        Navigation.openLink(view.getContext(), url);
    }

    public void addSkeleton() {
        final View skeleton = new View(getContext());
        skeleton.setBackground(getContext().getResources().getDrawable(R.drawable.discounts_payers_rectangle_skeleton));
        applyLayout(skeleton);
        // Each call appends one more row, so rows accumulate in skeletonContainer.
        skeletonContainer.addView(skeleton);
    }

    private SimpleDraweeContainer getBanner() {
        final SimpleDraweeContainer container = new SimpleDraweeContainer(getContext());
        container.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(getResources()).e(ScalingUtils.ScaleType.g).build());
        this.imageContainer.addView(container);
        this.imageContainer.setVisibility(VISIBLE);
        return container;
    }

    private void applyLayout(final View skeleton) {
        final int marginBottom = getContext().getResources().getDimensionPixelSize(R.dimen.ui_1_5m);
        final LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getContext().getResources().getDimensionPixelSize(R.dimen.ui_2_5m));

        // Each row fills the width minus the rotating end margin, with height ui_2_5m and bottom
        // spacing ui_1_5m.
        parms.setMargins(0, 0, getMarginEnd(), marginBottom);
        skeleton.setLayoutParams(parms);
    }

    // Rotates through the preset widths so consecutive skeleton rows get different end margins.
    private int getMarginEnd() {
        // Example: starting from [150, 50, 250] dp in px, the first call returns 150 and leaves
        // [50, 250, 150]. The second call returns 50, the third returns 250, and the fourth
        // returns 150 again.
        final Integer marginEnd = widths.get(0);
        widths.remove(0);
        widths.add(marginEnd);
        return marginEnd;
    }

    @Override
    public TrackingData getTracking() {
        // Null until bind runs.
        return tracking;
    }

    public void setTapListener(final TapListener tapListener) {
        this.tapListener = tapListener;
    }
}
