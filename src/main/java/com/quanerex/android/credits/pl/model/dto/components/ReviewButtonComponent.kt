/*
 * Holds a shadow switch, a background color, optional screen-lock data, a required button and a
 * message, and writes them to an Android Parcel in declaration order. Only screenLock is nullable,
 * so it alone gets a 0/1 presence flag.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.credits.pl.model.dto.components.data.ScreenLockData

@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "prepe_button_card_component")
@Model
data class ReviewButtonComponent(
    val hasShadow: Boolean,
    val backgroundColor: String,
    val screenLock: ScreenLockData?,
    val primaryButton: ButtonComponent,
    val message: String
) : BaseComponentData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewButtonComponent> = q()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The Boolean is stored as an int, 1 for true and 0 for false.
            writeInt(if (hasShadow) 1 else 0)
            writeString(backgroundColor)

            if (screenLock == null) {
                writeInt(0)
            } else {
                writeInt(1)
                screenLock.writeToParcel(this, flags)
            }

            // No flag precedes the button because the field is non-null, so readers must not
            // expect one here.
            primaryButton.writeToParcel(this, flags)
            writeString(message)
        }
    }
}
