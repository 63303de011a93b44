/*
 * Receives three kinds of scanner output: an exception, a ScannerResult and a raw string value.
 */
package com.quanerex.android.scanner.base.behaviour;

import com.quanerex.android.scanner.base.internal.exception.ScannerException;
import com.quanerex.android.scanner.base.ui.ScannerResult;

public interface ScannerErrorListener {
    void onScannerException(ScannerException exception);

    void onScanResult(ScannerResult result);

    void onRawValue(String result);
}
