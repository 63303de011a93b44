/*
 * Binds carousel pages into a RecyclerView: the page count and the binding come from the
 * CarouselPageCallback, and each holder's layout resource is whatever getCurrentPage returns when
 * the holder is created. An optional CarouselScrollListener is told the view type on every holder
 * creation; by default it does nothing.
 */
package com.quanerex.android.andesui.carousel.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.m
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.accessibility.CarouselAccessibilityDelegate

internal class CarouselAdapter(
    private val carousel: AndesCarousel,
    private val delegate: CarouselPageCallback
) : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

    private var viewTypeDelegate: CarouselScrollListener =
        DefaultViewTypeDelegate()

    /**
     * The secondary constructor only swaps in a caller-supplied listener after the primary one
     * installs the default.
     */
    constructor(
        carousel: AndesCarousel,
        delegate: CarouselPageCallback,
        viewTypeDelegate: CarouselScrollListener
    ) : this(carousel, delegate) {
        this.viewTypeDelegate = viewTypeDelegate
    }

    override fun getItemCount(): Int {
        // The item count is the delegate's page count for this carousel.
        return delegate.getPageCount(carousel)
    }

    /**
     * Every position reports type 0, so onPageSelected in onCreateViewHolder always receives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        delegate.bindPage(carousel, holder.itemView, position)

        // The accessibility delegate is replaced on each bind because a recycled holder may now
        // show a different position.
        holder.itemView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        holder.itemView.accessibilityDelegate = CarouselAccessibilityDelegate(position)
        holder.itemView.setOnClickListener(m(this, position, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        viewTypeDelegate.onPageSelected(carousel, viewType)
        // The value returned by delegate.getCurrentPage is inflated as the layout resource for every
        // holder, as the delegates implement it.
        val layoutResId = delegate.getCurrentPage(carousel)

        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(layoutResId, parent, false)

        return CarouselViewHolder(view)
    }

    class DefaultViewTypeDelegate : CarouselScrollListener {

        override
        fun onPageSelected(carousel: AndesCarousel, position: Int) {
            // unUsed on default
        }
    }

    class CarouselViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
