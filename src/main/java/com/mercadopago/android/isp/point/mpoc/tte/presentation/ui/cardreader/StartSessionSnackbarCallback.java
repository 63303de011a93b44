/*
 * Snackbar callback bound to a card reader fragment: its e() starts a new session through the
 * fragment's view model, and its f() does nothing.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader;

public final class StartSessionSnackbarCallback extends com.quanerex.android.andesui.snackbar.callback.a {
    public final CardReaderFragment fragment;

    public StartSessionSnackbarCallback(CardReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void e() {
        this.fragment.getViewModel().startSession$tte_release();
    }

    @Override
    public final void f() {
    }
}
