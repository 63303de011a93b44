/*
 * Holds a table with optional header labels and an optional list of Row entries. It is parcelled
 * by hand, and a presence flag lets a null list survive the round trip as null rather than empty.
 */
package com.quanerex.android.melicards.prepaid.faq.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Table(
        @SerializedName("headerTitle") val headerTitle: String?,
        @SerializedName("headerCost") val headerCost: String?,
        @SerializedName("rows") val rows: List<Row>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerTitle)
        dest.writeString(headerCost)
        // The layout is the flag 1, the count, then each row; when rows is null, only 0 is
        // written. This keeps an empty list (1, 0) apart from null (0).
        if (rows != null) {
            dest.writeInt(1)
            dest.writeInt(rows.size)
            rows.forEach {
                it.writeToParcel(dest, 0)
            }
        } else dest.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Table> = object : Parcelable.Creator<Table> {
            override fun createFromParcel(source: Parcel) = Table(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt().let { size ->
                        ArrayList<Row>(size).apply {
                            (1..size).forEach {
                                add(Row.CREATOR.createFromParcel(source))
                            }
                        }
                    } else null)

            override fun newArray(size: Int): Array<Table?> {
                return arrayOfNulls(size)
            }
        }
    }
}
