/*
 * Holds a form's action, optional modal and item row, a grid of inputs and remote validations, and
 * moves them through Android parcels. Gson fills the same fields, with the input grid read from
 * the item_list key. writeToParcel and createFromParcel must keep one order: action, then the
 * modal flag and body, then the item row flag and body, then the size-prefixed input grid, then
 * the size-prefixed validations.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InputListForm(
    val action: Action? = null,
    val modal: Modal? = null,
    val itemRow: ItemRow? = null,
    @SerializedName("item_list")
    var itemList: MutableList<MutableList<Input>> = mutableListOf(),
    val validations: List<RemoteValidation> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputListForm> = object : Parcelable.Creator<InputListForm> {
            override fun createFromParcel(parcel: Parcel): InputListForm {
                // Action is read first because writeToParcel writes it first, and readParcelable
                // gives null when a null action was written.
                val itemPatron: Action? = parcel.readParcelable(InputListForm::class.java.classLoader)
                return InputListForm(
                    itemPatron,
                    modal = parcel.readInt().takeIf { it != 0 }?.let { Modal.CREATOR.createFromParcel(parcel) },
                    itemRow = parcel.readInt().takeIf { it != 0 }?.let { ItemRow.CREATOR.createFromParcel(parcel) },
                    itemList = MutableList(parcel.readInt()) {
                        MutableList(parcel.readInt()) {
                            parcel.readParcelable<Input>(InputListForm::class.java.classLoader) as Input
                        }
                    },
                    List(parcel.readInt()) {
                        parcel.readParcelable<RemoteValidation>(InputListForm::class.java.classLoader) as RemoteValidation
                    }
                )
            }

            override fun newArray(size: Int): Array<InputListForm?> = Array(size) { null }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(action, flags)
        // Nullable values are preceded by a presence flag
        modal?.let {
            // Modal goes through its own writeToParcel with no class name, so the reader must call
            // Modal.CREATOR directly after seeing flag 1.
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        itemRow?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(itemList.size)
        itemList.forEach { inner ->
            dest.writeInt(inner.size)
            inner.forEach { dest.writeParcelable(it, flags) }
        }
        dest.writeInt(validations.size)
        validations.forEach { dest.writeParcelable(it, flags) }
    }
}
