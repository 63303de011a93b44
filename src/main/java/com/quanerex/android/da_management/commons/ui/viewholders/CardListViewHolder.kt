/*
 * Binds a TitleCardSection into a list row, passing its title to ViewUtils.setTextOrHide and
 * marking the title view as an accessibility heading.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.core.view.ViewCompat
import com.quanerex.android.da_management.commons.entities.ui.TitleCardSection
import com.quanerex.android.da_management.databinding.CardTitleSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

internal class CardListViewHolder(
    view: CardTitleSectionBinding,
) : BaseSectionViewHolder(view) {

    private val binding = view

    override fun bind(item: ComponentIdProvider) {
        // Any other ComponentIdProvider here throws ClassCastException, so the adapter must send
        // only TitleCardSection items to this holder.
        val cardListSection = item as TitleCardSection

        ViewUtils.setTextOrHide(binding.cardListTitle, cardListSection.title)

        ViewCompat.setAccessibilityHeading(binding.cardListTitle, true)
    }
}
