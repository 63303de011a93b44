package com.quanerex.android.dami_ui_components.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class Description(
    val textKey: String,
    val bodylink: BodyLink?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(textKey)
        // Presence flag followed by the link's own fields
        if (bodylink == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bodylink.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Description> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Description(
                    textKey = readString()!!,
                    bodylink = if (readInt() == 0) null else BodyLink.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Description>(size)
        }
    }
}
