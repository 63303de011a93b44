/*
 * Supplies values from a sticky activity's view model on demand: kinds 0, 1 and 2 each return the
 * adapter built from the activity's callbacks, and any other kind returns the current loading
 * flag, which is null when the live data holds no value yet.
 */
package com.mercadopago.android.prepaid.mvvm.sticky;

import kotlin.jvm.functions.Function0;

public final class StickyStateSupplier implements Function0 {

    public final int kind;
    public final StickyActivity activity;

    public StickyStateSupplier(final StickyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            return ((StickyViewModel) activity.getViewModel()).getAdapter(activity.callbacks);
        case 1:
            return ((StickyViewModel) activity.getViewModel()).getAdapter(activity.callbacks);
        case 2:
            return ((StickyViewModel) activity.getViewModel()).getAdapter(activity.callbacks);
        default:
            return (Boolean) ((StickyViewModel) activity.getViewModel()).isLoadingLiveData().getValue();
        }
    }
}
