/*
 * Lists the accounts of one bank, one row per AccountsItem. Each row shows the account type, soft
 * description and description. The row is handed to a3.a together with the account's bottom sheet,
 * the optional amount and highlighted flag, and an AccountBottomSheetBinder for that row. Tapping
 * the row container reports the account to the optional callback.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.a3
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setOnClickAction
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem

internal class BankAccountsAdapter(
    private val context: Context,
    private val bankName: String,
    private val accounts: List<AccountsItem>,
    private val analytics: TrackingUtils,
    private val amount: Double? = null,
    private val isHighlighted: Boolean? = null,
    private val tag: String?,
    private val onItemClick: ((AccountsItem) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = accounts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BankAccountViewHolder for
        // the single view type.
        val mHolder = holder as BankAccountViewHolder
        val item = accounts[position]
        val binding = mHolder.binding
        // Every text is reassigned on each bind, so no value left over from a recycled row stays
        // visible.
        binding.accountType.text = item.type
        binding.softDescription.setTextAndVisibility(item.softDescription)
        binding.accountDescription.text = item.description

        val contentDesc = item.contentDescription

        // amount and isHighlighted stay nullable here, while the binder's invoke declares non-null
        // Double and Boolean parameters.
        a3.a(item.bottomSheet, amount, isHighlighted, AccountBottomSheetBinder(
            binding,
            analytics,
            mHolder,
            context,
            item,
            bankName,
            tag
        ))

        binding.container.apply {
            contentDescription = contentDesc
            // The listener is replaced on each bind so it captures the current item. When
            // onItemClick is null, a tap does nothing.
            setOnClickAction { onItemClick?.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BankAccountViewHolder.createViewHolder(parent, context)
}
