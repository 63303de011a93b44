/*
 * Holds the values for a credit_line_card component: an int, five required strings, a map of named
 * components and two optional strings. writeToParcel lays them out in a fixed order that
 * CreditLineCardCreator reads back field by field, so any added or reordered field must change
 * both.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "credit_line_card")
data class CreditLineCard(
    val outputValue: Int,
    val output: String,
    val topTitle: String,
    val topDescription: String,
    val bottomTitle: String,
    val bottomDescription: String,
    val components: HashMap<String, Component>,
    val category: String?,
    val iconCard: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.outputValue)
        dest.writeString(this.output)
        dest.writeString(this.topTitle)
        dest.writeString(this.topDescription)
        dest.writeString(this.bottomTitle)
        dest.writeString(this.bottomDescription)
        // The count comes before the entries so the reader knows how many key and component pairs
        // to read.
        dest.writeInt(this.components.size)
        for ((key, value) in this.components) {
            dest.writeString(key)
            dest.writeParcelable(value, flags)
        }
        // category and iconCard may be null; writeString accepts null, and readString returns null
        // for it.
        dest.writeString(this.category)
        dest.writeString(this.iconCard)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreditLineCard> = CreditLineCardCreator()

    }
}
