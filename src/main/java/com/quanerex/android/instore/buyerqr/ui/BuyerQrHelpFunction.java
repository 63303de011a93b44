/*
 * Kotlin no-argument callback whose action depends on the mode. Mode 0 reloads the presenter and
 * tracks action 1, the same as option 0 of BuyerQrOptionClickListener. Any other value opens the
 * buyer QR help screen on the fragment's activity. It returns Unit on every path.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.app.Activity;

import com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper.ISHelpCode;
import com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper.ISHelpLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BuyerQrHelpFunction implements Function0 {
    public final BuyerQrFragment fragment;

    public final int mode;

    public BuyerQrHelpFunction(BuyerQrFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BuyerQrFragment buyerQrFragment = this.fragment;
        switch (mode) {
            case 0:
                BuyerQrPresenter presenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
                presenter.reload();
                presenter.actionTracker.trackAction(1);
                break;
            default:
                Activity activity = buyerQrFragment.getActivity();
                // Help is skipped when the fragment has no activity or the activity is finishing,
                // so a late callback after leaving the screen does nothing.
                if (!(activity == null || activity.isFinishing())) {
                    ISHelpLauncher.openHelp(activity, ISHelpCode.BUYER_QR);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
