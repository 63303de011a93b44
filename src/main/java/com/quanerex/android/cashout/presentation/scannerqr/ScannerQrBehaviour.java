/*
 * Reports the QR scanner as available on every call, with no condition checked.
 */
package com.quanerex.android.cashout.presentation.scannerqr;

import com.quanerex.android.scanner.base.behaviour.ScannerAvailability;

public final class ScannerQrBehaviour implements ScannerAvailability {
    @Override
    public final boolean isAvailable() {
        return true;
    }
}
