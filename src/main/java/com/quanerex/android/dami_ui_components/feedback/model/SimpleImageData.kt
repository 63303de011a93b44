package com.quanerex.android.dami_ui_components.feedback.model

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
) : Parcelable, BodyItem {

    override fun describeContents(): Int = 0


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(priority)
        writeString(iconId)
        writeString(contentDescriptionKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleImageData> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SimpleImageData> {
        override fun createFromParcel(parcel: Parcel): SimpleImageData = with(parcel) {
            SimpleImageData(
                readInt(), // Priority
                readString()!!, // iconId
                readString()!! // contentDescriptionKey
            )
        }

        override fun newArray(size: Int): Array<SimpleImageData?> = arrayOfNulls(size)
    }
}
