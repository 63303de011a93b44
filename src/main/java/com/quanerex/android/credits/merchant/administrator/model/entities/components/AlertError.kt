/*
 * Holds an alert's icon, primary text and secondary text under the component type "alert_error".
 * writeToParcel flattens them into a Parcel as three strings in a fixed order, and the creator
 * reads them back in that same order.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType(type = "alert_error")
data class AlertError(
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
        val CREATOR: Parcelable.Creator<AlertError> = AlertErrorCreator()
    }

    class AlertErrorCreator : Parcelable.Creator<AlertError> {
        override fun createFromParcel(source: Parcel) =
            AlertError(source.readString(), source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<AlertError>(size)
    }
}
