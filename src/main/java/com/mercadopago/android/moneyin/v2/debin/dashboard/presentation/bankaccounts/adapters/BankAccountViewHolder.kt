/*
 * Wraps one inflated bank account row binding as a RecyclerView holder. The account adapter fills
 * its views, and BottomSheetLauncher uses its root as the parent when it inflates the actions
 * sheet.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinDashboardAccountItemBinding

internal class BankAccountViewHolder(val binding: DebinDashboardAccountItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The row is inflated with attachToRoot false, which is what RecyclerView expects; the
         * parent only supplies layout parameters.
         */
        fun createViewHolder(parent: ViewGroup, context: Context): BankAccountViewHolder {
            val binding = DebinDashboardAccountItemBinding.bind(
                LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_debin_dashboard_account_item, parent, false) as View
            )
            return BankAccountViewHolder(binding)
        }
    }
}
