/*
 * Base button action with a label and an optional hierarchy that writes itself into a Parcel;
 * subclasses replace this layout with their own.
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

open class Action(open val text: String, open val hierarchy: AndesButtonHierarchy?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        // A null hierarchy writes the text and then 0; otherwise it writes the text, 1 and the
        // enum name, so a reader must check the int before reading a name.
        hierarchy.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = ActionCreator()
    }
}
