/*
 * Serializable payload that BottomSheetList reads from its arguments: a nullable header label, the
 * rows to list, and an optional footer Button defaulting to null.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import java.io.Serializable

@Model
internal data class BottomSheetListScreen(
    val label: String?,
    val results: List<ListItem>,
    val footer: Button? = null
) : Serializable
