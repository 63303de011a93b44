/*
 * Fills the action list inside an account's bottom sheet. It creates one row for each action of
 * the account's bottom sheet. Each row gets its icon loaded by name, its title, and a
 * BottomSheetActionClickListener. That listener carries the account, the amount, the bank name,
 * the subtitle and the sheet instance, so a tap can navigate and then dismiss that same sheet.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.utils.DebinV2BottomSheet

internal class BottomSheetActionsAdapter(
    private val context: Context,
    private val account: AccountsItem,
    private val bankName: String,
    private val damiTracker: TrackingUtils,
    private val subtitle: String?,
    private val enabled:Boolean,
    private val amount: Double,
    private val bottomSheetInstance: DebinV2BottomSheet
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null bottom sheet or a null actions list gives zero rows, so onBindViewHolder is never
     * called.
     */
    override fun getItemCount(): Int = account.bottomSheet?.actions?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bottomSheetActionViewHolder = holder as BottomSheetActionViewHolder
        // position is always below the size from getItemCount, so get cannot go out of range while
        // the list does not change.
        val selectedAction = account.bottomSheet?.actions?.get(position)
        selectedAction?.let {
            bottomSheetActionViewHolder.apply {
                ImageLoaderProvider.create().withName(it.iconName).into(binding.debinIconAction)
                binding.actionDescription.setTextAndVisibility(it.title)
                // The listener is set on foregroundView, not on the row root. It is replaced on
                // each bind so a recycled row runs the action of its current position.
                binding.foregroundView.setOnClickListener(
                    BottomSheetActionClickListener(
                        damiTracker,
                        it,
                        selectedAction,
                        enabled,
                        this,
                        amount,
                        subtitle,
                        account,
                        bottomSheetInstance,
                        bankName
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BottomSheetActionViewHolder.createViewHolder(parent, context)
}
