/*
 * One-argument callback bound to a HomeFragment whose behaviour depends on the type code. With
 * type 0 it expects a Boolean and, when that is true, opens an onboarding deep link. With any
 * other type it expects a LoadingState and pushes its header and sorted sections into the
 * fragment.
 */
package com.quanerex.android.wallet.home.ui.home;

import android.content.Context;

import com.quanerex.android.home.core.utils.DeepLinkNavigator;
import com.quanerex.android.wallet.home.loading.HeaderDomain2;
import com.quanerex.android.wallet.home.loading.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeCallbackFunction implements Function1 {
    public final int type;
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                if (((Boolean) o).booleanValue()) {
                    Context ctx = fragment.getContext();
                    // A fragment's getContext returns null once it is detached, and in that case
                    // navigation is skipped.
                    if (ctx != null) {
                        DeepLinkNavigator.openDeepLink(ctx, "mercadopago://onboarding_rules");
                    }
                }
                return Unit.INSTANCE;
            default:
                final LoadingState onLoadingModel = (LoadingState) o;
                // A null model changes nothing, and a null header still lets the sections update.
                if (onLoadingModel != null) {
                    final HeaderDomain2 header2 = onLoadingModel.header;
                    if (header2 != null) {
                        fragment.updateHeader(header2);
                    }
                    fragment.getHomeAdapter().updateItems(onLoadingModel.sortedSections());
                }
        }
        return Unit.INSTANCE;
    }

    public HomeCallbackFunction(final HomeFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
