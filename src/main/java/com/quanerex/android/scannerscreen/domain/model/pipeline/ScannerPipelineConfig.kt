/*
 * Lists the scan modes, empty by default, plus an image-capture flag.
 */
package com.quanerex.android.scannerscreen.domain.model.pipeline

data class ScannerPipelineConfig(
    val modes: List<ScannerModeConfig> = emptyList(),
    val captureImage: Boolean = false
)
