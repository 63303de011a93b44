/*
 * Reports the scanner as available unconditionally: isAvailable returns true on every call without
 * checking anything.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation;

import com.quanerex.android.scanner.base.behaviour.ScannerAvailability;

public final class QrScannerBehaviour implements ScannerAvailability {
    @Override
    public final boolean isAvailable() {
        return true;
    }
}
