/*
 * Holds one model whose fields are all optional and writes it to and reads it from an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: actionId first, then a presence flag with the nested ActionsParams, then the six
 * remaining strings.
 */
package com.quanerex.android.assistant.chat.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Value(
    val actionId: String? = null,
    val actionsParams: ActionsParams? = null,
    val currencySymbol: String? = null,
    val decimal: String? = null,
    val idIcon: String? = null,
    val key: String? = null,
    val labelText: String? = null,
    val type: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionId)
        // A 0 or 1 int marks whether an ActionsParams follows, so the reader knows whether to
        // parse a nested object before the next string.
        if (actionsParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actionsParams.writeToParcel(dest, flags)
        }
        dest.writeString(currencySymbol)
        dest.writeString(decimal)
        dest.writeString(idIcon)
        dest.writeString(key)
        dest.writeString(labelText)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Value> {
        /**
         * Reads in exactly the write order; reordering either side shifts every later field into
         * the wrong property.
         */
        override fun createFromParcel(parcel: Parcel) = Value(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ActionsParams.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Value?> = arrayOfNulls(size)
    }
}
