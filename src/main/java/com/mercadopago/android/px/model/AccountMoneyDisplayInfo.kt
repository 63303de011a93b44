/*
 * Holds what the account money option shows (slider title, type, color, issuer image, message,
 * gradient colors, balance) and turns it into a Parcel and back. writeToParcel and
 * createFromParcel must handle the fields in the same order. Each nullable nested value is
 * preceded by an int flag so the reader knows whether to read it.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.internal.AvailableBalance
import java.io.Serializable

data class AccountMoneyDisplayInfo(
    val sliderTitle: String?,
    val type: AccountMoneyDisplayInfoType?,
    val color: String,
    val issuerImageUrl: String?,
    val message: String?,
    val gradientColors: List<String>?,
    val balance: AvailableBalance?
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sliderTitle)
        // A 0 flag alone marks a missing type. With a 1, the enum name follows, and the reader
        // rebuilds it through valueOf, so the name must match a constant.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(color)
        dest.writeString(issuerImageUrl)
        dest.writeString(message)
        dest.writeStringList(gradientColors)
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            balance.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccountMoneyDisplayInfo> {
        override fun createFromParcel(source: Parcel): AccountMoneyDisplayInfo {
            // Fields are read in write order. Color is non-null, so its !! fails if the parcel
            // holds null there.
            return AccountMoneyDisplayInfo(
                source.readString(),
                if (source.readInt() == 0) null else AccountMoneyDisplayInfoType.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                if (source.readInt() == 0) null else AvailableBalance.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<AccountMoneyDisplayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
