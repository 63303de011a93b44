/*
 * Binds an image-banner list item to its row. The holder finds the `ImageBannerView` and the
 * surrounding container in the inflated row. It hands the banner model and the tracking tap
 * listener to the view, then paints the container with a vertical two-colour gradient taken from
 * the banner. The last bound banner is kept so an unchanged banner is not bound twice.
 */
package com.quanerex.android.discounts.payers.home.view.items.image_banner;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.discounts.payers.commons.domain.image_banner.ImageBanner;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;

public class ImageBannerHolder extends ItemViewHolder {

    public final ImageBannerView imageBannerView;
    public final LinearLayout container;
    public ImageBanner banner;

    public ImageBannerHolder(View itemView) {
        super(itemView);
        this.imageBannerView = itemView.findViewById(PayersViewIds.discounts_payers_holder_image_banner_view);
        this.container = itemView.findViewById(PayersViewIds.discounts_payers_container_banner_view);
    }

    @Override
    public final View getTrackedView() {
        return imageBannerView;
    }

    @Override
    public final void bind(ItemModel itemModel) {
        ImageBanner imageBanner = (ImageBanner) itemModel;
        // Rebinding is skipped for null or equal banners. This matters because `bindBanner` adds
        // new skeleton rows and a new image view on every call, so binding the same banner again
        // would stack duplicate children.
        if(imageBanner == null || imageBanner.equals(banner)) return;
        this.banner = imageBanner;
        imageBannerView.setTapListener(trackingListener);
        imageBannerView.bindBanner(banner);
        String startColor = banner.getStartColor();
        String endColor = banner.getEndColor();
        GradientDrawable gradientDrawable;
        // If either colour is missing, a flat white gradient is used. `Color.parseColor` throws
        // `IllegalArgumentException` for a string it cannot parse, so both colours must be valid
        // colour strings when present.
        if(startColor == null || endColor == null) {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            });
        } else {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
                    Color.parseColor(startColor),
                    Color.parseColor(endColor)
            });
        }
        // The corner radius is set to zero, so the gradient fills the container with square
        // corners.
        gradientDrawable.setCornerRadius(0f);
        container.setBackground(gradientDrawable);
    }
}
