/*
 * Reports the result of a store cover image load to the StoreActivity's view model. kind 0 reports
 * success and any other kind reports failure. call() takes no arguments, so the result is fixed
 * when the callback is built.
 */
package com.quanerex.android.discounts.payers.vsp.ui;

import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity;
import com.quanerex.android.discounts.payers.core.utils.image_loader.callback.ImageLoadCallback;

public final class CoverLoadCallback implements ImageLoadCallback {
    public final StoreActivity activity;
    public final int kind;

    public CoverLoadCallback(StoreActivity storeActivity, int kind) {
        this.kind = kind;
        this.activity = storeActivity;
    }

    @Override // com.quanerex.android.discounts.payers.core.utils.image_loader.callback.ImageLoadCallback
    public final void call() {
        // getViewModel() is cast to StoreViewModel on each call, so the activity's view model must
        // be of that type or the cast fails.
        BaseViewModelActivity baseViewModelActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultZero = StoreActivity.DEFAULT_ZERO;
                ((StoreViewModel) baseViewModelActivity.getViewModel()).onCoverLoadSuccessfully();
                return;
            }
            default: {
                int defaultZero = StoreActivity.DEFAULT_ZERO;
                ((StoreViewModel) baseViewModelActivity.getViewModel()).onCoverLoadFailed();
                return;
            }
        }
    }
}
