/*
 * Shows one of two separator styles, chosen by substrings of the section id: a plain line on a
 * transparent container, or a gradient shadow with margins from the decorator's inner bleed. The
 * shadow style doubles as the reset state, so a recycled holder starts from the shadow.
 */
package com.quanerex.android.wallet.home.sections.separator.ui

import android.graphics.Color
import android.view.View
import com.quanerex.android.multiwidget.widgets.utils.applyMargins
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.databinding.SeparatorBinding
import com.quanerex.android.wallet.home.sections.separator.model.SeparatorResponse

internal class SeparatorViewHolder(
    val binding: SeparatorBinding
) : SectionViewHolder(binding.root) {
    override fun bindContent(separator: HomeContent) {
        (separator as SeparatorResponse).also {
            // sectionId must be set before binding; if it is null this throws
            // NullPointerException.
            val id = sectionId!!
            // The line check runs first, so an id containing both keywords gets the line style; an
            // id containing neither leaves the views as they already were.
            when {
                id.contains(LINE_KEYWORD) -> {
                    binding.container.setBackgroundColor(Color.TRANSPARENT)
                    binding.walletHomeSectionSeparatorLine.visibility = View.VISIBLE
                    binding.walletHomeSectionSeparatorShadow.visibility = View.GONE
                }
                id.contains(SHADOW_KEYWORD) -> showShadow(binding)
            }
        }
    }

    /**
     * Restores the shadow style, undoing the line branch's transparent background and visibility
     * changes.
     */
    override fun resetContent() = showShadow(binding)

    fun showShadow(binding: SeparatorBinding) {
        binding.container.setBackgroundResource(WalletHomeSectionsDrawables.wallet_home_separator_gradient)
        binding.walletHomeSectionSeparatorShadow.also {
            // Margins are reapplied on each call, so a changed innerBleed takes effect on the next
            // bind or reset.
            applyMargins(it, decorator.innerBleed)
            it.visibility = View.VISIBLE
        }
        binding.walletHomeSectionSeparatorLine.visibility = View.GONE
    }

    companion object {
        private const val LINE_KEYWORD = "line"
        private const val SHADOW_KEYWORD = "shadow"
    }
}
