/*
 * Creates banner view holders by inflating the banner layout with the parent's context.
 * attachToRoot is false so the parent still supplies layout params while the container attaches
 * the view later.
 */
package com.quanerex.android.wallet.home.sections.banner.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.wallet.home.api.view.SectionViewHolder;
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public class BannerViewHolderFactory implements SectionViewHolderFactory {
    @Override
    public final SectionViewHolder createViewHolder(ViewGroup viewGroup) {
        return new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(WalletHomeViewIds.wallet_home_sections_banner_layout, viewGroup, false));
    }
}
