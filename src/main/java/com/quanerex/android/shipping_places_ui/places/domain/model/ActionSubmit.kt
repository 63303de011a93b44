/*
 * Submit action with a required hierarchy; it parcels the same two fields as ActionClose, in the
 * same order.
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

class ActionSubmit(
    override val hierarchy: AndesButtonHierarchy,
    override val text: String
) : Action(text, hierarchy) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No presence flag is written because hierarchy cannot be null here.
        out.writeString(hierarchy.name)
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionSubmit> = ActionSubmitCreator()
    }
}
