/*
 * A ConstraintLayout that renders the main slider. It inflates its layout and configures a
 * MainSliderViewPager with the adapter, side padding, page margin, a page listener and a page
 * transformer. As a MainSliderRenderer it receives the count, banners, background gradient,
 * padding, aspect ratio and accessibility settings. The tap listener lives in the adapter, and the
 * page width comes from the presenter's model.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainslider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils
import com.quanerex.android.discounts.payers.commons.domain.image_banner.ImageBanner
import com.quanerex.android.discounts.payers.databinding.MainActionBinding
import com.quanerex.android.discounts.payers.home.domain.models.items.main_slider.SliderFormat
import com.quanerex.android.discounts.payers.home.domain.response.items.mainslider.AdditionalEdgeInsets
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils

internal class MainSliderView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
        MainSliderRenderer {

    // Has no field of its own; the value is stored in the adapter and applied only when pages are
    // created.
    var tapListener: TapListener?
        get() = adapter.tapListener
        set(value) { adapter.tapListener = value }
    var printListener: PrintListener? = null

    // Declared before init, so the adapter and presenter exist by the time init wires the pager.
    private val adapter: MainSliderAdapter = MainSliderAdapter()
    private val presenter = MainSliderPresenter(this)
    private val binding: MainActionBinding
    private val switcher: ViewSwitcher
    val pager: View get() = binding.discountsPayersMainActionViewPager

    init {
        LayoutInflater.from(context).inflate(LAYOUT, this)

        binding = MainActionBinding.bind(this)
        switcher = binding.discountsPayersMainSliderContainer

        with(adapter) {
            pageListener = MainSliderHolder(this@MainSliderView)
        }
        // The layout's pager must be a MainSliderViewPager, or this cast throws.
        val pager = pager as MainSliderViewPager
        pager.adapter = adapter
        // With clipToPadding off and the horizontal padding below, neighbouring pages show inside
        // the padding area.
        pager.clipToPadding = false
        pager.overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS
        pager.pageMargin = pager.resources.getDimensionPixelOffset(Dimens.ui_075m)
        pager.setPadding(
            pager.resources.getDimensionPixelOffset(Dimens.ui_2m),
            0,
            pager.resources.getDimensionPixelOffset(Dimens.ui_2m),
            0
        )
        pager.addOnPageChangeListener(MainSliderPageListener(this))
        pager.setPageTransformer(false, MainSliderPageTransformer(pager, this, 0))
    }

    // Combined with POSITION_NONE in the adapter, the notify rebuilds every page.
    override fun setAdapterCount(count: Int) {
        adapter.apply {
            this.count = count
            notifyDataSetChanged()
        }
    }

    // A null format uses the default gradient; format colors go straight to Color.parseColor,
    // which throws IllegalArgumentException for a string it cannot parse.
    override fun setBackground(format: SliderFormat?) {
        val gradient = when {
            format == null -> GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(DEFAULT_COLOR_START), Color.parseColor(DEFAULT_COLOR_END))
            )
            else -> GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(format.startColor), Color.parseColor(format.endColor))
            )
        }
        gradient.cornerRadius = 0f
        val gradientView = binding.background
        gradientView.background = gradient
        gradientView.visibility = View.VISIBLE
    }

    override fun setBannerList(imageBannerItems: List<ImageBanner>, currentItem: Int) {
        setBannersToAdapter(imageBannerItems)
        // Page width is (1 - (left + right)) / slideDuration. For example, insets 0.05 and 0.05
        // with duration 1.1 give 0.9 / 1.1 ≈ 0.818. A missing model or duration gives 1, and
        // missing insets count as 0.
        val width = presenter.model?.slideDuration?.let {
            ((1f - ((presenter.model?.edgeInsets?.left ?: 0f) + (presenter.model?.edgeInsets?.right ?: 0f))) / it)
        } ?: 1f
        adapter.pageWidth = width
        // A single banner starts at the middle page, 1073741823 for the default count, so it can
        // be swiped either way.
        val newItem = if (imageBannerItems.size == 1) adapter.count / 2 else currentItem
        val pager = pager as MainSliderViewPager
        pager.setCurrentItem(newItem, false)
    }

    private fun setBannersToAdapter(imageBannerItems: List<ImageBanner>) {
        adapter.apply {
            banners.clear()
            banners.addAll(imageBannerItems)
            notifyDataSetChanged()
        }
    }

    override fun setDelegateAccessibility(delegate: AccessibilityDelegate?) {
        pager.accessibilityDelegate = delegate
    }

    override fun setTextAccessibilityDescription(textAccessibilityDescription: String) {
        AccessibilityLabelUtils.applyContentDescription(context, pager, textAccessibilityDescription)
    }

    override fun setViewPagerPadding(additionalEdgeInsets: AdditionalEdgeInsets) {
        // Insets all below 1 are not applied as pixel padding.
        if (!(additionalEdgeInsets.left < 1f && additionalEdgeInsets.top < 1f &&
                additionalEdgeInsets.right < 1f && additionalEdgeInsets.bottom < 1f)
        ) {
            setViewPagerPaddingPixels(additionalEdgeInsets)
        }
    }

    // toInt drops fractions before the dp conversion, so an inset of 0.5 becomes 0 px once any
    // other inset is 1 or more.
    private fun setViewPagerPaddingPixels(additionalEdgeInsets: AdditionalEdgeInsets) {
        pager.setPadding(
            DimensionUtils.dpToPx(additionalEdgeInsets.left.toInt(), context),
            DimensionUtils.dpToPx(additionalEdgeInsets.top.toInt(), context),
            DimensionUtils.dpToPx(additionalEdgeInsets.right.toInt(), context),
            DimensionUtils.dpToPx(additionalEdgeInsets.bottom.toInt(), context)
        )
    }

    // Takes effect at the next measure pass; no layout is requested here.
    override fun setViewPagerRatio(ratio: Float) {
        (pager as MainSliderViewPager).setRatio(ratio)
    }

    companion object {
        private val LAYOUT = DiscountsPayersLayouts.discounts_payers_list_main_slider_view
        private const val DEFAULT_COLOR_END = "#00009EE3"
        private const val DEFAULT_COLOR_START = "#FF009EE3"
        private const val initialPage = 0
    }
}
