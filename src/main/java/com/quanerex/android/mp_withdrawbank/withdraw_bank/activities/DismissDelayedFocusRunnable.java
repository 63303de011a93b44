/*
 * Returns focus to the form after the bank dialog closes: it selects the input at currentIndex as
 * read at run time, after any goBack from DialogDismissListener, then shows the keyboard for the
 * focused view.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

public class DismissDelayedFocusRunnable implements Runnable {

    public final DialogDismissListener dialogListener;

    public DismissDelayedFocusRunnable(DialogDismissListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public final void run() {
        dialogListener.activity.selectInput(dialogListener.activity.currentIndex);
        dialogListener.activity.showKeyBoard(dialogListener.activity.getCurrentFocus());
    }
}
