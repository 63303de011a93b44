/*
 * Creates the seller metrics home row. provide inflates the layout with the given parent, passing
 * false so the view takes the parent's layout params without being attached, and wraps the binding
 * in a SellerMetricsViewHolder.
 */
package com.quanerex.android.seller_home_section.seller_metrics.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import com.quanerex.android.seller_home_section.seller_metrics.R
import com.quanerex.android.seller_home_section.seller_metrics.databinding.SellerMetricsBinding
import com.quanerex.android.wallet.home.api.view.HomeViewHolder
import com.quanerex.android.wallet.home.api.view.HomeViewHolderProvider

@Keep
class SellerMetricsViewHolderProvider : HomeViewHolderProvider {

    companion object {
        const val TYPE = "SELLER_METRICS"
    }

    override fun provide(parent: ViewGroup): HomeViewHolder = SellerMetricsViewHolder(
        SellerMetricsBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.seller_home_section_seller_metrics,
                parent,
                false
            )
        )
    )
}
