/*
 * Reauthentication arguments that support both Java serialization and Android parceling;
 * writeToParcel and the creator must keep one field order: operation id, a presence flag, the
 * optional payment experience, then the window-time flag.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ReauthMobileActionArguments(
    @SerializedName("operation_id")
    val operationId: String?,
    @SerializedName("payment_experience")
    val paymentExperience: ReauthPaymentExperience?,
    @SerializedName("ignore_window_time")
    val ignoreWindowTime: Boolean = false
) : Serializable, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(operationId)
        // Presence flag precedes the optional payment experience
        if (paymentExperience == null) {
            // A 0 makes createFromParcel skip the nested read and yield null.
            writeInt(0)
        } else {
            writeInt(1)
            // Written inline, so ReauthPaymentExperience.CREATOR must consume exactly these bytes
            // or every later field shifts.
            paymentExperience.writeToParcel(dest, flags)
        }
        // Stored as an int; reading treats any nonzero value as true.
        writeInt(if (ignoreWindowTime) 1 else 0)
    }

    override fun describeContents() = 0

    class ReauthMobileActionArgumentsCreator : Parcelable.Creator<ReauthMobileActionArguments> {
        /**
         * Arguments evaluate left to right, so the reads follow the write order.
         */
        override fun createFromParcel(inParcel: Parcel) = with(inParcel) {
            ReauthMobileActionArguments(
                readString(),
                if (readInt() == 0)
                    null
                else
                    ReauthPaymentExperience.CREATOR.createFromParcel(inParcel),
                readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ReauthMobileActionArguments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReauthMobileActionArguments> = ReauthMobileActionArgumentsCreator()
    }
}
