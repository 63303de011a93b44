/*
 * Parcelable row model pairing input actions, read from the "inputAction" key, with text entries.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Parcelize
@Model
data class FilteredItemRow(
    @SerializedName("inputAction")
    private val inputActions: List<Action>?,
    var filteredTextList: List<FilteredRowText>? = listOf()
): Parcelable{
    /**
     * Null-safe views: a null list reads as an empty list.
     */
    val inputAction
        get() = inputActions.orEmpty()
    val filteredTextLists
        get() = filteredTextList.orEmpty()
}
