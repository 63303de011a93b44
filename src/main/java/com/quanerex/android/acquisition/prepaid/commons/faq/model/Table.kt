/*
 * Cost table with optional header labels and optional rows. Gson fills it through the serialized
 * names, and it is written to a parcel by hand. The parcel holds both headers and then a
 * presence-flagged row list, which TableCreator must read back in the same order.
 */
package com.quanerex.android.acquisition.prepaid.commons.faq.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Table(
    @SerializedName("headerTitle") val headerTitle: String?,
    @SerializedName("headerCost") val headerCost: String?,
    @SerializedName("rows") val rows: List<Row>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerTitle)
        parcel.writeString(headerCost)

        // A presence flag lets the reader tell null rows from an empty list. Null writes only 0.
        // Two rows write 1, then 2, then each row. An empty list writes 1 and 0.
        if (rows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rows.size)
            for (elementA in rows) {
                elementA.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Table> = TableCreator()
    }
}
