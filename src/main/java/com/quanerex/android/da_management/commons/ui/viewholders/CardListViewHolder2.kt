/*
 * Renders one Item2 as a card whose rows are listed in a nested RecyclerView. bind applies the
 * item's dimensions and optional card style. Only when the item has rows, it picks between divider
 * lines and a bottom margin according to hasDivisor, then hands the rows to a fresh
 * ItemActionAdapter so that taps in those rows reach viewAction.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.I2
import com.quanerex.android.da_management.DaManagementDimens
import com.quanerex.android.da_management.commons.entities.ui.Item2
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.ui.adapters.ItemActionAdapter
import com.quanerex.android.da_management.databinding.CardItemBinding
import com.mercadopago.android.digital_accounts_components.DrawableResources
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration

/**
 * [view] root view
 * [viewAction] an action to observer user interaction.
 */
class CardListViewHolder2(val view: View,
                          val viewAction: (ItemAction) -> Unit
) : BaseItemViewHolder(view) {

    /**
     * Created on first access, which is normally the first bind, and reused on every later bind of
     * this holder.
     */
    val binding: CardItemBinding by lazy {
        CardItemBinding.bind(view)
    }

    override fun bind(data: Any) {
        // The caller must pass an Item2; any other type throws ClassCastException here.
        val item = data as Item2

        // Dimens Switch
        I2.a(binding.root, item.dimensions)
        // CardStyle Switch
        item.styles?.cardStyle?.let {
            binding.daPixAccountDataCardContainer.setStyle(it)
        }

        // Items Switch
        item.items?.let {
            // Divided rows get a separator decoration; undivided rows instead get the
            // da_management_dimen_8 bottom margin on the card container.
            if (item.hasDivisor) {
                binding.list.addItemDecoration(
                    DividerItemDecoration(view.context,
                        DrawableResources.da_components_recycler_separator,
                        false
                    )
                )
            } else {
                binding.daPixAccountDataCardContainer.setMarginsWithDefaults(bottom = view.context.resources.getDimension(DaManagementDimens.da_management_dimen_8).toInt())
            }
            // A new adapter and layout manager are set on every bind, so the rows of a previously
            // bound item are replaced rather than merged.
            val adapter = ItemActionAdapter(viewAction)
            binding.list.layoutManager = LinearLayoutManager(view.context)
            binding.list.adapter = adapter
            adapter.submitList(it)
        }
    }

}
