/*
 * Holds the operation id, reauth id and reauth token of a reauthentication step, and moves them
 * through an Android Parcel as three strings. Gson maps the first two to snake_case names, while
 * reauthToken keeps its property name.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReauthData(
    @SerializedName("operation_id")
    val operationId: String,
    @SerializedName("reauth_id")
    val reauthId: String,
    val reauthToken: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(operationId)
        dest.writeString(reauthId)
        dest.writeString(reauthToken)
    }

    class ReauthDataCreator : Parcelable.Creator<ReauthData> {
        override fun createFromParcel(parcel: Parcel) : ReauthData {
            // Reads the strings in the order writeToParcel wrote them. Swapping either side would
            // silently mix up the values, since all three are strings, and a null string throws.
            return ReauthData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReauthData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReauthData> = ReauthDataCreator()
    }

}
