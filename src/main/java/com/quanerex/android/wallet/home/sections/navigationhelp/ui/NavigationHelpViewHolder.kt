/*
 * Renders a navigation-help section as a horizontal row of product cards built from the response
 * items. Each card gets its own NavigationHelpItemHandler that holds this view holder, so a card's
 * clicks reach openLinkWithExtras or the shared action handling.
 */
package com.quanerex.android.wallet.home.sections.navigationhelp.ui

import com.quanerex.android.horizontal_cards.components.core.productcard.view.ProductCardView
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.databinding.NavigationHelpBinding
import com.quanerex.android.wallet.home.sections.navigationhelp.domain.NavigationHelpResponse

internal class NavigationHelpViewHolder(private val binding: NavigationHelpBinding) : SectionViewHolder<NavigationHelpResponse>(binding.root) {

    override fun bindContent(data: NavigationHelpResponse) {
        binding.horizontalCardsView.run {
            // The section id is read once and copied onto every card, along with that item's id
            // and event data.
            val sectionId = getSectionId()
            // A null or empty item list leaves the row in its loading state and builds no cards.
            // Otherwise loading is switched off before the cards are made.
            data.items?.takeIf { it.isNotEmpty() }?.let { items ->
                setLoading(false)

                items.map { item ->
                    ProductCardView(binding.root.context).apply {
                        setup(item, NavigationHelpItemHandler(this@NavigationHelpViewHolder, item))
                        this.sectionId = sectionId
                        componentId = item.id
                        eventData = item.eventData
                    }
                }.let { cards ->
                    with(data.containerStyle) {
                        setup(
                            cards = cards,
                            numberOfVisibleItems = this?.numberOfVisibleItems,
                            horizontalPadding = this?.horizontalPadding,
                            spacingBetweenItems = this?.spacingBetweenItems,
                        )
                    }
                }
            } ?: run { setLoading(true) }
        }
    }

    override fun resetContent() {
        // Nothing to reset.
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
