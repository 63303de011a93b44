/*
 * Lets the banner list layout be placed from XML or code as a LinearLayout. The layout is inflated
 * once during construction, so binding is ready as soon as the constructor returns.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.BannerListBinding

/**
 * A [LinearLayout] that inflates the banner list layout into itself and exposes its [binding].
 */
class BannerList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; it binds the inflated child view, not this LinearLayout, so its root
     * is that child.
     */
    val binding: BannerListBinding

    init {
        val view =
            LayoutInflater.from(context).inflate(LayoutResources.moneyout_banner_list, this, false)
        addView(view)
        binding = BannerListBinding.bind(view)
    }
}
