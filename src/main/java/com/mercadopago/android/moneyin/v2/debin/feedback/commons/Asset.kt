package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Size

@Keep
@Generated
data class Asset(val id: String, val type: FeedbackScreenAssetType?, val size: Size?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        this.type.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        this.size.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Asset> = AssetCreator()

        class AssetCreator : Parcelable.Creator<Asset> {
            override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): Asset =
                Asset(
                    source.readString()!!,
                    source.readInt().let {
                        if (it == 0) null else {
                            FeedbackScreenAssetType.valueOf(source.readString()!!)
                        }
                    },
                    source.readInt().let {
                        if (it == 0) null else Size.valueOf(source.readString()!!)
                    }
                )

        }
    }
}
