/*
 * Hosts a ViewPager whose pages come from a single lazily created CarouselAdapter, and keeps the
 * pager, the adapter and an outside listener in step. Item lists are copied into the adapter,
 * which then forces every page to be rebuilt. Page selection is pushed to a scroll indicator and
 * fires each item's show event. When accessibility focus moves into a page that is not current,
 * the pager scrolls to it.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils
import com.quanerex.android.debit_credit_cards_eng.components.carousel.flox.CarouselFloxContext
import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.CarouselItem
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CarouselLayoutBinding

/**
 * Carousel View used to show a list of [CarouselItem]
 */
class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val adapterLazy: Lazy<CarouselAdapter> = lazy { CarouselAdapter() }
    
    val binding: CarouselLayoutBinding =
        CarouselLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding.pager) {
            // A negative page margin of 32 dp makes pages overlap, and turning off padding
            // clipping lets neighbouring pages show at the edges. Two pages on each side stay
            // instantiated.
            clipToPadding = false
            pageMargin = ViewUtils.dpToPx(-32f, this.context)
            offscreenPageLimit = 2
        }
        ViewCompat.setAccessibilityDelegate(binding.pager, CarouselAccessibilityDelegate(this))
    }

    /**
     * Sets the list of items to be shown
     *
     * @param items the list of items that will be shown in the carousel
     */
    fun setItemsList(items: List<CarouselItem>, internalMargin: Int?) {
        with(adapter) {
            this.items.apply {
                clear()
                addAll(items)
            }
            notifyDataSetChanged()
        }
        // A null margin keeps whatever value the adapter already had.
        if (internalMargin != null) adapter.internalMargin = internalMargin
        // The adapter is reassigned on every call, after the data change is announced.
        binding.pager.adapter = adapter
    }

    /**
     * Sets the [CarouselRenderable] listener.
     */
    fun setListener(listener: CarouselRenderable) {
        adapter.listener = listener
        // Each call adds another page-change listener, and earlier ones remain registered.
        binding.pager.addOnPageChangeListener(PageChangeListener(listener))
    }

    /**
     * Removes item for the index given
     * @param index for item being removed
     */
    fun removeItemAt(index: Int) {
        adapter.apply {
            // Throws IndexOutOfBoundsException for an index outside the list.
            items.removeAt(index)
            notifyDataSetChanged()
        }
    }

    private val adapter: CarouselAdapter get() = adapterLazy.value

    /**
     * Listener used to react to page changes.
     */
    private class PageChangeListener(val listener: CarouselRenderable) : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override fun onPageSelected(position: Int) {
            // The listener must be a CarouselFloxContext, otherwise this cast throws
            // ClassCastException. The show event is read from that context's data, not from the
            // adapter's list.
            val floxContext = listener as CarouselFloxContext
            floxContext.binding.scrollIndicator.adapter.apply {
                selectedPosition = position
                notifyDataSetChanged()
            }
            floxContext.data.items[position].showEvent?.let { floxContext.flox.performEvent(it) }
        }
    }


    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Returns whether [targetView] is [any] itself or one of its descendants.
         */
        fun containsView(any: View?, targetView: View): Boolean = when {
            any == null -> false
            any == targetView -> true
            any is ViewGroup -> (0 until any.childCount).any { containsView(any.getChildAt(it), targetView) }
            else -> false
        }
    }
}
