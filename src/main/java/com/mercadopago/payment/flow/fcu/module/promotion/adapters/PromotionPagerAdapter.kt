/*
 * Feeds a FragmentPagerAdapter from one list of TitledFragment entries. The list order is the page
 * order, its size is the page count, and each entry supplies both the page and its tab title.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mercadopago.payment.flow.fcu.utils.ui.TitledFragment

class PromotionPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: ArrayList<TitledFragment>
) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returns the fragment instance held in the list for that position.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position].fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragments[position].title
    }
}
