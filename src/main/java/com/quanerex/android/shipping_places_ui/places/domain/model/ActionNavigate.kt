/*
 * Navigation action that adds a link to the required hierarchy and label, and parcels all three.
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

class ActionNavigate(
    override val hierarchy: AndesButtonHierarchy,
    override val text: String,
    val link: String
) : Action(text, hierarchy) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written as hierarchy name, text, link, and a reader must consume them in that
        // sequence.
        out.writeString(hierarchy.name)
        out.writeString(text)
        out.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionNavigate> = ActionNavigateCreator()
    }
}
