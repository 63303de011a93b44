/*
 * Describes one modal button (hierarchy, label, click action and view id) and writes it to and
 * reads it from a Parcel by hand. writeToParcel and createFromParcel must keep the same order: a
 * marker int for the hierarchy, its enum name when present, the text, the listener as a
 * Serializable, and then the optional view id.
 */
package com.mercadopago.android.point_ui.components.modals.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import java.io.Serializable

data class ButtonModalDialogConfig(
    val buttonHierarchy: AndesButtonHierarchy? = AndesButtonHierarchy.LOUD,
    val textButton: String,
    val listenerButton: () -> Unit,
    val actionViewId: String? = "modal_default_id"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (buttonHierarchy == null) {
            // Marker 0 stands for a null hierarchy and is followed by no name; marker 1 is
            // followed by the enum constant's name.
            parcel.writeInt(VERSION_CODE_NOT_PARCELABLE)
        } else {
            parcel.writeInt(1)
            parcel.writeString(buttonHierarchy.name)
        }
        parcel.writeString(textButton)
        parcel.writeSerializable(listenerButton as Serializable)
        parcel.writeString(actionViewId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Both the writer and the reader use this value to mark the null-hierarchy case.
         */
        private const val VERSION_CODE_NOT_PARCELABLE = 0
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonModalDialogConfig> = object : Parcelable.Creator<ButtonModalDialogConfig> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ButtonModalDialogConfig {
                return ButtonModalDialogConfig(
                    buttonHierarchy = if (parcel.readInt() == VERSION_CODE_NOT_PARCELABLE) {
                        null
                    } else {
                        AndesButtonHierarchy.valueOf(parcel.readString()!!)
                    },
                    textButton = parcel.readString()!!,
                    listenerButton = parcel.readSerializable() as () -> Unit,
                    actionViewId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ButtonModalDialogConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
