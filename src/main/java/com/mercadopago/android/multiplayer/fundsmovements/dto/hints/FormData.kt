/*
 * Describes a form entry made of button text, a deeplink and ScreenTransfers settings, filled by
 * Gson and passed as a Parcelable. writeToParcel writes the two strings and then lets
 * ScreenTransfers write its own fields. FormDataCreator reads them back in that order and hands
 * the rest of the parcel to ScreenTransfers.CREATOR.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.fundsmovements.dto.transfertypes.ScreenTransfers

@KeepName
data class FormData(
    @SerializedName("button_text") val buttonText: String,
    @SerializedName("form_deeplink") val formDeeplink: String,
    @SerializedName("screen_transfers_settings") val screenTransfers: ScreenTransfers = ScreenTransfers()
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FormData> = FormDataCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonText)
        dest.writeString(formDeeplink)
        // No presence flag is needed because screenTransfers is non-nullable, so the nested fields
        // follow the two strings directly.
        screenTransfers.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}

internal class FormDataCreator : Parcelable.Creator<FormData> {
    override fun createFromParcel(parcel: Parcel): FormData {
        // Both strings use non-null assertions, so a null in either position throws instead of
        // building a FormData.
        return FormData(
            parcel.readString()!!,
            parcel.readString()!!,
            ScreenTransfers.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<FormData?> {
        return arrayOfNulls(size)
    }
}
