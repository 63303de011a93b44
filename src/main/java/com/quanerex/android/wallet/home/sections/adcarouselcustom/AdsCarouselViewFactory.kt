/*
 * Builds the ads carousel section's view holder: each call asks a fresh
 * AdsCarouselViewModelFactory for a view model and pairs it with a new AdsCarouselView made from
 * the parent's context.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom

import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.adcarouselcustom.viewmodel.AdsCarouselViewModel
import com.quanerex.android.wallet.home.sections.adcarouselcustom.viewmodel.AdsCarouselViewModelFactory

/**
 * Factory class for creating instances of [AdsCarouselViewHolder].
 */
class AdsCarouselViewFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        val viewModelFactory = AdsCarouselViewModelFactory()
        val viewModel = viewModelFactory.create(AdsCarouselViewModel::class.java)

        // The view is not attached to parent here; only its context is used.
        return AdsCarouselViewHolder(AdsCarouselView(parent.context), viewModel)
    }
}
