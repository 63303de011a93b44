/*
 * Carries a modal's icon, texts, optional body, button layout and buttons through an Android
 * Parcel. The writer and CREATOR.createFromParcel must handle fields in the same order: four
 * strings, then three nullable sections. Each of those sections begins with an int flag, 0 for
 * null and 1 when a value follows. The body and each button delegate to their own writeToParcel
 * and CREATOR, so their data sits inline in this parcel. The distribution enum is stored by its
 * constant name and restored with valueOf.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution

data class ModalAttrs(
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val contentDescription: String?,
    val body: ModalBodyAttrs?,
    val buttonsDistribution: AndesButtonGroupDistribution?,
    val buttons: List<ModalActionAttrs>?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ModalAttrs> = object : Parcelable.Creator<ModalAttrs> {
            // Reads in exactly the order writeToParcel writes, so a mismatch shifts every later
            // read.
            override fun createFromParcel(source: Parcel): ModalAttrs = ModalAttrs(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else ModalBodyAttrs.CREATOR.createFromParcel(
                    source
                ),
                if (source.readInt() == 0) null else AndesButtonGroupDistribution.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else {
                    // The list is stored as a count followed by that many entries; for two buttons
                    // the parcel holds flag 1, count 2, then two ModalActionAttrs blocks.
                    val count = source.readInt()
                    val buttons = arrayListOf<ModalActionAttrs>()
                    repeat(count) {
                        val modalAction = ModalActionAttrs.CREATOR.createFromParcel(source)
                        buttons.add(modalAction)
                    }
                    buttons
                }
            )

            override fun newArray(size: Int): Array<ModalAttrs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(contentDescription)
        // A 0 flag marks a null body, and createFromParcel checks it before calling
        // ModalBodyAttrs.CREATOR.
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
        if (buttonsDistribution == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by constant name, so a name that no longer exists makes valueOf throw when
            // the parcel is read.
            dest.writeString(buttonsDistribution.name)
        }
        if (buttons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list writes flag 1 and count 0 and reads back as an empty list, which stays
            // distinct from null.
            dest.writeInt(buttons.size)
            buttons.forEach { button ->
                button.writeToParcel(dest, flags)
            }
        }
    }
}
