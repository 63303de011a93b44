/*
 * Holds modal settings (content items, buttons, callbacks, and a card or full content variation)
 * and flattens them into an Android Parcel and back. writeToParcel and the CREATOR must stay in
 * lockstep: fields go in one fixed order, lists as a count followed by each item, and nullable
 * values as a 0/1 presence int before the value. As a data class, its generated equality also
 * compares the callback objects.
 */
package com.mercadopago.android.point_ui.components.modals.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import java.io.Serializable

data class ModalODRDialogConfig(
    val content: List<DialogConfigContent>,
    val buttonsConfig: List<ButtonModalDialogConfig>,
    val isDismissible: Boolean? = true,
    val onDismissCallback: (() -> Unit)? = {},
    val onModalShowCallback: (() -> Unit)? = {},
    val onCloseCallback: (() -> Unit)? = {},
    val contentVariation: AndesModalCardContentVariation? = null,
    val fullContentVariation: AndesModalFullContentVariation? = null,
    val forceLoudButtonCallback : Boolean = true
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(content.size)
        content.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(buttonsConfig.size)
        buttonsConfig.forEach {
            it.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (isDismissible == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isDismissible) 1 else 0)
        }
        // Each callback must be null or implement Serializable, otherwise this cast throws
        // ClassCastException.
        dest.writeSerializable(onDismissCallback as Serializable?)
        dest.writeSerializable(onModalShowCallback as Serializable?)
        dest.writeSerializable(onCloseCallback as Serializable?)
        // Enums are written by constant name, which the reader turns back into a value with
        // valueOf.
        if (contentVariation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(contentVariation.name)
        }
        if (fullContentVariation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(fullContentVariation.name)
        }
        dest.writeInt(if (forceLoudButtonCallback) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalODRDialogConfig> = object : Parcelable.Creator<ModalODRDialogConfig> {
            override fun createFromParcel(parcel: Parcel) : ModalODRDialogConfig {
                // Arguments are evaluated top to bottom, so each read takes values from the Parcel
                // in the order writeToParcel wrote them, and List(size) reads exactly as many
                // items as the stored count.
                return ModalODRDialogConfig(
                    content = List(parcel.readInt()) { DialogConfigContent.CREATOR.createFromParcel(parcel) },

                    buttonsConfig = List(parcel.readInt()) { ButtonModalDialogConfig.CREATOR.createFromParcel(parcel) },

                    isDismissible = if (parcel.readInt() == 0) null else { parcel.readInt() != 0 },

                    onDismissCallback = parcel.readSerializable() as (() -> Unit)?,

                    onModalShowCallback = parcel.readSerializable() as (() -> Unit)?,

                    onCloseCallback = parcel.readSerializable() as (() -> Unit)?,

                    contentVariation = if (parcel.readInt() == 0) null else {
                        AndesModalCardContentVariation.valueOf(parcel.readString()!!)},

                    fullContentVariation = if (parcel.readInt() == 0) null else AndesModalFullContentVariation.valueOf(parcel.readString()!!),

                    forceLoudButtonCallback = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ModalODRDialogConfig?>(size)
        }
    }
}
