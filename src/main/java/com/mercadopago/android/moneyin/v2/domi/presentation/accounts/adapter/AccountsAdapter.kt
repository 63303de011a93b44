/*
 * Shows a fixed list of AccountAttrs in a RecyclerView, inflating one row layout per holder and
 * filling it through AccountViewHolder.bindAccount. Rows are styled one way when the list has
 * exactly one account and another way when it has several. Each row's click goes through an
 * AccountViewHolderClickListener built from the item and the supplied deeplink callback.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.databinding.DomiAccountItemBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.adapter.viewholder.AccountViewHolder
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.adapter.viewholder.AccountViewHolderClickListener
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.model.AccountAttrs

internal class AccountsAdapter(
    private val items: List<AccountAttrs>,
    private val onItemClickListener: (DeeplinkAttrs) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever returns AccountViewHolder; viewType
        // is not used.
        with(holder as AccountViewHolder) {
            // A lone account gets a flat row: no divider, no chevron, the tertiary background
            // colour, and 0 as the listener's last argument. Each branch sets chevron, divider and
            // background itself, so a recycled holder never keeps another row's styling.
            if (items.size == 1) {
                AccountViewHolder.bindAccount(item, binding)
                with(binding) {
                    vDivider.visibility = View.GONE
                    ivChevronRight.visibility = View.GONE
                    val backgroundColor = AndesColorUtils.getColorFromAttr(
                        root.context,
                        R.attr.andesColorBackgroundTertiary
                    )
                    root.setBackgroundColor(backgroundColor)
                }
                with(binding) {
                    root.setOnClickListener(AccountViewHolderClickListener(item, onItemClickListener, 0))
                }
            } else {
                AccountViewHolder.bindAccount(item, binding)
                with(binding) {
                    ivChevronRight.visibility = View.VISIBLE
                    // Only the last row drops its divider. For example, with 3 items, positions 0
                    // and 1 show it and position 2 hides it.
                    if (position == items.size - 1) {
                        vDivider.visibility = View.GONE
                    } else {
                        vDivider.visibility = View.VISIBLE
                    }
                    with(binding) {
                        // Resolves the theme's selectableItemBackground attribute to a resource
                        // id, giving the row the standard touch feedback instead of a flat colour.
                        val typedValue = TypedValue()
                        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                        val attributeResourceId = typedValue.resourceId
                        root.setBackgroundResource(attributeResourceId)
                    }
                    root.setOnClickListener(AccountViewHolderClickListener(item, onItemClickListener, 1))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches rows itself.
        val binding = DomiAccountItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.moneyin_v2_adapter_domi_account_item,
                parent,
                false
            )
        )
        return AccountViewHolder(parent.context, binding)
    }
}
