/*
 * Describes what a bottom-sheet section emits when used: a click that opens a deeplink, or a paste
 * that also carries a parameter key and the pasted text. Every action keeps its source section,
 * optional tracking and the removeFromStack flag.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheetTracking

sealed class SectionAction {
    abstract val sourceSection: SectionType
    abstract val tracking: BottomSheetTracking?
    abstract val removeFromStack: Boolean

    data class Click(
        override val sourceSection: SectionType,
        val deeplink: String,
        override val removeFromStack: Boolean,
        override val tracking: BottomSheetTracking?
    ) : SectionAction()

    /**
     * pastedText is nullable, so consumers must handle a paste that carries no text.
     */
    data class Paste(
        override val sourceSection: SectionType,
        val deeplink: String,
        override val removeFromStack: Boolean,
        val paramKey: String,
        val pastedText: String?,
        override val tracking: BottomSheetTracking?
    ) : SectionAction()
}
