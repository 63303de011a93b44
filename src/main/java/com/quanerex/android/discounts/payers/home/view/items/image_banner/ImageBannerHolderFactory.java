/*
 * Creates `ImageBannerHolder` instances by inflating the banner container layout against the
 * parent list. Each call yields a fresh, unbound holder.
 */
package com.quanerex.android.discounts.payers.home.view.items.image_banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class ImageBannerHolderFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder createHolder(ViewGroup view) {
        // The layout is inflated with `attachToRoot` set to false. The parent only supplies layout
        // params, and the `RecyclerView` attaches the row view itself.
        View bannerContainer = LayoutInflater
                .from(view.getContext())
                .inflate(DiscountsPayersLayouts.discounts_payers_list_image_banner_container, view, false);
        return new ImageBannerHolder(bannerContainer);
    }

}
