/*
 * Points the real-estate view at the current component's id, and throws if either is null.
 */
package com.quanerex.android.credits.pl.views.components

internal fun CongratsView.updateCrosselingRealEstate() {
    binding!!.realEstatesView.setRealEstateId(realestateComponent!!.id)
}
