/*
 * Describes a button with a deeplink, hierarchy, title and optional tracking data, mapped from
 * JSON by Gson and passed between Android components as a Parcelable. The parcel holds three
 * strings, then a presence flag, and the nested TrackDto only when that flag is 1.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.fundsmovements.dto.TrackDto

@KeepName
@StabilityInferred(parameters = 0)
data class AccountAndAgencyButton(
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("hierarchy")
    val hierarchy: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("track")
    val track: TrackDto?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountAndAgencyButton> {
        override fun createFromParcel(parcel: Parcel): AccountAndAgencyButton {
            return AccountAndAgencyButton(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TrackDto.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        override fun newArray(size: Int): Array<AccountAndAgencyButton?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplink)
        dest.writeString(hierarchy)
        dest.writeString(title)
        // createFromParcel treats 0 as null, so this flag must come before the track data and
        // match whether that data is written.
        dest.writeInt(if (track == null) 0 else 1)
        track?.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0
}
