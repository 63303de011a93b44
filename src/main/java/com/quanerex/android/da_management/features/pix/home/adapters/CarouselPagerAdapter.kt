/*
 * Feeds a ViewPager with one PixCarouselFragment per ItemDto in the public items list; callers
 * change that list and then call notifyDataSetChanged.
 */
package com.quanerex.android.da_management.features.pix.home.adapters

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quanerex.android.da_management.features.pix.home.dto.ItemDto

class CarouselPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    val items = ArrayList<ItemDto>()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = PixCarouselFragment.getInstance(items[position])

    /**
     * POSITION_NONE makes the pager treat every page as gone after notifyDataSetChanged, so pages
     * are rebuilt from the current items.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * Each page takes 95% of the pager width.
     */
    override fun getPageWidth(position: Int) = 0.95f

    override fun saveState(): Parcelable? = null

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
        }
    }
}
