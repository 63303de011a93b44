/*
 * Pairs an optional scanner result with an optional permitted-coordinates rectangle; either may be
 * null.
 */
package com.quanerex.android.da_management.features.scanner.dto

import android.graphics.RectF
import com.quanerex.android.scanner.base.ui.ScannerResult

data class ScannerResultContainer(
    val scannerResult: ScannerResult?,
    val permittedCoordinates: RectF?
)
