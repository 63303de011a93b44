package com.mercadopago.android.moneyin.v2.recurrence.commons

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class Asset(
    val id: AssetId?,
    val icon: String?,
    @SerializedName("content_description_key")
    val contentDescriptionKey: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(id.name)
        }
        dest.writeString(icon)
        dest.writeString(contentDescriptionKey)
    }

    class AssetCreator : Parcelable.Creator<Asset> {

        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(
                if (parcel.readInt() == 0) null else AssetId.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Asset> = AssetCreator()

    }

}
