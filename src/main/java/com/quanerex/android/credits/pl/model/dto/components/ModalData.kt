/*
 * Carries a modal's optional header and body text, an optional button and three optional strings
 * for box color, background color and icon, and flattens them into an Android Parcel. Each
 * nullable nested object is preceded by an int flag: 0 alone when absent, or 1 followed by that
 * object's own writeToParcel output. The three strings come last and have no flag. Whatever
 * rebuilds the object must read the values in exactly this order.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.credits.pl.model.dto.components.data.TextData

@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "show_modal_component")
@Model
data class ModalData(
    val header: TextData?,
    val body: TextData?,
    val button: ButtonComponent?,
    val boxColor: String?,
    val backgroundColor: String?,
    val icon: String?,
) : BaseComponentData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalData> = n()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (header == null) {
                writeInt(0)
            } else {
                writeInt(1)
                header.writeToParcel(this, flags)
            }

            if (body == null) {
                writeInt(0)
            } else {
                writeInt(1)
                body.writeToParcel(this, flags)
            }

            if (button == null) {
                writeInt(0)
            } else {
                writeInt(1)
                button.writeToParcel(this, flags)
            }
            writeString(boxColor)
            writeString(backgroundColor)
            writeString(icon)
        }
    }
}
