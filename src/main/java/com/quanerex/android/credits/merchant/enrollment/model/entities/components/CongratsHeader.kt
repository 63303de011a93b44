/*
 * Models a "header" UI component with a CongratsStatus and three optional strings. It is written
 * as four strings in the order status, title, icon, subtitle, and createFromParcel reads them back
 * in that same order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.CongratsStatus
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "header")
data class CongratsHeader(
    val status: CongratsStatus,
    val title: String? = null,
    val icon: String? = null,
    val subtitle: String? = null
) : Parcelable {

    override fun toString(): String = "CongratsHeader(status=$status, title=$title, icon=$icon, subtitle=$subtitle)"

    override fun describeContents(): kotlin.Int = 0

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) = with(dest) {
        // The status is stored by the name of its enum constant, so renaming a constant breaks
        // reading of parcels written before the change.
        writeString(status.name)
        writeString(title)
        writeString(icon)
        writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CongratsHeader> {

            // valueOf throws IllegalArgumentException for a name with no matching CongratsStatus,
            // while the three optional strings come back as null when they were written as null.
            override fun createFromParcel(source: Parcel): CongratsHeader = CongratsHeader(
                CongratsStatus.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: kotlin.Int): Array<CongratsHeader?> = arrayOfNulls(size)
        }
    }
}
