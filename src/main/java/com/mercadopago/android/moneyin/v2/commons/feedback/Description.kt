package com.mercadopago.android.moneyin.v2.commons.feedback

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class Description(val textKey: String, val bodylink: BodyLink?): Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(textKey)

        if(bodylink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bodylink.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Description> {
            override fun createFromParcel(parcel: Parcel): Description {
                return Description(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else BodyLink.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Description?> {
                return arrayOfNulls(size)
            }
        }
    }
}
