/*
 * Binds the action icon of one bank account row from an AccountBottomSheet: the icon gets the
 * sheet's content description and on-demand image, and its click action becomes a
 * BottomSheetLauncher built from the row's holder, account, bank name and tag plus the amount and
 * highlight flag given per call. The binder is a Function3, so callers can pass it wherever a
 * (sheet, amount, highlighted) -> View function is expected.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import android.view.View
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setOnClickAction
import com.mercadopago.android.moneyin.v2.databinding.DebinDashboardAccountItemBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.hub.model.AccountBottomSheet

internal class AccountBottomSheetBinder(
    private val binding: DebinDashboardAccountItemBinding,
    private val analytics: TrackingUtils,
    private val holder: BankAccountViewHolder,
    private val context: Context,
    private val account: AccountsItem,
    private val bankName: String,
    private val tag: String?
) : Function3<AccountBottomSheet, Double, Boolean, View> {

    /**
     * Each call rebinds the same icon view, so a later call replaces the earlier description,
     * image and click action.
     */
    override fun invoke(
        accountBottomSheet: AccountBottomSheet,
        amount: Double,
        isHighlighted: Boolean
    ): View = with(binding.accountActionIcon) {
        contentDescription = accountBottomSheet.contentDescription
        // The trailing lambda passed to the image loader is empty.
        this.setOnDemandImage(accountBottomSheet.iconOption) { }
        setOnClickAction(
            BottomSheetLauncher(
                analytics,
                accountBottomSheet,
                holder,
                context,
                account,
                bankName,
                amount,
                isHighlighted,
                tag
            )
        )
        // The bound icon itself is the View handed back to the caller.
        this
    }

}
