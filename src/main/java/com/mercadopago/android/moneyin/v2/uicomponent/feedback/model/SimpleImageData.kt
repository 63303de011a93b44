package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class SimpleImageData(
    override val priority: Int,
    val iconId: String,
    val contentDescriptionKey: String
) : BodyItem, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(iconId)
        dest.writeString(contentDescriptionKey)
    }

    companion object CREATOR : Parcelable.Creator<SimpleImageData> {
        override fun createFromParcel(parcel: Parcel) =
            SimpleImageData(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<SimpleImageData?> = arrayOfNulls(size)
    }
}
