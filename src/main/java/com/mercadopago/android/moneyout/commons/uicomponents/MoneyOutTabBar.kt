/*
 * Inflates a layout holding a tab view and a content container into itself, then hands itself to
 * binding.tabView.a during construction. When a receives a non-null tab, it reads tab.d, asks the
 * callback for the matching view and makes that view the container's only child. A null tab
 * changes nothing, and b and c do nothing.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.f
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.TabbarComponentBinding
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferDashboardActivity

class MoneyOutTabBar @JvmOverloads constructor(
    context: Context,
    private val callback: UiComponentMarker,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), f {

    val binding: TabbarComponentBinding

    init {
        val root = LayoutInflater.from(context).inflate(LayoutResources.moneyout_tabbar_component, this, false).also {
            addView(it)
        }
        binding = TabbarComponentBinding.bind(root)
        binding.tabView.a(this)
    }

    // Tab selected: swap the container content for the view the activity provides for this tab.
    override fun a(tab: TabLayout.d?) {
        tab?.let {
            val tabViewType = tab.d
            // The callback must be a TransferDashboardActivity, otherwise this cast throws
            // ClassCastException.
            val tabView = (callback as TransferDashboardActivity).getTabView(tabViewType)

            // Clearing first keeps one tab view in the container at a time.
            binding.container.removeAllViews()
            binding.container.addView(tabView)
        }
    }

    override fun b(tab: TabLayout.d?) {
    }

    override fun c() {
    }
}
