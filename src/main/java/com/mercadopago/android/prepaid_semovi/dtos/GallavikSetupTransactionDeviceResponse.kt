/*
 * Describes a device returned by transaction setup: its number, lastSam, balance, userId,
 * providerKey, vaultId and aliasId. The values come from JSON through the SerializedName keys, and
 * the class travels between components as a Parcelable. The three Strings are written directly.
 * The Int and the three Longs each take a presence flag first. The creator reads them back in
 * exactly the write order.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GallavikSetupTransactionDeviceResponse(
    @SerializedName("number") val number: String?,
    @SerializedName("last_sam") val lastSam: String?,
    @SerializedName("balance_in_cents") val balanceInCents: Int? = null,
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("provider_key") val providerKey: String?,
    @SerializedName("vault_id") val vaultId: Long?,
    @SerializedName("alias_id") val aliasId: Long?
) : Parcelable {

    class SetupTransactionDeviceResponseCreator : Parcelable.Creator<GallavikSetupTransactionDeviceResponse> {
        override fun createFromParcel(parcel: Parcel): GallavikSetupTransactionDeviceResponse {
            // Example trace: with balanceInCents 500 and vaultId null, the parcel holds the number
            // and lastSam strings, then 1 and 500. Next come userId's flag and value, then
            // providerKey, then a lone 0 for vaultId, then aliasId's flag and Long.
            return GallavikSetupTransactionDeviceResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong())
        }
        override fun newArray(size: Int): Array<GallavikSetupTransactionDeviceResponse?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(lastSam)
        // Nullable values are preceded by a 0/1 presence flag
        if (balanceInCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(balanceInCents)
        }
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        // providerKey has no presence flag, because writeString and readString carry a null String
        // themselves.
        dest.writeString(providerKey)
        if (vaultId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(vaultId)
        }
        if (aliasId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(aliasId)
        }
    }

    override fun describeContents(): Int {
        return 0

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GallavikSetupTransactionDeviceResponse> =
            SetupTransactionDeviceResponseCreator()
    }
}
