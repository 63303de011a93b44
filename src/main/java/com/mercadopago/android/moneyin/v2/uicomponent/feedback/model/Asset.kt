package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Size
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenAssetType

@Generated
@Keep
data class Asset(
    val id: String,
    val type: FeedbackScreenAssetType?,
    val size: Size?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(size.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AssetCreator()
    }

    class AssetCreator : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel) =
            Asset(
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FeedbackScreenAssetType.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Size.valueOf(parcel.readString()!!)
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<Asset>(size)
    }
}
