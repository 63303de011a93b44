/*
 * Holds one carousel entry's label, icon, deeplink, stack flag and optional tracking; its
 * data-class equality feeds the adapter's contents check through CarouselSection.items.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheetTracking

data class CarouselSectionItem(
    val id: String,
    val label: String,
    val icon: String,
    val deeplink: String,
    val removeFromStack: Boolean,
    val tracking: BottomSheetTracking?
)
