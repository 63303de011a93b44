/*
 * Snackbar callback bound to a card reader activity: its e override sends a session restart intent
 * to the activity's presenter, and its f override does nothing.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader;

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.RestartSessionIntent;

public final class CardReaderSnackbarCallback extends com.quanerex.android.andesui.snackbar.callback.a {
    public final CardReaderTtpActivity activity;

    public CardReaderSnackbarCallback(CardReaderTtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e() {
        CardReaderTtpActivity cardReaderTtpActivity = this.activity;
        // Reading this field ensures the activity class is initialized.
        int i = CardReaderTtpActivity.CLASS_INIT;
        // The presenter carries out the restart; this callback only forwards RestartSessionIntent
        // to it.
        cardReaderTtpActivity.getPresenter().processIntent(RestartSessionIntent.INSTANCE);
    }

    @Override
    public final void f() {
    }
}
