/*
 * Builds the pager's tab fragments once from a list of TabPanelItem and forwards filter queries to
 * them. The init block makes a PaymentsFragment for "tab_to_pay" and a HistoricFragment for
 * "tab_historic", hands each one its item under the "screen" key, and skips any other trackId.
 * Page positions follow this filtered list: items historic, unknown and to-pay give two pages,
 * historic at 0 and payments at 1.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quanerex.android.singleplayer.billpayments.common.dto.TabPanelItem
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.historic.HistoricFragment
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.payments.PaymentsFragment

class TabPanelAdapter2(activity: AppCompatActivity, val items: List<TabPanelItem>) :
    FragmentStateAdapter(activity) {
    /**
     * Filled only in init and read by createFragment and getItemCount, so its size is the page
     * count.
     */
    val fragments: ArrayList<Fragment> = ArrayList()

    init {
        for (item in items) {
            val fragment: Fragment = when (item.trackId) {
                "tab_to_pay" -> {
                    PaymentsFragment().apply {
                        val args = Bundle().apply {
                            putSerializable("screen", item)
                        }
                        this.arguments = args
                    }
                }
                "tab_historic" -> {
                    HistoricFragment().apply {
                        val args = Bundle().apply {
                            putSerializable("screen", item)
                        }
                        this.arguments = args
                    }
                }
                else -> continue
            }
            fragments.add(fragment)
        }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Apply filter to the tab matching the given track identifier.
     */
    fun applyFilterToTab(filterQuery: String, trackId: String) {
        // Only the first fragment of the matching class is used. The query is stored on it before
        // its view model applies it, and an unknown trackId or a missing fragment does nothing.
        if (trackId == "tab_to_pay") {
            (fragments.find { it is PaymentsFragment } as GenericExpandedListFragment<*>?)?.let { paymentFragment ->
                paymentFragment.filterQuery = filterQuery
                // Apply from the ViewModel
                paymentFragment.viewModel?.applyFilters(filterQuery)
            }
        } else if (trackId == "tab_historic") {
            (fragments.find { it is HistoricFragment } as GenericExpandedListFragment<*>?)?.let { paymentFragment ->
                paymentFragment.filterQuery = filterQuery
                // Apply from the ViewModel
                paymentFragment.viewModel?.applyFilters(filterQuery)
            }
        }
    }
}
