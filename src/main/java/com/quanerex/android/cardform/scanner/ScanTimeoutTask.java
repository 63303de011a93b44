/*
 * Reports a scan timeout when run. Unless the owning CardOcrScanner already has a result, it wraps
 * a "Scan Card timeout" Throwable in a ScanTimeoutException and hands it to
 * ScannerBehaviour.notifyError.
 */
package com.quanerex.android.cardform.scanner;

import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour;
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour.MessageHandler;
import com.quanerex.android.scanner.base.ui.ScannerListener;

import java.util.TimerTask;

public final class ScanTimeoutTask extends TimerTask {
    public final CardOcrScanner owner;

    public ScanTimeoutTask(CardOcrScanner cardOcrScanner) {
        this.owner = cardOcrScanner;
    }

    @Override
    public final void run() {
        // If a result arrived before the timer fired, the run does nothing.
        if (!this.owner.resultFound) {
            Throwable throwable = new Throwable("Scan Card timeout");
            ScannerListener scannerListener = this.owner.scannerCallback;
            if (scannerListener != null) {
                // The Throwable was built with a non-null message, so the empty-string branch is
                // never taken here.
                ScanTimeoutException exception = new ScanTimeoutException(throwable.getMessage() == null ? "" : throwable.getMessage(), "failed", throwable);
                // The listener is the behaviour's inner handler; report the error to its enclosing behaviour
                ScannerBehaviour.notifyError(((MessageHandler) scannerListener).this$0, exception);
            }
        }
    }
}
