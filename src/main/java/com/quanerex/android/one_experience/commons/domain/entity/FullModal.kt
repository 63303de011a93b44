/*
 * Describes a full modal and flattens it to and from an Android Parcel. writeToParcel emits the
 * fields in a fixed order and nests each ModalContent and Button through their own writeToParcel.
 * FullModalCreator reads them back in exactly that order, so adding, removing or reordering a
 * field means changing both sides together. The nullable button list is preceded by a presence
 * flag, so a null list and an empty list stay distinct after a round trip.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.components.Button

data class FullModal(
    override val contentVariation: ModalVariation,
    override val fixedHeader: Boolean,
    override val fixedButtons: Boolean,
    override val dismissible: Boolean,
    override val contents: List<ModalContent>,
    override val buttons: List<Button>?,
) : Modal() {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it when rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FullModal> = FullModalCreator()
    }

    class FullModalCreator : Parcelable.Creator<FullModal> {
        override fun newArray(size: Int): Array<FullModal?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): FullModal {
            // The variation travels as its name and is looked up again here, so renaming a
            // constant breaks parcels written under the old name.
            val contentVariation = ModalVariation.valueOf(parcel.readString()!!)
            val fixedHeader = parcel.readInt() != 0
            val fixedButtons = parcel.readInt() != 0
            val dismissible = parcel.readInt() != 0
            val contentsSize = parcel.readInt()
            val contents = ArrayList<ModalContent>(contentsSize)
            repeat(contentsSize) {
                contents.add(ModalContent.CREATOR.createFromParcel(parcel))
            }
            // A flag of 0 means the list was null. A flag of 1 is followed by a size and that many
            // buttons, so an empty list comes back empty rather than null.
            val buttons = if (parcel.readInt() == 0) {
                null
            } else {
                val buttonsSize = parcel.readInt()
                ArrayList<Button>(buttonsSize).also { list ->
                    repeat(buttonsSize) {
                        list.add(Button.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            return FullModal(
                contentVariation = contentVariation,
                fixedHeader = fixedHeader,
                fixedButtons = fixedButtons,
                dismissible = dismissible,
                contents = contents,
                buttons = buttons,
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentVariation.name)
        parcel.writeInt(if (fixedHeader) 1 else 0)
        parcel.writeInt(if (fixedButtons) 1 else 0)
        parcel.writeInt(if (dismissible) 1 else 0)
        parcel.writeInt(contents.size)
        contents.forEach { it.writeToParcel(parcel, flags) }
        // let returns the Unit from forEach, which is never null, so the elvis branch runs only
        // when buttons is null.
        buttons?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { button -> button.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }
}
