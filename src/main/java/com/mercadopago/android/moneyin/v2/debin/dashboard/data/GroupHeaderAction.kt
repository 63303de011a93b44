package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Generated
@Keep
data class GroupHeaderAction(
    val deeplink: Deeplink,
    val hierarchy: String,
    val icon: String,
    val title: String,
    val type: String,
    val track: Track
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        deeplink.writeToParcel(dest, flags)
        dest.writeString(hierarchy)
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(type)
        dest.writeParcelable(track, flags)
    }

    companion object CREATOR : Parcelable.Creator<GroupHeaderAction> {
        override fun createFromParcel(parcel: Parcel): GroupHeaderAction {
            val deeplink = Deeplink.CREATOR.createFromParcel(parcel)
            val hierarchy = parcel.readString()!!
            val icon = parcel.readString()!!
            val title = parcel.readString()!!
            val type = parcel.readString()!!
            val track = parcel.readParcelable<Track>(GroupHeaderAction::class.java.classLoader)!!
            return GroupHeaderAction(deeplink, hierarchy, icon, title, type, track)
        }

        override fun newArray(size: Int): Array<GroupHeaderAction?> {
            return arrayOfNulls(size)
        }
    }
}
