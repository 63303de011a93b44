package com.quanerex.android.amountscreen.model.body.dropdown

import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import kotlinx.parcelize.Parcelize

/**
 * One choice of the dropdown's sheet; its id and title become the result's reason when chosen.
 */
@Parcelize
data class BottomSheetItem(
    val id: String,
    val title: String,
    val thumbnail: Thumbnail.Source? = null
) : Parcelable {

    fun getTrackingData(): Map<String, Any> = mapOf("id" to id, "title" to title)
}
