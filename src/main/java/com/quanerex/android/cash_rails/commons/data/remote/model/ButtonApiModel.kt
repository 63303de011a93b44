/*
 * Carries a button's action, target, text, accessibility text, icon, hierarchy and optional
 * tracking data, and writes them to an Android Parcel in that fixed order, which CREATOR reads
 * back the same way.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonApiModel(
    val action: String?,
    val target: String?,
    val text: String?,
    val accessibilityText: String?,
    val icon: String?,
    val hierarchy: String?,
    val tracks: TrackApiModel?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(target)
        dest.writeString(text)
        dest.writeString(accessibilityText)
        dest.writeString(icon)
        dest.writeString(hierarchy)
        // An int flag marks whether tracking data follows, so a null tracks takes one int and
        // writes no nested data.
        if (tracks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tracks.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonApiModel> {
            override fun createFromParcel(parcel: android.os.Parcel): ButtonApiModel {
                return ButtonApiModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> TrackApiModel.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ButtonApiModel>(size)
        }
    }
}
