/*
 * Bundles the recipient user, the entered amount and an optional icon into one Parcelable. The
 * ManualInput is written inline through its own writeToParcel instead of as a nested Parcelable,
 * so reading must call ManualInput.CREATOR directly at the same position.
 */
package com.mercadopago.android.multiplayer.crypto.dto

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.multiplayer.commons.dto.User

class SendCryptoData(
    var user: User,
    var manualInput: ManualInput,
    val icon: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(user, flags)
            manualInput.writeToParcel(dest, flags)
            writeString(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendCryptoData> = SendCryptoDataCreator()
    }

    class SendCryptoDataCreator : Parcelable.Creator<SendCryptoData> {

        override fun createFromParcel(parcel: Parcel): SendCryptoData {
            return parcel.run {
                // The user is read with this class's class loader and is asserted non-null. The
                // icon string may come back null.
                SendCryptoData(
                    readParcelable<User>(SendCryptoData::class.java.classLoader)!!,
                    ManualInput.CREATOR.createFromParcel(parcel),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<SendCryptoData?> {
            return arrayOfNulls(size)
        }
    }
}
