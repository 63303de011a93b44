/*
 * Wraps a bank-list binding as a RecyclerView holder, exposing the binding to whoever binds it.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyin.v2.databinding.DebinDashboardBankListBinding

internal class BottomSheetHolder(val binding: DebinDashboardBankListBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
