package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Account data
 *
 * @property name Name
 * @property description Description of the account
 * @constructor Create AccountData
 */
data class AccountData(
    @SerializedName(value = "account_name") val name: String?,
    @SerializedName(value = "account_description") val description: String?
) : Parcelable {

    override fun toString() =
        "AccountData(name=$name, description=$description)"

    override fun describeContents() = 0

    /**
     * writeString accepts null, so no presence flag is needed. The order, name then description,
     * must match AccountDataCreator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
    }

    /**
     * Account data creator
     *
     * @constructor Create empty Account data creator
     */
    class AccountDataCreator : Parcelable.Creator<AccountData> {
        /**
         * Arguments evaluate left to right, so the first string read becomes name.
         */
        override fun createFromParcel(parcel: Parcel) = AccountData(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<AccountData>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountData> = AccountDataCreator()
    }
}
