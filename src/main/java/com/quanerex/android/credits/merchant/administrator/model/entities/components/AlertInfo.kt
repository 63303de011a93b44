/*
 * Carries an informational alert's icon, primary text and secondary text under the component type
 * "alert_info", and packs them into a Parcel as three strings.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType(type = "alert_info")
data class AlertInfo(
    val icon: String,
    val primaryText: String,
    val secondaryText: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with (parcel) {
        writeString(icon)
        writeString(primaryText)
        writeString(secondaryText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertInfo> = AlertInfoCreator()
    }

    class AlertInfoCreator : Parcelable.Creator<AlertInfo> {
        /**
         * Reads the strings back in the order writeToParcel wrote them: icon, then primary, then
         * secondary. Reordering either side would swap the fields without any error.
         */
        override fun createFromParcel(source: Parcel) =
            AlertInfo(source.readString(), source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<AlertInfo>(size)
    }
}
