/*
 * Card view that shows one image banner. `bindBanner` sizes the card from the screen width and the
 * banner's aspect ratio. It then fills a skeleton column with placeholder rows, starts an async
 * image load, and wires the click area to the banner link. The `ViewSwitcher` shows child 1 while
 * loading, and `BannerImageCallback` flips it to child 0 once the image loads. The tracking model
 * from the last bind is exposed through `PrintTrackable`.
 */
package com.quanerex.android.discounts.payers.home.view.items.image_banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;

import com.quanerex.android.discounts.payers.commons.domain.image_banner.ImageBanner;
import com.quanerex.android.discounts.payers.DrawableIds;
import com.quanerex.android.discounts.payers.Dimens;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader;
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.print.PrintTrackable;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

import java.util.ArrayList;

public class ImageBannerView extends CardView implements PrintTrackable {

    public final View clickArea;
    public final FrameLayout bannerContainer;
    public final LinearLayout skeletonContainer;
    public final ViewSwitcher bannerSwitcher;
    /**
     * Pixel right-margins cycled across skeleton rows. The list is rotated in place by
     * `getMarginEnd`.
     */
    public final ArrayList marginSizes;
    /**
     * The width is fixed at construction, and the height is rewritten on each bind.
     */
    public final BannerDimensions dimensions;
    public TapListener tapListener;
    public Tracking tracking;

    public ImageBannerView(Context context) {
        this(context, null);
    }

    public ImageBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, DiscountsPayersLayouts.discounts_payers_list_image_banner_view, this);
        setLayoutParams(new LinearLayout.LayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)));
        this.clickArea = findViewById(PayersViewIds.discounts_payers_banner_click);
        this.bannerContainer = (FrameLayout) findViewById(PayersViewIds.banner_image_container);
        this.skeletonContainer = (LinearLayout) findViewById(PayersViewIds.discounts_payers_banner_skeleton_container);
        this.bannerSwitcher = (ViewSwitcher) findViewById(PayersViewIds.discounts_payers_banner_switcher);
        this.marginSizes = new ArrayList();
        // The order here sets the rotation's starting sequence: 150dp, 50dp, 250dp, then
        // repeating.
        this.marginSizes.add(DimensionUtils.dpToPx(150, getContext()));
        this.marginSizes.add(DimensionUtils.dpToPx(50, getContext()));
        this.marginSizes.add(DimensionUtils.dpToPx(250, getContext()));
        // The 37dp item size is the step that divides the banner height into skeleton rows.
        this.dimensions = new BannerDimensions(DimensionUtils.dpToPx(37, getContext()), getBannerWidth());
    }

    /**
     * Each call adds another `CanvasImageView` to `bannerContainer` and makes the container
     * visible. Nothing removes earlier image views.
     */
    private CanvasImageView getBanner() {
        CanvasImageView imageView = new CanvasImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bannerContainer.addView(imageView);
        bannerContainer.setVisibility(View.VISIBLE);
        return imageView;
    }

    public final void bindBanner(ImageBanner imageBanner) {
        if (imageBanner != null) {
            float aspectRatio = imageBanner.getAspect();
            // The height comes from width divided by aspect ratio, rounded. For example, a width
            // of 1000px at aspect 2.0 gives 500px, which is stored in `dimensions` and written to
            // the layout params.
            setHeight(dimensions.height = Math.round(dimensions.width / aspectRatio));
            // This is height / itemSize minus one, using integer division. For example, with
            // itemSize 111px and height 500px, (500 − 111) / 111 = 3 rows. An aspect ratio that
            // yields a height below itemSize gives zero or a negative count, so no rows are added.
            int amountOfSkeletons = (dimensions.height - dimensions.itemSize) / dimensions.itemSize;

            for (int i = 0; i < amountOfSkeletons; i++) {
                View view = new View(getContext());
                view.setBackground(getContext().getResources().getDrawable(DrawableIds.discounts_payers_rectangle_skeleton));
                int marginBottom = getContext().getResources().getDimensionPixelSize(Dimens.ui_1_5m);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(Dimens.ui_2_5m));
                // Each row takes the next margin in the rotation, so rows get 150dp, 50dp and
                // 250dp end margins in turn.
                layoutParams.setMargins(0, 0, getMarginEnd(), marginBottom);
                view.setLayoutParams(layoutParams);
                skeletonContainer.addView(view);
            }
            setImage(imageBanner.getImage());
            setOnClickEvent(imageBanner.getLink());
        }

        tracking = imageBanner.getTracking();
    }

    /**
     * Writes the height into the view's current layout params object in place.
     */
    public void setHeight(int height) {
        final ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
    }

    /**
     * Casts the context to `Activity`, so this view must be created with an `Activity` context.
     * The width is the full screen width minus the `ui_1_75m` dimension.
     */
    private int getBannerWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        return screenWidth - getResources().getDimensionPixelSize(Dimens.ui_1_75m);
    }

    // Takes the first margin and moves it to the end so consecutive skeleton rows vary in width
    private int getMarginEnd() {
        // Rotates the shared list, so the sequence carries on across later binds instead of
        // restarting at 150dp.
        int marginEnd = (Integer) marginSizes.get(0);
        marginSizes.remove(0);
        marginSizes.add(marginEnd);
        return marginEnd;
    }

    public void setImage(final String imageUrl) {
        // Child 1 is shown before the load starts, so it stays visible until the success callback
        // switches to child 0.
        bannerSwitcher.setDisplayedChild(1);
        CanvasImageView imageView = getBanner();
        ImageLoader.Request request = ImageLoader.create();
        request.into(imageView);
        request.load(imageUrl);
        // Both callbacks are attached before `start()` so that either outcome is delivered to this
        // view.
        request.onSuccess = new BannerImageCallback(this, 0);
        request.onError = new BannerImageCallback(this, 1);
        request.start();
    }

    public void setOnClickEvent(final String link) {
        // The listener is set before the clickable flags because `setOnClickListener` marks the
        // view clickable. The `setClickable(false)` call that follows is what disables taps when
        // there is no link. `bringToFront` keeps the click area above the image views added during
        // binding.
        clickArea.setOnClickListener(new ShareDeliveryClickListener(this, link, 5));
        clickArea.bringToFront();
        if (link != null && !link.isEmpty()) {
            clickArea.setClickable(true);
            clickArea.setFocusable(true);
        } else {
            clickArea.setClickable(false);
            clickArea.setFocusable(false);
        }
    }

    public void setTapListener(TapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public Tracking getTracking() {
        return tracking;
    }
}
