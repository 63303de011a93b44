/*
 * Parcelable UI state for the scanner screen: the FAQ button, the sections bottom sheet and two
 * collapse flags. The defaults give no button, no sheet and not collapsed.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose

import android.os.Parcelable
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.SectionsBottomSheet
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnifiedScannerState(
    val faqButton: Button? = null,
    val bottomSheet: SectionsBottomSheet? = null,
    val collapsed: Boolean = false,
    val allowFullCollapse: Boolean = false
) : Parcelable
