/*
 * Finishes a bank choice once its selection animation has ended. It dismisses the bank dialog,
 * shows the keyboard for the focused view, and 400 ms later runs BankItemBindRunnable, which reads
 * input and activity back from this listener. The Handler is bound to the calling thread's looper,
 * so the runnable runs on that same thread.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.os.Handler;
import android.view.animation.Animation;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankInput;

public class BankSelectionAnimationListener implements Animation.AnimationListener {
    public final BankInput input;
    public final AddBankAccountActivity activity;

    public BankSelectionAnimationListener(AddBankAccountActivity activity, BankInput input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.bankSelectionDialog.dismiss();
        activity.showKeyBoard(activity.getCurrentFocus());
        new Handler().postDelayed(new BankItemBindRunnable(this), 400);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
