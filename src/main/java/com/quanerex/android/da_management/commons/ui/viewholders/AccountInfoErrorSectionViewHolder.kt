/*
 * Binds an AccountInfoErrorDto into an error section with a title, subtitle and error text, plus
 * an optional list of actions. Each action is wrapped as an icon-text-action SectionDto and shown
 * through one lazily built SectionAdapter in a nested RecyclerView that never scrolls vertically.
 * The text fields are set after the list. Binding any other ComponentIdProvider fails at the cast
 * with a ClassCastException.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.databinding.AccountInfoErrorSectionBinding
import com.quanerex.android.da_management.features.mla.multiaccount.model.AccountInfoErrorDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class AccountInfoErrorSectionViewHolder(
    private val binding: AccountInfoErrorSectionBinding,
    private val viewAction: (ViewAction) -> Unit,
) : BaseSectionViewHolder(binding) {

    /**
     * Created on first use and kept for the holder's lifetime, so every later bind submits its
     * rows to this same adapter.
     */
    private val adapter by lazy { SectionAdapter() }

    override fun bind(data: ComponentIdProvider) {
        (data as AccountInfoErrorDto).apply {
            // A null or empty action list skips this whole block, leaving the nested list as the
            // layout or a previous bind left it.
            if (!actions.isNullOrEmpty()) {
                // One row per action, in order. For example, two actions become two
                // ICON_TEXT_ACTION sections, each carrying its action as content.
                val actions = actions
                    ?.map {
                        SectionDto(
                            type = ContentType.ICON_TEXT_ACTION,
                            content = it
                        )
                    }
                binding.actions.apply {
                    this.isVisible = true
                    setHasFixedSize(true)
                    // The action list is laid out inside the section and does not scroll on its own.
                    layoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean = false
                    }.apply { B1(true) }
                    adapter = this@AccountInfoErrorSectionViewHolder.adapter
                    this@AccountInfoErrorSectionViewHolder.adapter.submitList(actions)
                }
            }
            binding.title.setTextOrHide(value = title)
            binding.subtitle.setTextOrHide(value = subtitle)
            binding.errorText.setTextOrHide(value = errorText)
        }
    }
}
