package com.quanerex.android.amountscreen.model.body.dropdown

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sheet the dropdown opens: its texts, its items and the id of the item chosen at start.
 */
@Parcelize
data class BottomSheet(
    val title: String? = null,
    val subtitle: String? = null,
    val items: List<BottomSheetItem> = emptyList(),
    val selectedItemId: String? = null
) : Parcelable {

    /**
     * Texts and the selected id are left out when null.
     */
    fun getTrackingData(): Map<String, Any> = buildMap {
        title?.let { put("title", it) }
        subtitle?.let { put("subtitle", it) }
        put("items", items.map { it.getTrackingData() })
        selectedItemId?.let { put("selected_item_id", it) }
    }
}
