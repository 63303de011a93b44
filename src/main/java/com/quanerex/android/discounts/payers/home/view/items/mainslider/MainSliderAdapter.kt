/*
 * A pager adapter that loops banners. Its count defaults to Int.MAX_VALUE, and each position maps
 * to banner position % size, so the pager can move far in both directions. Each page inflates the
 * banner layout and binds the tap listener, the banner, its accessibility description and a
 * delegate. getItemPosition returns POSITION_NONE, so every notifyDataSetChanged recreates all
 * pages.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainslider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.commons.domain.image_banner.ImageBanner
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener
import com.quanerex.android.discounts.payers.home.view.items.image_banner.ImageBannerView
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils

internal class MainSliderAdapter : PagerAdapter() {

    /**
     * Number of pages the pager sees; MainSliderView overwrites it through setAdapterCount.
     */
    var count = Int.MAX_VALUE
    /**
     * Returned for every position; MainSliderView derives it from the model's slide duration and
     * edge insets.
     */
    var pageWidth = 1f
    var pageListener: MainSliderHolder? = null

    val banners = mutableListOf<ImageBanner>()

    var tapListener: TapListener? = null

    override fun isViewFromObject(view: View, other: Any) = view == other

    /**
     * Creates a page for the specified [position]; banner pages are added to the [parent].
     */
    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        // With no banners, a blank View is returned without being added to the parent.
        val view = if (banners.isEmpty()) {
            View(parent.context)
        } else {
            // Wraps the position around the banners; for example, 3 banners at position 7 gives
            // banner 1.
            val banner = banners[position % banners.size]
            val imageView = LayoutInflater.from(parent.context)
                .inflate(LAYOUT, parent, false)
                .findViewById<ImageBannerView>(PayersViewIds.discounts_payers_list_main_slider_banner_view).apply {
                    setTapListener(this@MainSliderAdapter.tapListener)
                    bindBanner(banner)
                    isClickable = true
                    banner.accessibilityDescription?.let {
                        AccessibilityLabelUtils.applyContentDescription(context, this, it)
                    }
                    // The delegate receives the raw pager position, not the wrapped banner index.
                    this.accessibilityDelegate = BannerAccessibilityDelegate(this@MainSliderAdapter, position)
                }
            parent.addView(imageView)
            imageView
        }
        return view
    }

    /**
     * Marks every page as changed, so the pager destroys and recreates all of them on each notify.
     */
    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as? View)
    }

    /**
     * Width of each page as a fraction of the pager's width.
     */
    override fun getPageWidth(position: Int): Float {
        return pageWidth
    }

    override fun getCount(): Int {
        return count
    }

    companion object {
        private val LAYOUT = DiscountsPayersLayouts.discounts_payers_list_main_slider_banner_container
    }
}
