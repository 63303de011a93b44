/*
 * Holds OCR scanner settings: the builder's pattern and overlay flag are copied once into
 * read-only fields beside the base options.
 */
package com.quanerex.android.ocr.ui

import com.quanerex.android.scanner.base.ui.ScannerOptions

class OCRScannerConfig private constructor(builder: OCRScannerConfigBuilder) :
    ScannerOptions(builder) {
    val pattern: Regex? = builder.pattern
    val showOverlay: Boolean = builder.showOverlay

    class OCRScannerConfigBuilder(config: String?) : Builder(config) {
        /**
         * Left null, the scanner reports no results.
         */
        var pattern: Regex? = null
        var showOverlay: Boolean = false
    }
}
