/*
 * Adds one real estate, identified by an ID checked at construction, to a
 * RealEstatesContainerView, then sets the container's padding from flagged.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.views.RealEstatesContainerView

internal class RealEstateBuilder(private val realEstateID: String){

    var realEstates: Map<*, *>? = null
    var flagged: Boolean? = false

    init {
        // A blank ID such as "   " fails here with IllegalStateException, so bind never sees one.
        if (realEstateID.isBlank()){
            throw  IllegalStateException("Real Estate ID is not a valid value.")
        }
    }

    fun bind(view: RealEstatesContainerView) {
        view.run {
            addRealEstate(realEstateID, realEstates)
            // A null flagged counts as not flagged. The else branch zeroes the padding, so earlier
            // padding on the container is cleared.
            if (flagged == true) {
                val dimen = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_20dp)
                setPadding(dimen, dimen, dimen, dimen)
            } else {
                setPadding(0, 0, 0, 0)
            }
        }
    }
}
