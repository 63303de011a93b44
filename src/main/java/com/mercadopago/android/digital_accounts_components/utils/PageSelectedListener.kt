/*
 * Reduces ViewPager's page-change listener to one lambda called with the index of each newly
 * selected page; scroll events are ignored.
 */
package com.mercadopago.android.digital_accounts_components.utils

import androidx.viewpager.widget.ViewPager

class PageSelectedListener(private val pageSelected: (Int) -> Unit) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        pageSelected(position)
    }

}
