package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import java.io.Serializable

/**
 * Modal button action config
 * @param buttonHierarchy Button hierarchy
 * @param textButton Text to show in button
 * @param listenerButton Action executes when user touch in the button
 * @param actionViewId Id Tag to interact with button on modal view
 */
data class ButtonModalDialogConfig(
    val buttonHierarchy: AndesButtonHierarchy? = AndesButtonHierarchy.LOUD,
    val textButton: String,
    val listenerButton: () -> Unit,
    val actionViewId: String? = "modal_default_id"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 0/1 flag precedes the enum name so a null hierarchy survives the round trip; the name is
     * read only after flag 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (buttonHierarchy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(buttonHierarchy.name)
        }
        dest.writeString(textButton)
        // The listener must be Serializable, or this cast throws ClassCastException.
        dest.writeSerializable(listenerButton as Serializable)
        // actionViewId may be null; writeString and readString carry null through.
        dest.writeString(actionViewId)
    }

    companion object CREATOR : Creator<ButtonModalDialogConfig> {
        override fun createFromParcel(parcel: Parcel): ButtonModalDialogConfig {
            // Reads must follow the write order exactly: flag, hierarchy name, text, listener,
            // view id.
            val buttonHierarchy = if (parcel.readInt() == 0) null else AndesButtonHierarchy.valueOf(parcel.readString()!!)
            val textButton = parcel.readString()!!
            val listenerButton = parcel.readSerializable() as () -> Unit
            val actionViewId = parcel.readString()

            return ButtonModalDialogConfig(buttonHierarchy, textButton, listenerButton, actionViewId)
        }

        override fun newArray(size: Int): Array<ButtonModalDialogConfig?> {
            return arrayOfNulls(size)
        }
    }

}
