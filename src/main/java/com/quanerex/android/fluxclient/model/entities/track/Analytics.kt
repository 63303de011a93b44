/*
 * Holds one analytics tracking record and moves it through a Parcel. Gson fills dimension from
 * either the JSON key dimension or custom_dimensions. writeToParcel writes pageId, then the
 * optional dimension map, then six strings, and AnalyticsCreator reads them back in that order.
 */
package com.quanerex.android.fluxclient.model.entities.track

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Analytics tracking data.
 */
@Model
data class Analytics(
    val pageId: String?,
    @SerializedName(alternate = ["custom_dimensions"], value = "dimension")
    val dimension: Map<Int, String>?,
    val type: String?,
    val path: String?,
    val action: String?,
    val category: String?,
    val label: String?,
    val value: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageId)
        val dimension = this.dimension
        if (dimension == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then size and entries
            dest.writeInt(1)
            dest.writeInt(dimension.size)
            for ((key, entryValue) in dimension) {
                dest.writeInt(key)
                dest.writeString(entryValue)
            }
        }
        dest.writeString(type)
        dest.writeString(path)
        dest.writeString(action)
        dest.writeString(category)
        dest.writeString(label)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    /**
     * The suppression covers the cast of the rebuilt map, whose values are read as String?, to the
     * declared Map<Int, String>.
     */
    @Suppress("UNCHECKED_CAST")
    class AnalyticsCreator : Parcelable.Creator<Analytics> {

        override fun createFromParcel(parcel: Parcel): Analytics {
            val pageId = parcel.readString()
            // The map is rebuilt as a LinkedHashMap, so its entries keep the order in which
            // writeToParcel iterated them.
            val dimension: LinkedHashMap<Int, String?>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val dimensionSize = parcel.readInt()
                    LinkedHashMap<Int, String?>(dimensionSize).apply {
                        for (i in 0 until dimensionSize) {
                            put(parcel.readInt(), parcel.readString())
                        }
                    }
                }
            // The six trailing readString calls run in argument order, matching type, path,
            // action, category, label and value as they were written.
            return Analytics(
                pageId,
                dimension as Map<Int, String>?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Analytics?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Analytics> = AnalyticsCreator()
    }
}
