/*
 * Holds one inflated loan carousel card binding and the tracker taken when the adapter created it,
 * and exposes the banner image view that the bind extension loads images into.
 */
package com.quanerex.android.multiwidget.widgets.carousel.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.multiwidget.widgets.databinding.LoanCarouselItemBinding
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

internal class CarouselViewHolder(val binding: LoanCarouselItemBinding, val tracker: DeepLinkHandler?) : RecyclerView.ViewHolder(binding.root) {
    val imageView: AppCompatImageView = binding.imageBanner


    companion object {
        private const val ZERO_VALUE = 0
    }
}
