/*
 * Builds a banner row from an optional Banner: init inflates the layout and attaches it to this
 * ConstraintLayout. Only when a Banner is given does it copy the content description, show the
 * banner view, wire its click listener and load the icon into the arrow image.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.utils.ViewUtils
import com.quanerex.android.on.demand.resources.core.ktx.ImageViewExtensions
import com.mercadopago.android.moneyin.v2.MoneyinResourceIds
import com.mercadopago.android.moneyin.v2.databinding.CustomBannerItemBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.widget.WidgetClickListener
import com.mercadopago.android.moneyin.v2.hub.model.Banner

class CustomBannerItem(
    context: Context,
    banner: Banner?,
) : ConstraintLayout(context) {

    /**
     * Inflated with attachToRoot false so init can add the root itself; the lazy delegate runs on
     * its first access in init.
     */
    private val binding by lazy {
        CustomBannerItemBinding.bind(
            LayoutInflater.from(context).inflate(MoneyinResourceIds.moneyin_v2_custom_banner_item, this, false)
        )
    }

    init {
        addView(binding.root)
        setup(banner)
    }

    private fun setup(banner: Banner?) {
        // With a null banner the inflated layout keeps its default state, with no listener or
        // icon.
        banner?.let { setupBanner(it) }
    }

    private fun setupBanner(banner: Banner) {
        banner.contentDescription?.let { binding.banner.contentDescription = it }
        binding.banner.also {
            with(it) {
                ViewUtils.setVisible(this, true)
                setOnClickListener(WidgetClickListener(banner, it, 11))
            }
        }
        ImageViewExtensions.loadImage(binding.arrow, banner.icon)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
