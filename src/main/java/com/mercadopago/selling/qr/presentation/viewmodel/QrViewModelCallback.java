/*
 * Packs a QrPaymentViewModel and an int selector into a no-argument Kotlin function, so code that
 * takes a Function0 can trigger a view-model step later.
 */
package com.mercadopago.selling.qr.presentation.viewmodel;

import kotlin.jvm.functions.Function0;

/**
 * [Function0] that calls a [QrPaymentViewModel] action chosen by [action]:
 * 0 calls [QrPaymentViewModel.onPluginsCompleted], any other value calls
 * [QrPaymentViewModel.onCustomBackPressed].
 */
public final class QrViewModelCallback implements Function0 {
    public final int action;
    public final QrPaymentViewModel viewModel;

    /**
     * Both values are fixed here, and the selector is only read when invoke runs.
     */
    public QrViewModelCallback(QrPaymentViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Returns whatever the chosen static method returns; negative or unknown selectors take
        // the back-press branch.
        switch (action) {
            case 0 -> {
                return QrPaymentViewModel.onPluginsCompleted(viewModel);
            }
            default -> {
                return QrPaymentViewModel.onCustomBackPressed(viewModel);
            }
        }
    }
}
