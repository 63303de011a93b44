/*
 * Holds a modal's icon, texts, optional body and optional list of action buttons, and flattens
 * them into a Parcel so the object can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: four strings, then a body
 * flag with the nested body, then a buttons flag, the count and each button. Any change to one
 * side needs the same change to the other, or later reads fall out of step.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ModalApiModel(
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val contentDescription: String?,
    val body: ModalBodyApiModel?,
    val buttons: List<ModalActionApiModel>?
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(icon)
            writeString(title)
            writeString(subtitle)
            writeString(contentDescription)
            // Presence flag, then the body's own fields
            if (body == null) {
                writeInt(0)
            } else {
                writeInt(1)
                body.writeToParcel(this, flags)
            }
            // Presence flag and size, then each button's own fields
            if (buttons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(buttons.size)
                for (button in buttons) {
                    button.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModalApiModel> {
        override fun createFromParcel(parcel: Parcel): ModalApiModel {
            val icon = parcel.readString()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val contentDescription = parcel.readString()
            // Reads the int flag that the writer emits. A 0 means there is no body and skips the
            // nested read, so none of the body's data is consumed.
            val body = if (parcel.readInt() == 0) null else ModalBodyApiModel.CREATOR.createFromParcel(parcel)
            var buttons: ArrayList<ModalActionApiModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Capacity comes from the written count. With two buttons the loop reads two
                // nested button records in order. An empty list comes back as an empty list, not
                // as null, because its flag is 1 and its count is 0.
                buttons = ArrayList(size)
                repeat(size) {
                    buttons.add(ModalActionApiModel.CREATOR.createFromParcel(parcel))
                }
            }
            return ModalApiModel(icon, title, subtitle, contentDescription, body, buttons)
        }

        override fun newArray(size: Int): Array<ModalApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
