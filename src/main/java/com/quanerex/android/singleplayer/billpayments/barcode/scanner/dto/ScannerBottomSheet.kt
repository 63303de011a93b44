/*
 * Sealed base for scanner bottom sheets; each subclass must expose a nullable title and tracking.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import java.io.Serializable

sealed class ScannerBottomSheet : Serializable {
    abstract val title: BottomSheetTitle?
    abstract val tracking: BottomSheetTracking?

    companion object {
        private const val serialVersionUID = 2364154530146669185L
    }
}
