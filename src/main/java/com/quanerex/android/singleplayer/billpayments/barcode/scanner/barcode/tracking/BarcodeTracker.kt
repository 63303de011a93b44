/*
 * Pairs a Tracker with a mutable string label; the companion object declares no members.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.tracking

import androidx.media3.exoplayer.h
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class BarcodeTracker(val tracker: Tracker) {

    var label: String = h.l("toString(...)")

    companion object
}
