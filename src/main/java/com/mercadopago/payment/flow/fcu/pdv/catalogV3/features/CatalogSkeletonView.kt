/*
 * Shows a loading skeleton for the catalog. The inflated layout provides two containers, and
 * setupSubSkeletons fills them with shimmering placeholder rows: one search-bar row and four
 * product rows. init only inflates and binds, so nothing shimmers until a caller invokes
 * setupSubSkeletons.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.databinding.CatalogSkeletonViewBinding
import com.mercadopago.payment.flow.fcu.utils.ui.OrientationAnimation
import com.mercadopago.payment.flow.fcu.utils.ui.ShimmerPlaceholderLayout

class CatalogSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: CatalogSkeletonViewBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.catalog_skeleton_view, this, false)
        addView(root)
        binding = CatalogSkeletonViewBinding.bind(root)

    }

    fun setupSubSkeletons() {
        val searchBarSkeleton = ShimmerPlaceholderLayout(context, binding.searchBarSkeletonContainer)
        val productsSkeleton = ShimmerPlaceholderLayout(context, binding.productsSkeletonContainer)

        // Rows are added and each container is shown before its shimmer starts. The search bar
        // shimmers horizontally and the product list vertically.
        searchBarSkeleton.addRows(R.layout.catalog_search_bar_skeleton_view, 1)
        productsSkeleton.addRows(R.layout.catalog_products_skeleton_view, 4)

        searchBarSkeleton.showContainer()
        searchBarSkeleton.startShimmer(OrientationAnimation.HORIZONTAL)

        productsSkeleton.showContainer()
        productsSkeleton.startShimmer(OrientationAnimation.VERTICAL)

    }
}
