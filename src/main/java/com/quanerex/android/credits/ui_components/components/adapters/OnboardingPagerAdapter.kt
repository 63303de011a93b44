/*
 * Pages a ViewPager through a mutable list of prebuilt views. instantiateItem adds the view at
 * that position to the container and returns the view itself as its key, destroyItem removes it,
 * and isViewFromObject matches views by equality. OnboardingPageView pages receive
 * shouldShowButtons just before they are added.
 */
package com.quanerex.android.credits.ui_components.components.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quanerex.android.credits.ui_components.components.views.OnboardingPageView

class OnboardingPagerAdapter() : PagerAdapter() {

    var shouldShowButtons: Boolean = true
    /**
     * After this list changes, notifyDataSetChanged must be called for the pager to see the new
     * count.
     */
    val pages = mutableListOf<View>()

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount() = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageView = pages[position]
        when (pageView){
            is OnboardingPageView ->{
                pageView.shouldShowButtons = shouldShowButtons
                container.addView(pageView)
            }
            else ->container.addView(pageView)
        }

        return pageView
    }

    override fun isViewFromObject(view: View, other: Any): Boolean {
        return view == other
    }
}
