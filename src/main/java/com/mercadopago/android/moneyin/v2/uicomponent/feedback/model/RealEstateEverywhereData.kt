package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class RealEstateEverywhereData(
    override val priority: Int,
    val id: String
) : Parcelable, BodyItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(id)
    }

    class RealEstateEverywhereParcelCreator : Parcelable.Creator<RealEstateEverywhereData> {
        override fun createFromParcel(parcel: Parcel) = RealEstateEverywhereData(
            priority = parcel.readInt(),
            id = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RealEstateEverywhereData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealEstateEverywhereData> = RealEstateEverywhereParcelCreator()
    }
}
