/*
 * Shows KeyCardAction items as icon buttons. Every row inflates the same layout and wraps its
 * binding, together with the optional primary and secondary texts, in KeyButtonValues. Binding
 * shows the button with the action's icon and sends that action to viewAction on click. DiffUtil
 * treats two items as the same row when their action icons are equal, and redraws a row when the
 * whole objects differ.
 */
package com.quanerex.android.da_management.commons.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.KeyCardAction
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.DaManagementPixHomeKeyButtomItemBinding
import com.quanerex.android.da_management.features.pix.home.dto.KeyButtonValues

class KeyCardAdapter(
    private val viewAction: (action: ItemAction) -> Unit,
    private val primaryText: String? = null,
    private val secondaryText: String? = null
) : ListAdapter<KeyCardAction, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<KeyCardAction>() {
    override fun areContentsTheSame(oldItem: KeyCardAction, newItem: KeyCardAction): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KeyCardAction, newItem: KeyCardAction): Boolean {
        // Items that both have a null action or a null icon count as the same item, because null
        // equals null here.
        return oldItem.action?.icon == newItem.action?.icon
    }
}) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: KeyCardAction? = getItem(position)
        (holder as KeyCardViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = u.c(parent, "parent")
            .inflate(
                LayoutIds.da_management_pix_home_key_buttom_item,
                parent,
                false
            )
        // Every holder gets the same primaryText and secondaryText from the adapter's constructor;
        // this adapter only carries them into KeyButtonValues.
        return KeyCardViewHolder(KeyButtonValues(DaManagementPixHomeKeyButtomItemBinding.bind(view), primaryText, secondaryText), viewAction)
    }

    class KeyCardViewHolder(val keyValues: KeyButtonValues, val viewAction: (action: ItemAction) -> Unit) : RecyclerView.ViewHolder(
        keyValues.view.root
    ) {
        fun bind(item: KeyCardAction?) {
            // Binding only sets state. When the action or its icon is null, the button's
            // visibility, icon and listener are left as a previous binding of this holder set
            // them.
            item?.action?.let { action ->
                action.icon?.let { icon ->
                    keyValues.apply {
                        view.actionButton.isVisible = true
                        AndesMappingUtils.loadIcon(view.actionButton, icon)
                        view.actionButton.setOnClickListener {
                            // The listener reads item.action again when clicked rather than
                            // reusing the bound action value, and it passes the action to
                            // viewAction only when it is non-null.
                            item.action?.let { viewAction(it) }
                        }
                    }
                }
            }
        }
    }

}
