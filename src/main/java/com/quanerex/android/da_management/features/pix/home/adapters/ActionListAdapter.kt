/*
 * Shows ActionDto entries as key-button rows in a RecyclerView. onCreateViewHolder inflates and
 * binds the row layout, then wraps the binding with the adapter's fixed primaryText and
 * secondaryText in a KeyButtonValues and passes that to the holder along with the viewAction
 * callback. onBindViewHolder only reveals and wires the row's action button when the item has an
 * icon. Rows with the same title count as the same row and are rebound when any other field
 * differs.
 */
package com.quanerex.android.da_management.features.pix.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.core.view.isVisible
import com.quanerex.android.creditcard.duedate.components.adapters.ButtonClickListener
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.url
import com.quanerex.android.da_management.databinding.PixHomeKeyButtonItemBinding
import com.quanerex.android.da_management.features.pix.home.dto.ActionDto
import com.quanerex.android.da_management.features.pix.home.dto.KeyButtonValues
import com.quanerex.android.da_management.features.pix.home.viewholder.KeyValueItemViewHolder

class ActionListAdapter(
    private val viewAction: (viewAction: ViewAction?) -> Unit,
    private val primaryText: String? = null,
    private val secondaryText: String? = null,
) : ListAdapter<ActionDto, KeyValueItemViewHolder>(
    object : DiffUtil.ItemCallback<ActionDto>() {
        /**
         * Identity is the title alone, so two actions with equal titles, or with null titles on
         * both sides, count as one row; a changed icon under the same title rebinds that row in
         * place.
         */
        override fun areItemsTheSame(oldItem: ActionDto, newItem: ActionDto): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: ActionDto, newItem: ActionDto): Boolean = oldItem == newItem
    },
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueItemViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.da_management_pix_home_key_buttom_item, parent, false)
        val binding = PixHomeKeyButtonItemBinding.bind(layout)

        return KeyValueItemViewHolder(
            KeyButtonValues(
                binding,
                primaryText,
                secondaryText,
            ),
            viewAction,
        )
    }

    override fun onBindViewHolder(viewHolder: KeyValueItemViewHolder, position: Int) {
        val item = getItem(position)

        item?.let { item: ActionDto ->
            with(viewHolder) {
                // Without an icon the button is left untouched, so it keeps whatever visibility
                // and listener the layout or an earlier bind gave it.
                item.icon?.let { icon ->
                    val actionButton = keyValues.view.actionButton
                    actionButton.isVisible = true
                    actionButton.url(icon)
                    actionButton.setOnClickListener(ButtonClickListener(10, item, this, actionButton))
                }
            }
        }
    }
}
