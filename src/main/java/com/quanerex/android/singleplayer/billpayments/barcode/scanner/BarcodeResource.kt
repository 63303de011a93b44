/*
 * Pairs an optional decoded barcode string with an optional bounding rectangle; either may be
 * null.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner

import android.graphics.RectF

data class BarcodeResource(
    val barcode: String?,
    val rect: RectF?,
)
