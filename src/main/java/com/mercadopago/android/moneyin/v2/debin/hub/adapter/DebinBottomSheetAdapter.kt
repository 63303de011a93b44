/*
 * Lists the actions in one account's bottom sheet, one row per action. There are zero rows when
 * the account has no bottom sheet or that sheet has no actions. Each row gets the action's icon
 * and title. Its click listener carries the action, the account and its id, the selectable and
 * highlighted flags, the scale, the hosting activity and the open bottom sheet instance.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinHubBottomSheetItemBinding
import com.mercadopago.android.moneyin.v2.debin.hub.DebinV2HubActivity
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2Account
import com.mercadopago.android.moneyin.v2.debin.utils.DebinV2BottomSheet

class DebinBottomSheetAdapter(
    private val isSelectable: Boolean,
    private val hubActivity: DebinV2HubActivity,
    private val context: Context,
    private val account: DebinV2Account,
    private val damiTracker: TrackingUtils,
    private val accountId: String?,
    private val isHighlighted: Boolean,
    private val scale: Double,
    private val bottomSheetInstance: DebinV2BottomSheet
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return account.bottomSheet?.actions?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BottomSheetViewHolder).apply {
            // An entry that is null at this position leaves the recycled row unchanged. A null
            // account id is turned into an empty string here, so the listener always receives a
            // non-null id. The constructor's accountId is passed separately and may be null.
            account.bottomSheet?.actions?.get(position)?.let { bottomSheet ->
                val id = account.id ?: ""

                bottomSheet.iconName.let { icon ->
                    ImageLoaderProvider.create().withName(icon).into(binding.debinIconAction)
                }

                binding.actionDescription.setTextAndVisibility(bottomSheet.title)
                // The listener is rebuilt on each bind, so a recycled row always acts on the
                // action and account it currently shows.
                binding.foregroundView.setOnClickListener(
                    BottomSheetClickListener(
                        bottomSheet,
                        this,
                        account,
                        damiTracker,
                        isHighlighted,
                        context,
                        scale,
                        accountId,
                        bottomSheetInstance,
                        id,
                        isSelectable,
                        hubActivity
                    )
                )

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Always returns BottomSheetViewHolder, which matches the cast in onBindViewHolder, around
        // a view inflated without attaching it to the parent.
        return BottomSheetViewHolder(
            DebinHubBottomSheetItemBinding.bind(
                LayoutInflater.from(context)
                    .inflate(
                        LayoutIds.moneyin_v2_debin_hub_bottom_sheet_item,
                        parent,
                        false
                    )
            )
        )
    }
}
