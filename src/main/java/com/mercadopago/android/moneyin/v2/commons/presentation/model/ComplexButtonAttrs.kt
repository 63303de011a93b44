/*
 * Parcels a configurable button whose fields are all nullable: its type, text, icon, Andes size
 * and hierarchy, path, tracking data, and optional modal and clipboard payloads. Each enum and
 * each nested attrs object is preceded by a 0/1 flag, strings rely on writeString's own null
 * handling, and track goes through writeParcelable. CREATOR reads the same sequence in the same
 * order, so adding or reordering a field means changing both methods together.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType

data class ComplexButtonAttrs(
    val type: ComplexButtonType?,
    val title: String?,
    val icon: String?,
    val size: AndesButtonSize?,
    val hierarchy: AndesButtonHierarchy?,
    val path: String?,
    val track: Track?,
    val modal: ModalAttrs?,
    val clipboard: ClipboardAttrs?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A nullable enum is written as a flag followed by its name only when present; for
            // example, a null type writes just 0, and the reader then skips valueOf and goes
            // straight to title.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type.name)
            }
            writeString(title)
            writeString(icon)
            if (size == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeString(size.name)
            }
            if (hierarchy == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeString(hierarchy.name)
            }
            writeString(path)
            // writeParcelable records the object's class along with its data, so reading it back
            // needs a class loader that can find that class; the reader uses the loader of
            // ComplexButtonAttrs.
            writeParcelable(track, flags)
            if (modal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // modal and clipboard write their fields inline into this same parcel, and their
                // CREATORs read them back from the same position after the flag.
                modal.writeToParcel(dest, flags)
            }
            if (clipboard == null) {
                writeInt(0)
            } else {
                writeInt(1)
                clipboard.writeToParcel(dest, flags)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComplexButtonAttrs> {
            override fun createFromParcel(parcel: Parcel): ComplexButtonAttrs {
                return ComplexButtonAttrs(
                    if (parcel.readInt() == 0) null else ComplexButtonType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AndesButtonSize.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else AndesButtonHierarchy.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readParcelable(ComplexButtonAttrs::class.java.classLoader),
                    if (parcel.readInt() == 0) null else ModalAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ClipboardAttrs.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ComplexButtonAttrs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
