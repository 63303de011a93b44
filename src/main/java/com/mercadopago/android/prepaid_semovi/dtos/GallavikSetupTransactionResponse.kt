/*
 * Carries a setup-transaction reply whose JSON keys are mapped by Gson, and lets it be passed as
 * an Android Parcelable. writeToParcel writes the application id, then the device object, then the
 * contract object, with a 0/1 presence marker before each nested object. CREATOR reads the same
 * sequence back in the same order. The nested types write and read their own fields inside this
 * same stream, so their layouts are part of this one.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GallavikSetupTransactionResponse(
    @SerializedName("application_id") val applicationId: String?,
    @SerializedName("device") val setupTransactionDevice: GallavikSetupTransactionDeviceResponse?,
    @SerializedName("card_contract_renew") val contract: GallavikUpdateContract? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(applicationId)
            // A 0 marker alone stands for null. A 1 means the device's own fields follow, and
            // createFromParcel checks this marker before it hands off to the device CREATOR.
            if (setupTransactionDevice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                setupTransactionDevice.writeToParcel(this, flags)
            }
            if (contract == null) {
                writeInt(0)
            } else {
                writeInt(1)
                contract.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GallavikSetupTransactionResponse> =
            object : Parcelable.Creator<GallavikSetupTransactionResponse> {
                override fun createFromParcel(parcel: Parcel): GallavikSetupTransactionResponse {
                    return with(parcel) {
                        // Constructor arguments are evaluated left to right, which keeps the reads
                        // in the same order as the writes.
                        GallavikSetupTransactionResponse(
                            readString(),
                            if (readInt() == 0) null else GallavikSetupTransactionDeviceResponse.CREATOR.createFromParcel(this),
                            if (readInt() == 0) null else GallavikUpdateContract.CREATOR.createFromParcel(this)
                        )
                    }
                }

                override fun newArray(size: Int) = arrayOfNulls<GallavikSetupTransactionResponse>(size)
            }
    }
}
