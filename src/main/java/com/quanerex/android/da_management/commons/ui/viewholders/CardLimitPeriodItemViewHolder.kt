/*
 * Binds a limit-period card from an ItemData: the title drives the header text and icon, an
 * optional hierarchy styles the card, and the child items appear either as a nested ItemAdapter
 * list or as a radio button group. Radio selections go to a RadioSelectionListener built from the
 * full item list and this holder. The first action, if any, fills the disabled action row.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.util.TypedValue
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.andesui.radiobuttongroup.RadioButtonItem
import com.quanerex.android.da_management.commons.entities.ui.ActionButtonData
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.commons.entities.ui.ItemType
import com.quanerex.android.da_management.commons.entities.ui.UiAction
import com.quanerex.android.da_management.commons.ui.adapters.ItemAdapter
import com.quanerex.android.da_management.databinding.CardLimitPeriodItemBinding
import com.mercadopago.android.digital_accounts_components.utils.bindText

internal class CardLimitPeriodItemViewHolder(val view: View, val viewAction: (UiAction) -> Unit) :
    BaseItemViewHolder(view) {

    val binding by lazy { CardLimitPeriodItemBinding.bind(view) }

    override fun bindData(item: Any) {
        val itemData = item as ItemData
        itemData.title?.let { title ->
            binding.cardPeriodItemHeaderText.bindText(title)
            binding.cardPeriodItemHeaderIcon.n(itemData.icon)
        }

        itemData.styleConfig?.hierarchy?.let { hierarchy ->
            binding.cardPeriodItemCard.setHierarchy(hierarchy)
        }

        itemData.items?.let { items ->
            // The layout is chosen by the type of each entry: the recycler for one type, the radio group otherwise.
            items.map { entry ->
                when (entry.type) {
                    ItemType.RADIO_BUTTON -> {
                        binding.daCardItemRecycler.layoutManager = LinearLayoutManager(view.context)
                        // Passing viewAction down lets rows in the nested list report actions
                        // through the same callback as this card.
                        binding.daCardItemRecycler.adapter = ItemAdapter(viewAction)
                        binding.daCardItemRecycler.J()
                        (binding.daCardItemRecycler.adapter as ItemAdapter).submitList(items)
                    }

                    else -> {
                        // An entry without radioOption becomes an IDLE button with an empty label,
                        // so button positions stay aligned with items.
                        val radioOptionList = items.map {
                            RadioButtonItem(
                                it.radioOption?.label.orEmpty(),
                                it.radioOption?.type ?: AndesRadioButtonType.IDLE
                            )
                        }.toMutableList() as ArrayList<RadioButtonItem>

                        // indexOfFirst gives -1 when no option is selected, and that value goes to
                        // setSelected unchanged; with options A, B (selected), C it is 1.
                        val idx = items.indexOfFirst { it.radioOption?.selected == true }

                        binding.cardPeriodItemRadioButtonGroup.setRadioButtons(radioOptionList)
                        binding.cardPeriodItemRadioButtonGroup.setSelected(idx)

                        binding.cardPeriodItemRadioButtonGroup.setupCallback(RadioSelectionListener(items, this))

                        // 8 dp converted to pixels for the current display and truncated by toInt;
                        // at density 2.0 this gives 16 px.
                        val topPadding = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics
                        ).toInt()

                        // Each child gets top-only padding, which replaces any left, right or
                        // bottom padding it had.
                        binding.cardPeriodItemRadioButtonGroup.children.forEach { child ->
                            child.setPadding(0, topPadding, 0, 0)
                        }
                        binding.cardPeriodItemRadioButtonGroup.J()
                    }
                }
            }
        }

        (itemData.actions?.firstOrNull() as ActionButtonData?)?.let { action ->
            binding.cardPeriodDisabledActionContent.J()
            // Only the first action is used, and it always goes to the disabled row whatever its
            // deeplink; a first action of another type fails the ActionButtonData cast.
            binding.cardPeriodItemDisabledActionIcon.n(action.icon)
            binding.cardPeriodItemDisabledActionTitle.bindText(action.title)
        }
    }
}
