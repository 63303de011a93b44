package com.quanerex.android.dami_ui_components.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
public data class Header(
    val titleKey: String,
    val highlightKey: String?,
    val description: Description?,
    val overlineKey: String?,
    val asset: Asset,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(titleKey)
        writeString(highlightKey)
        if (description == null) writeInt(0) else {
            writeInt(1)
            description.writeToParcel(dest, flags)
        }
        writeString(overlineKey)
        asset.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header = with(parcel) {
            Header(
                readString()!!,
                readString(),
                if (readInt() == 0) null else Description.CREATOR.createFromParcel(parcel),
                readString(),
                Asset.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
    }
}
