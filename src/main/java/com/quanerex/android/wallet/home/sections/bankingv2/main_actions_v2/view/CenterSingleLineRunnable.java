/*
 * Runnable that sets the gravity of the balloon's requestParams to center only when the title has
 * exactly one line. Run it after the title is laid out, since TextView reports zero lines before
 * layout and the check would then never pass.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view;

import android.view.View;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class CenterSingleLineRunnable implements Runnable {
    public final AccountPlusBalloonView accountPlusBalloonView;
    public final View textContainer;
    public final AndesTextView titleTextView;

    public CenterSingleLineRunnable(View view, AndesTextView andesTextView, AccountPlusBalloonView accountPlusBalloonView) {
        textContainer = view;
        titleTextView = andesTextView;
        this.accountPlusBalloonView = accountPlusBalloonView;
    }

    @Override 
    public final void run() {
        if (titleTextView.getLineCount() == 1) {
            // 17 is Gravity.CENTER
            AccountPlusBalloonView.bindingOf(accountPlusBalloonView).requestParams.setGravity(17);
        }
    }
}
