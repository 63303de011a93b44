package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class EmptyStateModel(
    val title: String,
    val body: String,
    val icon: String,
    val buttonTitle: String?,
    val deeplink: Deeplink?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(icon)
        dest.writeString(buttonTitle)
        if (deeplink == null) dest.writeInt(0) else {
            dest.writeInt(1)
            deeplink.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EmptyStateModel> {
        override fun createFromParcel(parcel: Parcel): EmptyStateModel {
            val title = parcel.readString()!!
            val body = parcel.readString()!!
            val icon = parcel.readString()!!
            val buttonTitle = parcel.readString()
            val deeplink = if (parcel.readInt() == 0) null else Deeplink.CREATOR.createFromParcel(parcel)
            return EmptyStateModel(title, body, icon, buttonTitle, deeplink)
        }

        override fun newArray(size: Int): Array<EmptyStateModel?> {
            return arrayOfNulls(size)
        }
    }
}
