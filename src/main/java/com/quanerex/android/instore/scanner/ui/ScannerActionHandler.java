/*
 * Routes bottom-sheet action codes from the scanner screen to the presenter and to the QR fragment
 * shown in the sheet. mode decides which fragment receives the close and retry calls. For codes 1,
 * 3 and 4 the presenter hears of dragging, expansion or collapse; every other code is ignored.
 */
package com.quanerex.android.instore.scanner.ui;

import com.quanerex.android.instore.buyerqr.ui.BuyerQrFragment;
import com.quanerex.android.instore.commons.view.ui.UiCallback;
import com.quanerex.android.instore.moneyin.delegate.MoneyInDelegateListener;
import com.quanerex.android.instore.scanner.ScannerCallback;

public final class ScannerActionHandler implements ScannerActionListener, ScannerCallback, ScannerActionCallback, MoneyInDelegateListener {
    // 0: money-in QR fragment, otherwise: buyer QR fragment
    public final int mode;
    public final ScannerActivity activity;

    /**
     * Action 1 reports dragging, 3 reports expansion and then calls onClose, and 4 reports
     * collapse and then calls onRetry. The presenter is notified even when the fragment is null,
     * and the fragment is fetched before the code is checked.
     */
    @Override // com.quanerex.android.instore.scanner.ui.ScannerActionListener
    public void onAction(int action) {
        ScannerActivity scannerActivity = this.activity;
        switch (this.mode) {
            case 0:
                // May be null, and the fragment found under this tag must implement UiCallback for
                // the cast to succeed.
                UiCallback uiCallback = (UiCallback) scannerActivity.getSupportFragmentManager().J("moneyInQrFragment");
                if (action != 1) {
                    if (action != 3) {
                        if (action == 4) {
                            scannerActivity.getPresenter().onBottomSheetCollapsed();
                            if (uiCallback != null) {
                                uiCallback.onRetry();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    scannerActivity.getPresenter().onBottomSheetExpanded();
                    if (uiCallback != null) {
                        uiCallback.onClose();
                        return;
                    }
                    return;
                }
                scannerActivity.getPresenter().onBottomSheetDragging();
                return;
            default:
                // May be null, in which case only the presenter is notified.
                BuyerQrFragment buyerQrFragment = scannerActivity.getBuyerQrFragment();
                if (action != 1) {
                    if (action != 3) {
                        if (action == 4) {
                            scannerActivity.getPresenter().onBottomSheetCollapsed();
                            if (buyerQrFragment != null) {
                                buyerQrFragment.onRetry();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    scannerActivity.getPresenter().onBottomSheetExpanded();
                    if (buyerQrFragment != null) {
                        buyerQrFragment.onClose();
                        return;
                    }
                    return;
                }
                // Only the buyer QR mode resets the scanner frame margin before it reports
                // dragging.
                scannerActivity.resetScannerFrameMargin();
                scannerActivity.getPresenter().onBottomSheetDragging();
                return;
        }
    }

    public ScannerActionHandler(ScannerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
