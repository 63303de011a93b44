package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class Description(
    val textKey: String,
    val bodylink: BodyLink?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Description> =
            object : Parcelable.Creator<Description> {

                override fun createFromParcel(parcel: Parcel): Description =
                    Description(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else BodyLink.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(textKey)
        if (bodylink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bodylink.writeToParcel(dest, flags)
        }
    }
}
