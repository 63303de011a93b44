/*
 * Carries a warning alert's icon, primary text and secondary text under the component type
 * "alert_warning", saved to a Parcel as three strings.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType(type = "alert_warning")
data class AlertWarning(
    val icon: String,
    val primaryText: String,
    val secondaryText: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order is the wire format. AlertWarningCreator reads exactly three strings in this
     * same sequence, so adding a field means changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with (parcel) {
        writeString(icon)
        writeString(primaryText)
        writeString(secondaryText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertWarning> = AlertWarningCreator()
    }

    class AlertWarningCreator : Parcelable.Creator<AlertWarning> {
        override fun createFromParcel(source: Parcel) =
            AlertWarning(source.readString(), source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<AlertWarning>(size)
    }
}
