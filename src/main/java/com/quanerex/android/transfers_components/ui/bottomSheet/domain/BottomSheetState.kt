/*
 * Screen state pairing an optional loaded model with an optional error flag.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.domain

data class BottomSheetState(
    val data: BottomSheetModel? = null,
    val error: Boolean? = null
)
