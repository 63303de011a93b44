/*
 * Copies the ScannerUiConfig out of ScannerOptions once, when constructed, so a later change to
 * the options' config field is not seen here.
 */
package com.quanerex.android.scanner.base.internal;

import com.quanerex.android.scanner.base.ui.ScannerOptions;
import com.quanerex.android.scanner.base.ui.ScannerUiConfig;

public class UiConfigHolder {
    public final ScannerUiConfig uiConfig;

    public UiConfigHolder(ScannerOptions config) {
        uiConfig = config.config;
    }
}
