/*
 * Scanner availability that always reports false, so any check on isAvailable() treats the scanner
 * as unusable.
 */
package com.quanerex.android.instore.scanner.ui.scannerproxy;

import com.quanerex.android.scanner.base.behaviour.ScannerAvailability;

public final class NoopScannerBehaviour implements ScannerAvailability {
    @Override // com.quanerex.android.scanner.base.behaviour.ScannerAvailability
    public boolean isAvailable() {
        return false;
    }
}
