/*
 * Pairs a possibly absent ScannerResult with a non-null RectF of permitted coordinates, compared
 * by value as a data class.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.model

import android.graphics.RectF

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.scanner.base.ui.ScannerResult

@Model
data class ScannerResultWithCoordinates(
    val scannerResult: ScannerResult?,
    val permittedCoordinates: RectF,
)
