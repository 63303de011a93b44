/*
 * Click listener that hands its stored BannerItem to a Kotlin callback when the bound view is
 * tapped; the callback's Unit result is discarded.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.banner;

import android.view.View;

import androidx.annotation.NonNull;

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerClickListener implements View.OnClickListener {

    public final int option;
    public final Function1<BannerItem, Unit> callback;
    public final BannerItem item;

    public BannerClickListener(@NonNull final Function1<BannerItem, Unit> callback, @NonNull final BannerItem item, final int option) {
        this.option = option;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        // Both branches make the same call, so any option value, zero or otherwise, leads to
        // callback.invoke(item); the clicked view argument is not used.
        switch (option) {
            case 0:
                callback.invoke(item);
                break;
            default:
                callback.invoke(item);
                break;
        }
    }
}
