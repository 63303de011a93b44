/*
 * Reacts to state changes of the review screen's bottom sheet, where only a collapse has an
 * effect: it sends the edit-reason idle event to the review view model.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback;
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain.PixChargeByQRUiState;

public final class ReviewBottomSheetListener implements AndesBottomSheetCallback {
    public final PixChargeByQrReviewActivity activity;

    public ReviewBottomSheetListener(PixChargeByQrReviewActivity pixChargeByQrReviewActivity) {
        this.activity = pixChargeByQrReviewActivity;
    }

    /**
     * Each collapse reports PixChargeEditReasonEvent to the view model, which is fetched from the
     * activity at that moment rather than held here.
     */
    @Override // com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
    public final void onCollapse() {
        PixChargeByQrReviewActivity pixChargeByQrReviewActivity = this.activity;
        pixChargeByQrReviewActivity.getViewModel().onEditReasonEvent(PixChargeByQRUiState.Idle.PixChargeEditReasonEvent);
    }

    /**
     * Dismiss, expand and hide leave the view model untouched.
     */
    @Override // com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
    public final void onDismiss() {
    }

    @Override // com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
    public final void onExpand() {
    }

    @Override // com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
    public final void onHide() {
    }
}
