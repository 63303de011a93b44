package com.mercadopago.android.moneyin.v2.pse.searchbank.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class
PseBank (val id: String, val name: String, val deeplink: String): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(deeplink)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PseBank> = object : Parcelable.Creator<PseBank> {
            override fun createFromParcel(parcel: Parcel): PseBank =
                PseBank(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<PseBank?> = arrayOfNulls(size)
        }
    }
}
