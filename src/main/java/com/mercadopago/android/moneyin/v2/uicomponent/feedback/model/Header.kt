package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class Header(
    val titleKey: String,
    val highlightKey: String?,
    val description: Description?,
    val overlineKey: String?,
    val asset: Asset
) : Parcelable {

    class HeaderParcelCreator : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            return Header(
                parcel.readString()!!, // titleKey
                parcel.readString(), // highlightKey
                // a leading 0 marks a missing description
                if (parcel.readInt() == 0) null else Description.CREATOR.createFromParcel(parcel),
                parcel.readString(), // overlineKey
                Asset.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleKey) // titleKey
        parcel.writeString(highlightKey) // highlightKey
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        parcel.writeString(overlineKey) // overlineKey
        asset.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = HeaderParcelCreator()
    }
}
