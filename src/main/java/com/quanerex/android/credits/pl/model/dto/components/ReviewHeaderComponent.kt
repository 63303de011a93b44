/*
 * Carries the review header's data for the review_header_component UI type and flattens it into a
 * Parcel in writeToParcel, with CREATOR supplying the reader. The three string maps and three
 * strings are written in one fixed sequence, so whatever reads the parcel has to take them back in
 * exactly that sequence.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "review_header_component")
@Model
data class ReviewHeaderComponent(
    val rowPrepeInstallments: HashMap<String, String>,
    val rowPrepeTotalAmount: HashMap<String, String>,
    val backgroundColor: String,
    val title: String,
    val currencyId: String,
    val rowPrepeAmount: HashMap<String, String>
) : BaseComponentData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewHeaderComponent> = ReviewHeaderComponentCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each map is written as its size followed by key/value pairs
        writeInt(rowPrepeInstallments.size)
        rowPrepeInstallments.forEach { (key, value) ->
            writeString(key)
            writeString(value)
        }
        writeInt(rowPrepeTotalAmount.size)
        rowPrepeTotalAmount.forEach { (key, value) ->
            writeString(key)
            writeString(value)
        }
        // The plain strings sit between the second and third maps; a one-entry first map followed
        // by an empty second map gives 1, key, value, 0, then these three strings.
        writeString(backgroundColor)
        writeString(title)
        writeString(currencyId)
        writeInt(rowPrepeAmount.size)
        rowPrepeAmount.forEach { (key, value) ->
            writeString(key)
            writeString(value)
        }
    }
}
