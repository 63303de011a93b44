/*
 * Renders one landing entry as a view switcher whose inflated children are reached through a
 * generated binding. A presenter built around this view keeps the bound item. The view exposes
 * accessibility text through its main text view, and a holder sets its tap listener after each
 * bind.
 */
package com.quanerex.android.discounts.payers.home.view.items.landing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.quanerex.android.discounts.payers.DiscountsPayersColors
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.core.utils.ViewUtils
import com.quanerex.android.discounts.payers.databinding.LandingBinding
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener

/**
 * Custom view that renders the landing item in the listing.
 *
 * A [ViewSwitcher] shows either the content (child 0) or the empty state (child 1).
 */
class LandingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewSwitcher(context, attrs), AccessibilityTarget {

    /**
     * Late-initialized, so reading it before a holder assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tapListener: TapListener

    @JvmField
    val binding: LandingBinding

    /**
     * Built with this view as its target, so callers can cast presenter.view back to LandingView
     * to reach the binding and the color.
     */
    @JvmField
    val presenter = LandingPresenter(this)

    @JvmField
    val semiBlackColor: Int

    /**
     * Inflating with this as parent attaches the layout's children to the switcher, so binding to
     * the returned root reaches them. The color is resolved once here and reused on every bind.
     */
    init {
        val root = LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_list_landing_view, this)
        binding = LandingBinding.bind(root)
        semiBlackColor = ContextCompat.getColor(context, DiscountsPayersColors.discounts_payers_semi_black)
    }

    /**
     * Marks the main text as accessible before giving it the description, so screen readers
     * announce the passed text from that one view.
     */
    override fun setAccessibility(description: String) {
        val mainTextView = binding.landingMainText
        ViewUtils.makeAccessible(mainTextView)
        mainTextView.contentDescription = description
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
