/*
 * Holds a data string, an optional list of possibly null map shapes and optional paging, and moves
 * them through a Parcel. Presence ints guard the list, each of its items and the paging object so
 * that nulls survive the round trip. CREATOR must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NewMapResponse(
    @SerializedName("data") val data: String? = null,
    @SerializedName("results") val results: List<MapShape?>? = null,
    @SerializedName("paging") val paging: Paging? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data)
        val results = this.results
        if (results == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then item count; each item carries its own presence flag
            dest.writeInt(1)
            dest.writeInt(results.size)
            for (shape in results) {
                // Null entries keep their slot: results of [shape, null] write 1, 2, 1, the
                // shape's data, then 0, so the list size and positions are preserved.
                if (shape == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                shape.writeToParcel(dest, flags)
            }
        }
        val paging = this.paging
        if (paging == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paging.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NewMapResponse> = object : Parcelable.Creator<NewMapResponse> {
            override fun createFromParcel(parcel: Parcel): NewMapResponse {
                val data = parcel.readString()
                val results = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<MapShape?>(count).apply {
                        repeat(count) {
                            // The per-item flag is read first, and a 0 yields null without
                            // consuming any shape data.
                            add(if (parcel.readInt() == 0) null else MapShape.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // Paging is read only after the whole results block, matching the write order.
                val paging = if (parcel.readInt() != 0) Paging.CREATOR.createFromParcel(parcel) else null
                return NewMapResponse(data, results, paging)
            }

            override fun newArray(size: Int): Array<NewMapResponse?> = arrayOfNulls(size)
        }
    }
}
