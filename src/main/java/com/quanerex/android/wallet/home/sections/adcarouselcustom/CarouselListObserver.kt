/*
 * Wraps an AdsCarouselView as a function value, so any caller holding a list of carousel items can
 * hand it over.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom

import com.quanerex.android.wallet.home.sections.adcarouselcustom.model.AdCarouselItem

internal class CarouselListObserver(private val receiver: AdsCarouselView) :
    (List<AdCarouselItem>) -> Unit {

    /**
     * Passes each received list unchanged to setCarouselList.
     */
    override fun invoke(p1: List<AdCarouselItem>) {
        receiver.setCarouselList(p1)
    }
}
