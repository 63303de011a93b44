package com.quanerex.android.flox.andes_components.andes_tabs.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * The pages of a tabs brick, one per tab and in the tabs' order: the view built from each tab's
 * first child brick.
 */
internal class TabsPagerAdapter(private val pages: List<View?>) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A tab without a child brick gets an empty page, so page and tab positions still match.
        val page = pages[position] ?: View(container.context)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
