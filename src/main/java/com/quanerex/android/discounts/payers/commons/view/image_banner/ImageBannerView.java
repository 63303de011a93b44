/*
 * A card view that shows one remote banner image under a tappable overlay. The constructor
 * inflates the layout and looks up the overlay, the image container and the switcher. setImage
 * then moves the switcher to its second child, adds a fresh image view and asks ImageLoader2 to
 * fill it. setOnClickEvent wires up the overlay and makes it clickable only when a URL is given.
 * The view must be built with an Activity context, because the constructor measures the screen
 * width through the Activity's window manager.
 */
package com.quanerex.android.discounts.payers.commons.view.image_banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.AlertDismissCallback;
import com.quanerex.android.discounts.payers.IdRes;
import com.quanerex.android.discounts.payers.LayoutIds;
import com.quanerex.android.discounts.payers.core.utils.DensityUtils;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2.ImageLoadRequest;
import com.quanerex.android.discounts.payers.home.tracking.listener.BannerTapListener;
import com.quanerex.android.discounts.payers.home.tracking.print.TrackingProvider;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.ui.UiDimens;

import java.util.ArrayList;

public class ImageBannerView extends CardView implements TrackingProvider {
    @Nullable
    public BannerTapListener tapListener;

    /**
     * Transparent overlay that takes banner taps; setOnClickEvent raises it above its siblings.
     */
    public final View clickView;
    public final FrameLayout bannerImageContainer;
    public final ViewSwitcher bannerSwitcher;
    /**
     * Three pixel margins, converted from 150, 50 and 250 dp, that getMarginEnd hands out in
     * rotation.
     */
    @NonNull
    public final ArrayList<Integer> marginValues;

    public ImageBannerView(@NonNull final Context context) {
        this(context, null);
    }

    public ImageBannerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBannerView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Inflation has to come first so that the findViewById calls below can find the children
        // inside this card.
        View.inflate(context, LayoutIds.discounts_payers_list_image_banner_view, this);
        // Full width and content height; setHeight later edits these same params in place.
        setLayoutParams(new LinearLayout.LayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)));
        clickView = findViewById(IdRes.discounts_payers_banner_click);
        bannerImageContainer = findViewById(IdRes.banner_image_container);
        final LinearLayout skeletonContainer = findViewById(IdRes.discounts_payers_banner_skeleton_container);
        bannerSwitcher = findViewById(IdRes.discounts_payers_banner_switcher);
        marginValues = new ArrayList<>();
        marginValues.add(DensityUtils.toPixels(150, getContext()));
        marginValues.add(DensityUtils.toPixels(50, getContext()));
        marginValues.add(DensityUtils.toPixels(250, getContext()));
        new BuyerQrModel(DensityUtils.toPixels(37, getContext()), getBannerWidth());
    }

    @Override
    public Tracking getTracking() {
        // Provides no tracking data, so callers of this provider get null.
        return null;
    }

    /**
     * Each call adds another center-cropped CanvasImageView to the container and shows the
     * container before loading starts.
     */
    @NonNull
    private CanvasImageView getBanner() {
        final CanvasImageView canvasImageView = new CanvasImageView(getContext());
        canvasImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bannerImageContainer.addView(canvasImageView);
        bannerImageContainer.setVisibility(VISIBLE);
        return canvasImageView;
    }

    /**
     * Screen width in pixels minus the ui_1_75m dimension. It throws ClassCastException when the
     * context is not an Activity.
     */
    private int getBannerWidth() {
        final DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels - getResources().getDimensionPixelSize(UiDimens.ui_1_75m);
    }

    /**
     * Returns the head of the list and moves it to the back. From [150dp, 50dp, 250dp] the first
     * call returns the 150dp value and leaves [50dp, 250dp, 150dp], and the fourth call returns
     * 150dp again.
     */
    private int getMarginEnd() {
        final Integer margin = marginValues.get(0);
        marginValues.remove(0);
        marginValues.add(margin);
        return margin;
    }

    public void setHeight(final int height) {
        // Changes the params object in place. The constructor installed it, so it exists unless
        // something replaces it later.
        getLayoutParams().height = height;
    }

    public void setImage(final String imageUrl) {
        // Index 1 selects the switcher's second child.
        bannerSwitcher.setDisplayedChild(1);
        final CanvasImageView bannerImage = getBanner();
        final ImageLoadRequest request = ImageLoader2.request();
        request.setTarget(bannerImage);
        request.setUrl(imageUrl);
        // On success the container stays visible. On error it becomes GONE, so a failed image
        // takes no layout space.
        request.onSuccess = () -> bannerImageContainer.setVisibility(VISIBLE);
        request.onError = () -> bannerImageContainer.setVisibility(GONE);
        request.load();
    }

    public void setOnClickEvent(@Nullable final String url) {
        // The listener is set even when the URL is null. setOnClickListener makes the view
        // clickable, so the setClickable calls below must come after it to decide whether taps get
        // through.
        clickView.setOnClickListener(new AlertDismissCallback(this, url, 23));
        clickView.bringToFront();
        if (url == null) {
            clickView.setFocusable(false);
            clickView.setClickable(false);
        } else {
            clickView.setFocusable(true);
            clickView.setClickable(true);
        }
    }

    public void setTapListener(@Nullable final BannerTapListener tapListener) {
        this.tapListener = tapListener;
    }
}
