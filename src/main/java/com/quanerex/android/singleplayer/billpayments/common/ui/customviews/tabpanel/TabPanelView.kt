/*
 * A card that shows a tab strip over a pager of fragments and reports each page selection to the
 * tracker. setup stores the panel data, installs the adapter held in that data, and links tabs to
 * pages so each tab is titled from the matching panel item. The page-change listener reads the
 * stored data to send the origin and the item's track id.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.TabPanel
import com.quanerex.android.singleplayer.billpayments.common.dto.TabPanelItem
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.databinding.TabPanelComponentBinding
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import java.lang.ref.WeakReference
import kotlin.jvm.JvmOverloads

class TabPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    private val binding: TabPanelComponentBinding

    private var panelData: TabPanelData? = null

    val tabLayout: TabLayout get() = binding.billpaymentsHeaderTab

    init {
        val tabPanelView = LayoutInflater.from(context).inflate(LayoutIds.billpayments_tab_panel_component, this, false)
        addView(tabPanelView)
        binding = TabPanelComponentBinding.bind(tabPanelView)
        radius = resources.getDimension(DimenRes.ui_075m)
        // Swiping is off, so pages change only through tab taps or setCurrentPage.
        binding.billpaymentsViewPager.isUserInputEnabled = false
        cardElevation = context.resources.getDimension(DimenRes.ui_075m)
    }

    fun setup(dto: BaseDTO) {
        // Casting throws ClassCastException for any BaseDTO that is not a TabPanel.
        setup(dto as TabPanel)
    }

    fun setup(tabPanelData: TabPanelData) {
        panelData = tabPanelData
        val tabs = binding.billpaymentsHeaderTab
        val viewPager = binding.billpaymentsViewPager
        // A new callback is added on every call, and earlier ones stay registered.
        viewPager.registerOnPageChangeCallback(PageChangeListener())
        // The adapter is reached through a weak reference, so this sets null if it has already
        // been collected.
        viewPager.adapter = tabPanelData.viewPagerAdapter.get()
        // Tab position n takes its title from items[n], which must exist and be a TabPanelItem.
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = (tabPanelData.tabPanel.items[position] as TabPanelItem).title
        }.attach()
    }

    /**
     * Passing false jumps straight to the page with no scroll animation.
     */
    fun setCurrentPage(position: Int) { binding.billpaymentsViewPager.setCurrentItem(position, false) }

    fun setup(component: TabPanel) { }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Nothing is tracked before setup has stored panel data.
            panelData?.let {
                BillPaymentsDependencies.instance.tracker.trackEvent(
                    it.origin,
                    (it.tabPanel.items[position] as TabPanelItem).trackId
                )
            }
        }

    }

    class TabPanelData(val origin: String?, val tabPanel: TabPanel, val viewPagerAdapter: WeakReference<FragmentStateAdapter>)

}
