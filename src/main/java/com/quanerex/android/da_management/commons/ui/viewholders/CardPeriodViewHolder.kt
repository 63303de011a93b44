/*
 * Binds an Item2 into a period card with an optional header, a body that is either an action list
 * or a radio-button group, and an optional disabled-action row. The body is chosen from each
 * child's type. LIST children show the rows through ItemActionAdapter. Every other type rebuilds
 * the radio group from all children and hooks up a RadioSelectionListener, which reports new
 * choices through viewAction. The holder itself is handed to that listener, which reads viewAction
 * back from it.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.util.TypedValue
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.andesui.radiobuttongroup.RadioButtonItem
import com.quanerex.android.da_management.commons.entities.ui.Item2
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.ItemType
import com.quanerex.android.da_management.commons.ui.adapters.ItemActionAdapter
import com.quanerex.android.da_management.commons.utils.loadIcon
import com.quanerex.android.da_management.databinding.CardLimitPeriodItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.px.core.presentation.extensions.show

/**
 * [view] root view
 * [viewAction] an action to observer user interaction.
 */
class CardPeriodViewHolder(val view: View,
                           val viewAction: (ItemAction) -> Unit
) : BaseItemViewHolder(view) {

    val binding: CardLimitPeriodItemBinding by lazy {
        CardLimitPeriodItemBinding.bind(view)
    }

    override fun bind(data: Any) {
        val item = data as Item2

        // Header Switch
        item.title?.let {
            // The icon is loaded only when a title is present; a null title leaves the whole
            // header untouched.
            binding.cardPeriodItemHeaderText.setTextOrHide(it)
            binding.cardPeriodItemHeaderIcon.loadIcon(item.icon)
        }
        // CardStyle Switch
        item.styles?.cardHierarchy?.let {
            binding.card.setHierarchy(it)
        }
        // Items Switch

        item.items?.forEach {
            // Each branch works on the whole item.items list, not just the current child, so the
            // same setup is repeated once per child, and a list mixing LIST and other types shows
            // both the recycler and the radio group.
            when (it.type) {
                ItemType.LIST -> {
                    val adapter = ItemActionAdapter(viewAction)
                    binding.daCardItemRecycler.layoutManager = LinearLayoutManager(view.context)
                    binding.daCardItemRecycler.adapter = adapter
                    binding.daCardItemRecycler.show()
                    adapter.submitList(item.items)
                }
                else -> {
                    // A child without radioButtonInfo yields an empty title and the IDLE type.
                    val radioButtons = ArrayList(item.items.map {
                        val info = it.radioButtonInfo
                        RadioButtonItem(
                            info?.title.orEmpty(),
                            info?.type ?: AndesRadioButtonType.IDLE
                        )
                    })

                    binding.cardPeriodItemRadioButtonGroup.setRadioButtons(radioButtons)
                    // indexOfFirst gives -1 when no child is flagged selected; for children A, B,
                    // C with only C flagged, it gives 2.
                    binding.cardPeriodItemRadioButtonGroup.setSelected(item.items.indexOfFirst { it.radioButtonInfo?.isSelected == true })
                    binding.cardPeriodItemRadioButtonGroup.setupCallback(RadioSelectionListener(item.items, this))

                    // 8dp top padding on every radio button of the group
                    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics).toInt()
                    binding.cardPeriodItemRadioButtonGroup.children.forEach { radioButton ->
                        radioButton.setPadding(0, padding, 0, 0)
                    }

                    binding.cardPeriodItemRadioButtonGroup.show()
                }
            }
        }
        // Action Disabled Switch
        item.actions?.firstOrNull()?.let {
            // The first action must be an ItemAction.Deeplink, otherwise this cast throws; any
            // later actions are ignored.
            with(it as ItemAction.Deeplink) {
                binding.cardPeriodDisabledActionContent.show()
                binding.cardPeriodItemDisabledActionIcon.loadIcon(this.icon)
                binding.cardPeriodItemDisabledActionTitle.setTextOrHide(this.title)
            }
        }
    }
}
