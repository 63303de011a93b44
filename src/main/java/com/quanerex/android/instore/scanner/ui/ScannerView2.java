/*
 * MVP view contract for the scanner screen that also dispatches required actions, with show and
 * hide commands for its panels, prompts and messages.
 */
package com.quanerex.android.instore.scanner.ui;

import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcher;
import com.quanerex.android.uicomponents.mvp.MvpView;

public interface ScannerView2 extends RequiredActionDispatcher, MvpView {
    void hideBottomSheet();

    void hideLoading();

    void showBottomSheet();

    void showCameraPermission();

    void showCameraPermissionDenied();

    void showError();

    void showLoading();

    void showScanner();

    void showTorchMessage();
}
