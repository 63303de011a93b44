/*
 * Returns one child of a CreditAssetView's binding on each invoke, picked by the final $id set at
 * construction. There are six binding fields. getBinding() is called per invoke, so no binding
 * reference is held by this object.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class BindingGetter implements Function0 {

    /**
     * Ids 0 to 4 name specific fields (title, amount, flagged, requestParams, icon); all other
     * values map to assetSubtitle.
     */
    public final int $id;
    public final CreditAssetView receiver;

    public BindingGetter(CreditAssetView receiver, int i) {
        this.$id = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        CreditAssetView assetView = this.receiver;
        switch (this.$id) {
            case 0: {
                int i = CreditAssetView.ZERO_VALUE;
                return assetView.getBinding().assetTitle;
            }
            case 1: {
                int i = CreditAssetView.ZERO_VALUE;
                return assetView.getBinding().assetAmount;
            }
            case 2: {
                int i = CreditAssetView.ZERO_VALUE;
                return assetView.getBinding().flagged;
            }
            case 3: {
                int i = CreditAssetView.ZERO_VALUE;
                return assetView.getBinding().requestParams;
            }
            case 4: {
                int i = CreditAssetView.ZERO_VALUE;
                return assetView.getBinding().assetIcon;
            }
            // Covers id 5 and any unexpected id, so an id of 6 or -1 also yields assetSubtitle
            // rather than an error.
            default: {
                int i = CreditAssetView.ZERO_VALUE;
                return assetView.getBinding().assetSubtitle;
            }
        }
    }
}
