/*
 * Holds a label/value row tagged with the ui type "semibold_row" and passed between Android
 * components as a Parcelable. writeToParcel writes the four strings in declaration order and
 * SemiboldRowCreator reads them back in that same order, so the two must change together; label
 * and value are asserted non-null when read back.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "semibold_row")
data class SemiboldRow(
    val label: String,
    val value: String,
    val detail: String?,
    val subvalue: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
        dest.writeString(detail)
        dest.writeString(subvalue)
    }

    class SemiboldRowCreator : Parcelable.Creator<SemiboldRow> {
        override fun createFromParcel(parcel: Parcel) =
            SemiboldRow(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<SemiboldRow?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SemiboldRow> = SemiboldRowCreator()
    }
}
