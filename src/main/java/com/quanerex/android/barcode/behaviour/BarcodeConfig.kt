/*
 * Barcode-specific configuration types that pass their builder and mode strings straight to the
 * shared scanner options classes.
 */
package com.quanerex.android.barcode.behaviour

import androidx.annotation.Keep
import com.quanerex.android.scanner.base.ui.ScannerOptions

@Keep
class BarcodeConfig(barcodeConfigBuilder: BarcodeConfigBuilder) :
    ScannerOptions(barcodeConfigBuilder) {

    @Keep
    class BarcodeConfigBuilder(vararg modes: String) :
        ScannerOptions.Builder(*modes)
}
