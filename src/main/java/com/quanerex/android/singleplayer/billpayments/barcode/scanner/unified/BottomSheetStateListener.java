/*
 * Relays state changes of one scanner bottom sheet to the activity's view model, and passes the
 * sheet it was built for so the view model knows which sheet moved. h reports an expansion and l a
 * collapse, while Y2 and v do nothing.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified;

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerBottomSheet;

public final class BottomSheetStateListener implements com.quanerex.android.andesui.bottomsheet.i {
    public final UnifiedScannerActivity activity;
    /**
     * The sheet sent with every expand or collapse report; it is fixed at construction.
     */
    public final ScannerBottomSheet bottomSheet;

    public BottomSheetStateListener(UnifiedScannerActivity unifiedScannerActivity, ScannerBottomSheet scannerBottomSheet) {
        this.activity = unifiedScannerActivity;
        this.bottomSheet = scannerBottomSheet;
    }

    @Override
    public final void Y2() {
    }

    @Override
    public final void h() {
        String str = UnifiedScannerActivity.TAG;
        ((UnifiedScannerViewModel) this.activity.viewModel).onBottomSheetExpanded(this.bottomSheet);
    }

    @Override
    public final void l() {
        String str = UnifiedScannerActivity.TAG;
        ((UnifiedScannerViewModel) this.activity.viewModel).onBottomSheetCollapse(this.bottomSheet);
    }

    @Override
    public final void v() {
    }
}
