/*
 * Packs a modal's optional callbacks and content variation into a Parcel. writeToParcel writes the
 * four callbacks, then a presence flag with the variation's name, then the dismiss callback, and
 * createFromParcel reads them back in that same order, so the two methods must change together.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import java.io.Serializable

/**
 * Every callback defaults to an empty lambda rather than null, while contentVariation defaults to
 * null.
 */
data class ModalActions(
    val onModalShowCallback: (() -> Unit)? = {},
    val onOverlayCallback: (() -> Unit)? = {},
    val onNoneCallback: (() -> Unit)? = {},
    val onCloseCallback: (() -> Unit)? = {},
    val contentVariation: AndesModalCardContentVariation? = null,
    val onDismissCallback: (() -> Unit)? = {}
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(onModalShowCallback as Serializable?)
        dest.writeSerializable(onOverlayCallback as Serializable?)
        dest.writeSerializable(onNoneCallback as Serializable?)
        dest.writeSerializable(onCloseCallback as Serializable?)
        // A flag of 0 or 1 marks whether a name follows, so a null variation writes no string.
        if (contentVariation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by enum name and rebuilt with valueOf, so renaming a constant breaks parcels
            // written earlier.
            dest.writeString(contentVariation.name)
        }
        dest.writeSerializable(onDismissCallback as Serializable?)
    }

    companion object CREATOR : Parcelable.Creator<ModalActions> {
        /**
         * Reads by position, and a flag of 0 skips the string read.
         */
        override fun createFromParcel(parcel: Parcel): ModalActions {
            return ModalActions(
                parcel.readSerializable() as (() -> Unit)?,
                parcel.readSerializable() as (() -> Unit)?,
                parcel.readSerializable() as (() -> Unit)?,
                parcel.readSerializable() as (() -> Unit)?,
                if (parcel.readInt() == 0) null else
                    AndesModalCardContentVariation.valueOf(parcel.readString()!!),
                parcel.readSerializable() as (() -> Unit)?
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<ModalActions?> {
            return arrayOfNulls(size)
        }
    }
}
