/*
 * Pairs an optional HeaderIcon with a required Action, copies both through a Parcel, and builds a
 * tracking map for Header's list. The icon is written as a 0/1 flag followed by the enum name, and
 * it is rebuilt with valueOf. The action goes through writeParcelable and comes back through
 * readParcelable with Icon's class loader.
 */
package com.quanerex.android.amountscreen.model.header

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.ccapsdui.model.action.Action

@StabilityInferred(parameters = 0)
data class Icon(
    val iconResource: HeaderIcon?,
    val action: Action
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = object : Parcelable.Creator<Icon> {
            override fun createFromParcel(parcel: Parcel): Icon =
                Icon(
                    iconResource = if (parcel.readInt() == 0) {
                        null
                    } else {
                        HeaderIcon.valueOf(parcel.readString()!!)
                    },
                    action = parcel.readParcelable<Action>(Icon::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
        }
    }

    fun getTrackingData(): Map<String, Any> {
        val tracking = mutableMapOf<String, Any>()
        // A null icon is omitted from the map, while the action's trackingData is always included.
        iconResource?.let { tracking["icon_resource"] = it.name }
        tracking["action"] = action.trackingData

        return tracking
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (iconResource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(iconResource.name)
        }
        dest.writeParcelable(action, flags)
    }
}
