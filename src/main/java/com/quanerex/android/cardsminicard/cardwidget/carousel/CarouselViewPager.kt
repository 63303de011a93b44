/*
 * Makes a ViewPager wrap its height to the page currently shown. Page views are found through the
 * position tag that the adapter sets, their measured heights are cached per position, and
 * lastViewPagerHeight holds the height last applied. Selecting a page records its height and calls
 * requestLayout when the height differs, and onMeasure then measures again at that height. Setting
 * a new adapter empties the cache. firstMeasure lives in the companion, so every instance shares
 * it and it is reset to true whenever an instance is constructed.
 */
package com.quanerex.android.cardsminicard.cardwidget.carousel

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils

class CarouselViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs,) {
    /**
     * Maps each page position to its measured height in pixels; 0 means unknown.
     */
    private val heightCache = SparseIntArray()
    internal var lastViewPagerHeight = 0
    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pageMargin = CardViewUtils.dpToPx(8)
        // Keeps up to two pages on each side instantiated, so their tagged views can be found and
        // measured.
        offscreenPageLimit = 2
        firstMeasure = true
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // For example, selecting page 2 whose view measured 540px stores 540; if the last
                // applied height was 400, the pager relayouts so onMeasure uses 540.
                findViewWithTag<View?>(position)?.measuredHeight?.let { height ->
                    if (height > 0) {
                        if (height != heightCache[position, 0]) {
                            heightCache.put(position, height)
                        }
                        if (height != lastViewPagerHeight) {
                            lastViewPagerHeight = height
                            requestLayout()
                        }
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    companion object {
        var firstMeasure = true
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // Positions now refer to different cards, so their old heights are dropped.
        heightCache.clear()
        lastViewPagerHeight = 0
    }
    // Wraps the pager to the height of the current page, caching the measured height per position.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only AT_MOST and UNSPECIFIED specs are adjusted; an EXACTLY spec keeps the size from the
        // first super call.
        if(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            val position = currentItem
            var height = heightCache.get(position, 0)
                .let { if (it <= 0) 0 else it }
            if (height == 0) {

                findViewWithTag<View>(position)?.let { pageView ->
                    height = pageView.measuredHeight.let { if (it <= 0) 0 else it }
                    if (height > 0) {
                        heightCache.put(position, height)
                    }
                    if (height == 0) {
                        // The page has not been measured yet, so it is measured with the pager's
                        // width and at most the screen height.
                        pageView.measure(
                            widthMeasureSpec,
                            MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.heightPixels, MeasureSpec.AT_MOST)
                        )
                        height = pageView.measuredHeight
                            .let { if (pageView.measuredHeight <= 0) 0 else it }
                        if (height > 0) {
                            heightCache.put(position, height)
                        }
                    }
                }
            }

            if (height > 0) {
                if (height != lastViewPagerHeight) {
                    lastViewPagerHeight = height
                }
                // This second pass fixes the pager to the page's height.
                super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
            } else {
                var newHeightMeasureSpec = heightMeasureSpec
                // Fallback for when no page height is known.
                if (firstMeasure) {
                    var newHeight = 0
                    lastViewPagerHeight = newHeight
                    // Until a page reports a height, use the tallest child.
                    newHeightMeasureSpec = children.toList()
                        .fold(newHeight) { previousNewHeight, currentChild ->
                            currentChild.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED)
                            // The fold keeps the largest child height seen; for example, children
                            // of 300, 450 and 200px give 450.
                            if (currentChild.measuredHeight > previousNewHeight) {
                                newHeight = currentChild.measuredHeight
                            }
                            newHeight
                        }.let {
                            if (it != 0) {
                                MeasureSpec.makeMeasureSpec(it, MeasureSpec.EXACTLY)
                            } else {
                                newHeightMeasureSpec
                            }
                        }.apply {
                            // The check is on the measure spec itself, which is what gets stored
                            // in lastViewPagerHeight here, and it clears the shared firstMeasure
                            // flag.
                            if (this > 0) {
                                lastViewPagerHeight = this
                                firstMeasure = false
                            }
                        }
                } else {
                    if (lastViewPagerHeight != 0) {
                        // On later passes without a page height, the stored value is passed to
                        // super as the height measure spec.
                        newHeightMeasureSpec = lastViewPagerHeight
                    }
                }
                super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
            }
        }
    }
}
