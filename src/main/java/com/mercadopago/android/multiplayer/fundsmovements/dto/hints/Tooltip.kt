/*
 * Holds the icon, title, message, button text and deeplink of a hint tooltip, with Gson reading
 * the JSON key replace_in_deeplink into replaceInDeeplink. It can be passed between Android
 * components as a Parcelable: writeToParcel flattens the six nullable strings, and TooltipCreator
 * rebuilds them in the same order.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@KeepName
data class Tooltip(
    val icon: String?,
    val title: String?,
    val message: String?,
    val button: String?,
    val deeplink: String?,
    @SerializedName("replace_in_deeplink") val replaceInDeeplink: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so reordering either side would swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(button)
        parcel.writeString(deeplink)
        parcel.writeString(replaceInDeeplink)
    }

    class TooltipCreator : Parcelable.Creator<Tooltip> {
        override fun createFromParcel(parcel: Parcel): Tooltip {
            return Tooltip(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Tooltip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Android framework can find the creator by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Tooltip> = TooltipCreator()
    }
}
