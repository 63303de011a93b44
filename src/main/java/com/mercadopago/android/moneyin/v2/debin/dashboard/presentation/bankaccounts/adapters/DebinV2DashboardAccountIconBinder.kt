/*
 * Sets up an account's icon from an AccountBottomSheet model and attaches a block that opens a
 * bottom sheet listing items for that account. The constructor captures the account, bank name,
 * currency symbol and holder, and each invoke supplies the sheet model, amount and skip flag. The
 * block tracks the model's event, inflates the sheet layout, fills its list through
 * DebinV2AccountsAdapter and shows the sheet.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.s6
import com.quanerex.android.dami_ui_components.utils.Analytics
import com.quanerex.android.dami_ui_components.utils.DividerDecoration
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.mercadopago.android.moneyin.v2.MoneyinV2Drawables
import com.mercadopago.android.moneyin.v2.databinding.DebinV2AccountIconBinding
import com.mercadopago.android.moneyin.v2.databinding.DebinV2AccountsBottomSheetBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.hub.model.AccountBottomSheet
import com.mercadopago.android.moneyin.v2.debin.utils.DebinV2BottomSheet

class DebinV2DashboardAccountIconBinder(
    private val binding: DebinV2AccountIconBinding,
    private val analytics: Analytics,
    private val holder: DebinV2DashboardAccountsViewHolder,
    private val context: Context,
    private val account: AccountsItem,
    private val bankName: String,
    private val currencySymbol: String
) : (AccountBottomSheet, Double, Boolean) -> ImageView {
    override fun invoke(
        accountBottomSheet: AccountBottomSheet,
        safeAmount: Double,
        skipScreen: Boolean
    ): ImageView {
        // Returns the same binding.icon view after setting its description and image, so the
        // caller gets the configured ImageView.
        return binding.icon.apply {
            contentDescription = accountBottomSheet.contentDescription

            setOnDemandImage(this, accountBottomSheet.iconOption)
            // Tracking, inflation and showing all happen inside this block, so each run creates a
            // new sheet and a new adapter.
            s6.m(this) {
                analytics.track(accountBottomSheet.track)

                // The layout is inflated against the holder's root to get layout parameters but is
                // not attached, because the sheet takes the view as its content.
                val bottomSheetBinding = DebinV2AccountsBottomSheetBinding.inflate(
                    LayoutInflater.from(this@DebinV2DashboardAccountIconBinder.context), holder.binding.root, false
                )

                val bottomSheet = DebinV2BottomSheet().apply {
                    listener = null
                    contentView = bottomSheetBinding.root
                }

                // The adapter gets the sheet instance together with the account data, amount and
                // skip flag passed to invoke.
                val accountAdapter = DebinV2AccountsAdapter(
                    this@DebinV2DashboardAccountIconBinder.context,
                    account,
                    bankName,
                    analytics,
                    currencySymbol,
                    skipScreen,
                    safeAmount,
                    bottomSheet
                )

                bottomSheetBinding.recyclerView.apply {
                    // A fixed size lets RecyclerView skip remeasuring itself when the adapter's
                    // contents change.
                    setHasFixedSize(true)
                    adapter = accountAdapter
                    layoutManager = LinearLayoutManager(
                        this@DebinV2DashboardAccountIconBinder.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    addItemDecoration(
                        DividerDecoration(
                            this@DebinV2DashboardAccountIconBinder.context,
                            MoneyinV2Drawables.moneyin_v2_divider_horizontal
                        )
                    )
                }

                // The context must be a FragmentActivity, or this cast throws ClassCastException;
                // the tag names the sheet in the fragment manager.
                bottomSheet.show(
                    (this@DebinV2DashboardAccountIconBinder.context as FragmentActivity).supportFragmentManager,
                    "debinActionsBottomSheet"
                )
            }
        }
    }

}
