/*
 * Inflates a tab bar layout and registers itself with its tab layout, then forwards tab events to
 * the supplied callback. Only the a override acts, and it passes non-null tabs to
 * callback.onTabSelected. The c and b overrides are empty.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.TabBarComponentBinding

class TabViewComponent @JvmOverloads constructor(
    context: Context,
    private val callback: TabViewCallback,
    attrs: AttributeSet?  = null,
    defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr), com.google.android.material.tabs.e {

    val binding: TabBarComponentBinding

    init {
        val parent = LayoutInflater.from(context).inflate(R.layout.moneyout_tabbar_component, this, false)
        addView(parent)
        binding = TabBarComponentBinding.bind(parent)

        // Registration uses this, so it must run after binding has been assigned.
        binding.tabLayout.a(this)
    }

    /**
     * Left empty, so this event has no effect.
     */
    override fun c(tab: TabLayout.d?) {

    }

    override fun a(tab: TabLayout.d?) {
        // A null tab is dropped, so the callback only ever receives non-null tabs.
        if (tab != null) {
            callback.onTabSelected(tab)
        }
    }

    /**
     * Left empty, so this event has no effect.
     */
    override fun b() {

    }
}
