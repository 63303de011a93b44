/*
 * Pairs one ViewabilitySession with the list of slider positions that already have a session.
 */
package com.quanerex.android.advertising.adn.presentation.mainslider

import com.quanerex.android.viewability.sdk.ViewabilitySession

class MainSliderViewabilityFacade(
    val omidClient: ViewabilitySession
) {

    val sessionPositions = mutableListOf<Int>()

}
