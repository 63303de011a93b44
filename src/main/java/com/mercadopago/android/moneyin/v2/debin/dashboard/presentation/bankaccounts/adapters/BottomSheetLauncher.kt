/*
 * Opens the actions bottom sheet for one account when its icon is clicked. It sends the sheet's
 * tracking event and inflates the sheet layout. It wraps that layout in a new DebinV2BottomSheet
 * and fills its action list with a BottomSheetActionsAdapter. That adapter gets the sheet instance
 * so its click listeners can dismiss it. Each invocation builds a fresh sheet and adapter, so
 * nothing is shared between two clicks.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.dami_ui_components.utils.DividerItemDecoration
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.DimenIds
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinHubBottomSheetBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.hub.model.AccountBottomSheet
import com.mercadopago.android.moneyin.v2.debin.utils.DebinV2BottomSheet

internal class BottomSheetLauncher(
    private val analytics: TrackingUtils,
    private val sheet: AccountBottomSheet,
    private val holder: BankAccountViewHolder,
    private val context: Context,
    private val account: AccountsItem,
    private val bankName: String,
    private val amount: Double,
    private val isEnabled: Boolean,
    private val accountType: String?
) : () -> Unit {

    override fun invoke() {
        // Tracking is sent before any view work.
        analytics.sendEvent(sheet.track)
        val sheetBinding =
            DebinHubBottomSheetBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_debin_hub_bottom_sheet, holder.binding.root, false))
        val bottomSheet =
            DebinV2BottomSheet.newInstance(sheetBinding.root, null)
        val adapter =
            BottomSheetActionsAdapter(
                context,
                account,
                bankName,
                analytics,
                accountType,
                isEnabled,
                amount,
                bottomSheet
            )
        sheetBinding.actionList.apply {
            // setHasFixedSize tells RecyclerView that content changes do not alter the list's own
            // size.
            setHasFixedSize(true)
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Adds a horizontal divider between actions, sized by moneyin_v2_divider_horizontal.
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DimenIds.moneyin_v2_divider_horizontal
                )
            )
        }
        // context must be a FragmentActivity, or the cast throws. The sheet is registered under
        // the tag "debinActionsBottomSheet".
        bottomSheet.show((context as FragmentActivity).supportFragmentManager, "debinActionsBottomSheet")
    }
}
