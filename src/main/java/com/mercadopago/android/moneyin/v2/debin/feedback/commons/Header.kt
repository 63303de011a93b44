package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class Header(
    val titleKey: String,
    val highlightKey: String?,
    val description: Description?,
    val overlineKey: String?,
    val asset: Asset,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titleKey)
        dest.writeString(highlightKey)
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }
        dest.writeString(overlineKey)
        asset.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            return Header(
                titleKey = parcel.readString()!!,
                highlightKey = parcel.readString(),
                description = if (parcel.readInt() == 0) null else Description.createFromParcel(parcel),
                overlineKey = parcel.readString(),
                asset = Asset.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}
