/*
 * Mutable holder for the currently bound banner response; it stays null until a bind sets it.
 */
package com.quanerex.android.wallet.home.sections.banner.view;

import com.quanerex.android.wallet.home.sections.banner.model.BannerResponse;

public class BannerViewState {
    public BannerResponse response;

    public BannerViewState() {
    }
}
