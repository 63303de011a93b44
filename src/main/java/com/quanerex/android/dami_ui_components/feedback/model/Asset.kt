package com.quanerex.android.dami_ui_components.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.feedback.commons.FeedbackScreenAssetType
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Size

@Keep
@Generated
data class Asset(
    val id: String,
    val type: FeedbackScreenAssetType?,
    val size: Size?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Asset> {
            override fun createFromParcel(parcel: Parcel): Asset {
                return Asset(
                    id = parcel.readString() as String,
                    type = if (parcel.readInt() == 0) null else FeedbackScreenAssetType.valueOf(parcel.readString()!!),
                    size = if (parcel.readInt() == 0) null else Size.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<Asset?> {
                return arrayOfNulls(size)
            }
        }
    }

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

    override fun describeContents(): Int {
        return 0
    }

}
