package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mercadopago.android.moneyin.v2.databinding.DebinV2BottomSheetActionsBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

/**
 * Holds the bottom-sheet actions binding and the context it was created with.
 */
class DebinV2BottomSheetActionsViewHolder(
    val binding: DebinV2BottomSheetActionsBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first access, so each holder creates at most one ErrorReporter and its own Gson.
     */
    val errorScreen: ErrorReporter by lazy { ErrorReporter(Gson()) }

    companion object

}
