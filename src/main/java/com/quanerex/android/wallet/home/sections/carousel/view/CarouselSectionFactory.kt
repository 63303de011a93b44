package com.quanerex.android.wallet.home.sections.carousel.view

import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory

/**
 * Factory que se encarga de crear un [CarouselSection] y su vista asociada.
 */
class CarouselSectionFactory : SectionViewHolderFactory {

    /**
     * @param parent Una vista que es pasada por el consumidor y requerida por el Context utilizado para crear el item
     */
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        // The view is created with the parent's context only; it is not added to parent here.
        val sectionView = CarouselView(parent.context)
        return CarouselSection(sectionView)
    }
}
