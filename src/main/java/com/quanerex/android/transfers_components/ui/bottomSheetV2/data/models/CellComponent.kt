/*
 * Holds one cell row of the bottom sheet (Gson-keyed strings plus an optional Thumbnail and Track)
 * and flattens it into a Parcel. writeToParcel writes five strings, a flag-prefixed thumbnail, the
 * title, then a flag-prefixed track. CREATOR reads them back by position in that exact order, so
 * any added or reordered field must change on both sides together. Parcel.writeString and
 * readString carry null themselves, so only the two nested objects need explicit 0/1 presence
 * flags.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CellComponent(
    @SerializedName("action_icon")
    val actionIcon: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("strategy")
    val strategy: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("track")
    val track: Track? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel passes constructor arguments by position, so these writes must keep the
        // order actionIcon, deeplink, id, strategy, subtitle.
        dest.writeString(actionIcon)
        dest.writeString(deeplink)
        dest.writeString(id)
        dest.writeString(strategy)
        dest.writeString(subtitle)
        if (thumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, flags)
        }
        // title comes after the thumbnail block, not with the other strings, and the reader
        // mirrors this by reading it between the two flagged objects.
        dest.writeString(title)
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    @Keep
    @Model
    data class Thumbnail(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("value")
        val value: String? = null
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(value)
        }

        override fun describeContents() = 0
        @kotlin.Suppress("unused")
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Thumbnail> {
                // Kotlin evaluates arguments left to right, so the first string read becomes type
                // and the second becomes value, matching the write order.
                override fun createFromParcel(parcel: Parcel) = Thumbnail(parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<Thumbnail?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @kotlin.Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CellComponent> {
            override fun createFromParcel(parcel: Parcel): CellComponent {
                return CellComponent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Thumbnail.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        Track.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<CellComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
