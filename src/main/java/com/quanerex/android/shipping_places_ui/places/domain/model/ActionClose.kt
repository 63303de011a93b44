/*
 * Close action with a required hierarchy, parcelled without the presence flag that the base class
 * writes.
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

class ActionClose(
    override val hierarchy: AndesButtonHierarchy,
    override val text: String
) : Action(text, hierarchy) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The hierarchy name is written before the text, the reverse of the base order, and
        // reading must follow this order.
        out.writeString(hierarchy.name)
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionClose> = ActionCloseCreator()
    }
}
