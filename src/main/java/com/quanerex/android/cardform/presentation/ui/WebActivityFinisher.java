/*
 * Closes the card form web activity when run. Because it is a Runnable, the finish can be
 * scheduled instead of called directly.
 */
package com.quanerex.android.cardform.presentation.ui;

public final class WebActivityFinisher implements Runnable {

    public final CardFormWebActivity activity;

    public WebActivityFinisher(CardFormWebActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void run() {
        CardFormWebActivity webViewActivy = this.activity;
        CardFormWebActivity.WebActivityCompanion companion = CardFormWebActivity.Companion;
        webViewActivy.finish();
    }
}
