/*
 * Supplies the carousel ViewPager with one CarouselPageFragment per CarouselPage, passing the
 * page's image, title and subtitle as fragment arguments.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quanerex.android.cards.screens.clean.domain.carousel.CarouselPage

// Behavior 1: only the current fragment is resumed
class CarouselPagerAdapter(
    fm: FragmentManager,
    private val pages: List<CarouselPage>,
) : FragmentStatePagerAdapter(fm, 1) {

    override fun getCount(): Int = pages.size

    /**
     * A new fragment is built on every call, and pages[position] throws for any position outside 0
     * until getCount().
     */
    override fun getItem(position: Int): Fragment = with(pages[position]) {
        CarouselPageFragment().apply {
            val bundle = Bundle()
            bundle.putString(IMAGE, image)
            bundle.putString(TITLE, title)
            bundle.putString(SUBTITLE, subtitle)
            arguments = bundle
        }
    }

    /**
     * These argument keys are private, so any code that reads the arguments has to use the same
     * strings.
     */
    companion object {
        private const val IMAGE: String = "image"

        private const val TITLE: String = "title"

        private const val SUBTITLE: String = "subtitle"
    }
}
