/*
 * Custom LinearLayout that inflates the banner list layout into itself and exposes its view
 * binding, so callers fill the list through the binding's views.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds
import com.mercadopago.android.transfers_dashboard.core.databinding.TransfersDashboardBannerListBinding

class BannerList
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: TransfersDashboardBannerListBinding

    // Inflated with attachToRoot false and then added, so the binding is created from the inflated
    // root view itself.
    init {
        val root = LayoutInflater.from(context)
            .inflate(TransfersLayoutIds.transfers_dashboard_core_banner_list, this, false)
        addView(root)
        binding = TransfersDashboardBannerListBinding.bind(root)
    }
}
