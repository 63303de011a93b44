/*
 * Resizes the pager's own height to fit whichever page is shown, so pages of different heights
 * don't leave empty space or get clipped. Construction registers a PageChangeListener and reads
 * the animation duration and interpolator from XML attributes. Both page selection and
 * setCurrentItem go through animateHeightToPage. It measures the adapter's cached page view and
 * either animates the layout height or sets it at once. lastItemPosition remembers the last page
 * sized: the first selection is applied without animation, and a configuration change re-applies
 * the height. Selecting a page also sends a tab-tap tracking event and updates the holder's
 * controller.
 */
package com.quanerex.android.wallet.home.sections.tabs.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.wallet.home.sections.WalletHomeStyleables
import com.quanerex.android.wallet.home.sections.utils.CancelCallbackListener
import com.quanerex.android.wallet.home.sections.utils.EndCallbackListener
import com.quanerex.android.wallet.home.sections.utils.StartCallbackListener

/**
 * A [ViewPager] that change the height with an animation when change the selected [View].
 */
class ResponsiveViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Stays linear when the view is built without attributes, or when the interpolator attribute
     * is absent.
     */
    var interpolator: Interpolator = LinearInterpolator()
    /**
     * Stays 0 when built without attributes; from XML it defaults to 200 ms if the duration
     * attribute is missing.
     */
    var duration: Long = 0L
    /**
     * Null until animateHeightToPage first gets past its early returns. It is set as soon as an
     * animation starts, not when it finishes.
     */
    var lastItemPosition: Int? = null
        private set
    var onPageChangeListener: TabPagerListener? = null

    init {
        setOnPageChangeListener(PageChangeListener(this))
        // Only read when attrs is non-null, so a pager created in code keeps the defaults above.
        val attributes = attrs?.let {
            context.obtainStyledAttributes(attrs, WalletHomeStyleables.ResponsiveViewPager)
        }

        attributes?.run {
            duration = getInteger(
                WalletHomeStyleables.ResponsiveViewPager_duration,
                200
            ).toLong()

            val interpolatorName = getString(
                WalletHomeStyleables.ResponsiveViewPager_interpolator
            ) ?: InterpolatorType.LINEAR.value

            // An unknown name fails inflation. For example, "bounce" throws with a message listing
            // "linear, decelerate, accelerate".
            interpolator = when (interpolatorName) {
                InterpolatorType.LINEAR.value -> LinearInterpolator()
                InterpolatorType.DECELERATE.value -> DecelerateInterpolator()
                InterpolatorType.ACCELERATE.value -> AccelerateInterpolator()
                else -> throw IllegalArgumentException(
                    "Interpolator name not recognized: $interpolatorName. Try use: " +
                        "${InterpolatorType.values().joinToString {
                            it.value
                        }}."
                )
            }
            attributes.recycle()
        }
    }

    /**
     * @param heightCallback Called after the height animation ends.
     */
    fun animateHeightToPage(
        position: Int,
        animated: Boolean,
        heightCallback: (() -> Unit)?
    ) {
        // Returns without resizing when the adapter isn't a TabPagerAdapter, or when the page at
        // this position isn't currently instantiated in views.
        val adapter = adapter as? TabPagerAdapter ?: return
        val currentView = adapter.views[position] ?: return

        // The exact current width with an unbounded height makes the page report its full content
        // height.
        val targetWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val wrapHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        currentView.measure(targetWidth, wrapHeight)

        // Example: content 300, padding 8 and 8, margins 4 and 4 gives 324.
        val height = currentView.measuredHeight +
            paddingTop + ((layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
            paddingBottom + ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)

        if (animated) {
            // Animates from the currently measured height to the target. Each frame writes the new
            // height and requests layout.
            ValueAnimator.ofInt(measuredHeight, height).apply {
                this.duration = this@ResponsiveViewPager.duration
                interpolator = this@ResponsiveViewPager.interpolator
                addUpdateListener { valueAnimator ->
                    (layoutParams as MarginLayoutParams).height = valueAnimator.animatedValue as Int
                    requestLayout()
                    invalidate()
                }
                start()
                addListener(StartCallbackListener(null))
                addListener(CancelCallbackListener(null))
                // heightCallback is handed to EndCallbackListener, so the caller's code runs when
                // the height animation ends.
                addListener(EndCallbackListener(heightCallback))
            }
        } else {
            val params = layoutParams as MarginLayoutParams
            params.height = height
            requestLayout()
            invalidate()
            // The height has already been written into the same params object; reassigning it also
            // makes the view pick up the change.
            layoutParams = params
            heightCallback?.invoke()
        }
        lastItemPosition = position
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        lastItemPosition?.let {
            // Re-measures at the new width after rotation or resize, without animation.
            animateHeightToPage(it, false, null)
        }
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
        // smoothScroll doubles as the animation flag for the height change.
        animateHeightToPage(item, smoothScroll, null)
    }

    internal class PageChangeListener(private val responsiveViewPager: ResponsiveViewPager) :
        OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
        }

        override fun onPageSelected(position: Int) {
            with(responsiveViewPager) {
                // The first selection (lastItemPosition still null) jumps to the new height; later
                // selections animate. A layout pass is requested after the height settles.
                animateHeightToPage(position, lastItemPosition != null) { requestLayout() }

                onPageChangeListener?.apply {
                    // The listener must be a TabPagerHolder, otherwise this cast throws.
                    val controller = (this as TabPagerHolder).controller
                    val pageItem = BankingTabsView.getTabTitle(
                        position,
                        controller.tabList
                    )
                    // Falls back to the first tab's id when nothing has been selected yet.
                    val fromTab = controller.selectedTab ?: controller.tabList[0].id
                    // Sent before selectedTab is updated, so from_tab holds the previous tab. Null
                    // values are sent as empty strings.
                    MeliDataTracker.trackEvent("/wallet_home/banking_hd/tap/tabs").withData(
                        mapOf(
                            "from_tab" to (fromTab ?: ""),
                            "component_id" to (pageItem ?: "")
                        )
                    ).send()
                    controller.selectedTab = pageItem
                    controller.onPageSelected.invoke(pageItem)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Do nothing
        }
    }

    /**
     * Default supported Interpolators.
     */
    enum class InterpolatorType(val value: String) {
        LINEAR("linear"),
        DECELERATE("decelerate"),
        ACCELERATE("accelerate")
    }

    companion object {
        /**
         * TabPagerAdapter compares its startIndex with this value to decide whether to start tab
         * animations on first load.
         */
        const val INITIAL_INDEX = 0
    }
}
