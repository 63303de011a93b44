package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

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

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Description> = object : Parcelable.Creator<Description> {
            override fun createFromParcel(source: Parcel): Description = Description(source.readString()!!, if (source.readInt() == 0) null else BodyLink.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(textKey)
            if (bodylink == null) writeInt(0) else {
                writeInt(1)
                bodylink.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
