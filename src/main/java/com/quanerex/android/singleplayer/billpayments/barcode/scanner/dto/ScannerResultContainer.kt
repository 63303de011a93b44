/*
 * Pairs a scanner result with the rectangle of permitted coordinates; either one may be null.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import android.graphics.RectF
import com.quanerex.android.scanner.base.ui.ScannerResult

data class ScannerResultContainer(
    val scannerResult: ScannerResult?,
    val permittedCoordinates: RectF?
)
