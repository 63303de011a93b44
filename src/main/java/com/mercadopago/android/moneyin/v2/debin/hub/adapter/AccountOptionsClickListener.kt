/*
 * On each click, the listener tracks the options event and inflates the bottom-sheet layout. It
 * wraps that layout in a bottom sheet sized from the account's action count. It then fills the
 * sheet's action list with an adapter built from the view model's edit permission and this
 * listener's account data. Finally it shows the sheet through the hub activity's fragment manager.
 * Nothing is cached between clicks, so every click builds a new sheet, adapter and layout manager.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.dami_ui_components.utils.DividerItemDecoration
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.DimenIds
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinHubBottomSheetBinding
import com.mercadopago.android.moneyin.v2.debin.hub.DebinV2HubActivity
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2Account
import com.mercadopago.android.moneyin.v2.debin.hub.viewmodel.DebinV2HubViewModel
import com.mercadopago.android.moneyin.v2.debin.utils.DebinV2BottomSheet

internal class AccountOptionsClickListener(
    private val tracker: TrackingUtils,
    private val viewHolder: DebinAccountViewHolder,
    private val viewModel: DebinV2HubViewModel,
    private val activity: DebinV2HubActivity,
    private val account: DebinV2Account,
    private val context: Context,
    private val ratio: Double,
    private val editable: Boolean,
    private val accountId: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        tracker.track("/money_in/debin/hub/options", null)
        val canEditAccounts = viewModel.canEditAccounts

        // The item's root supplies layout parameters, but the view is not attached (false),
        // because it is handed to the bottom sheet below.
        val sheetContentView =
            LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_debin_hub_bottom_sheet, viewHolder.binding.root, false)
        val sheetContentViewBinding = DebinHubBottomSheetBinding.bind(sheetContentView)
        // This stays null when the account has no bottom sheet or no actions, and the sheet then
        // receives null as its ratio.
        var accountActionsRatio: Double? = null

        account.bottomSheet?.let {
            it.actions?.let {
                // Dividing by 11.0 gives a fractional result: 3 actions give about 0.27, where
                // integer division would give 0.
                accountActionsRatio = it.size / 11.0
            }
        }

        val optionsBottomSheet = DebinV2BottomSheet.newInstance(sheetContentViewBinding.root, accountActionsRatio)
        val sheetContentViewAdapter = DebinBottomSheetAdapter(canEditAccounts, activity, context, account, tracker, accountId, editable, ratio, optionsBottomSheet)

        sheetContentViewBinding.actionList.apply {
            setHasFixedSize(true)
            adapter = sheetContentViewAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, DimenIds.moneyin_v2_divider_horizontal))
        }

        optionsBottomSheet.show(activity.supportFragmentManager, "debinActionsBottomSheet")
    }
}
