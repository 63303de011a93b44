/*
 * Carries a provider error code and message between components, either through Java serialization
 * or through an Android Parcel. The hand-written Parcelable pair writes and reads the two fields
 * in the same order.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ProviderError(val providerErrorCode: String?, val providerErrorMessage: String) : Serializable, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(providerErrorCode)
        dest.writeString(providerErrorMessage)
    }

    companion object {
        private const val serialVersionUID = -1300457861546950849L
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderError> {
            override fun createFromParcel(parcel: Parcel): ProviderError {
                // Reads in the write order, code then message. The message is asserted non-null,
                // so a parcel holding null in that position throws.
                return ProviderError(parcel.readString(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProviderError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
