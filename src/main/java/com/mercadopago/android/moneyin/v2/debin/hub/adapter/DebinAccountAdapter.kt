/*
 * Draws each account in the view model's current hub data as a row. The adapter reads that list
 * again on every count and every bind. Binding sets the bank logo, an optional options icon with
 * its click listener, and the bank name, then branches on the account status. A disabled account
 * hides its descriptions, gets a status-specific click handler and stops there. Every other
 * account, whether or not it has a status, gets its descriptions and the normal account click
 * listener. onCreateViewHolder only creates DebinAccountViewHolder, so the cast during binding
 * matches.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.wallet.home.sections.activities.widgets.ClickDispatcher
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinAccountItemBinding
import com.mercadopago.android.moneyin.v2.debin.hub.DebinV2HubActivity
import com.mercadopago.android.moneyin.v2.debin.hub.model.AccountStatus.StatusType
import com.mercadopago.android.moneyin.v2.debin.hub.viewmodel.DebinV2HubViewModel

internal class DebinAccountAdapter(
    private val viewModel: DebinV2HubViewModel,
    private val debinHubActivity: DebinV2HubActivity,
    private val context: Context,
    private val damiTracker: TrackingUtils,
    private val flowId: String?,
    private val isEditable: Boolean,
    private val scale: Double,
    private val contentDescriptions: Map<String, String>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.debinHubDto?.accounts?.size ?: 0
    }

    /**
     * Nothing is bound when the hub data, its account list or the entry at this position is null.
     * A recycled row then keeps whatever content and listeners it had before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DebinAccountViewHolder).apply {
            (viewModel.debinHubDto?.accounts?.get(position))?.let {
                binding.rootFrame.contentDescription = it.contentDescription

                with(binding.bankImage) {
                    // A null or empty icon URL falls back to the named debin_bank image. Otherwise
                    // the remote URL is loaded and drawn in a circular shape.
                    if (it.iconUrl == null || it.iconUrl.isEmpty()) {
                        ImageLoaderProvider.create().withName("debin_bank").into(this)
                    } else {
                        setImageSource(it.iconUrl)
                        setCustomShape("circular")
                        loadImage()
                    }
                }

                val optionIconBinding = binding.debinOptionIcon

                // The options icon is shown and the select-account image hidden only when the
                // bottom sheet names an icon. The icon's accessibility text is looked up in the
                // map by the sheet's key. When no icon is named, neither view's visibility is
                // touched here.
                it.bottomSheet?.iconOption?.let { icon ->
                    ImageLoaderProvider.create().withName(icon).into(optionIconBinding)
                    optionIconBinding.contentDescription =
                        contentDescriptions?.get(it.bottomSheet.contentDescriptionKey)
                    optionIconBinding.setVisible(true)
                    binding.debinSelectAccountImage.setVisible(false)
                }

                binding.debinBankName.setTextAndVisibility(it.bankName)

                // This listener is attached even when no options icon was shown. It is rebuilt on
                // every bind so it always refers to the account now in this row.
                optionIconBinding.setOnClickListener(
                    AccountOptionsClickListener(
                        damiTracker,
                        this,
                        viewModel,
                        debinHubActivity,
                        it,
                        context,
                        scale,
                        isEditable,
                        flowId
                    )
                )

                // A null status skips all status handling and goes straight to the descriptions
                // and the normal account click listener below.
                it.status?.let { status ->
                    when (status.type) {

                        // DISABLED
                        StatusType.DISABLED -> {
                            // Disabled rows show only their status, so both description lines are
                            // hidden before the status is bound.
                            binding.debinAccountDescription.setVisible(false)
                            binding.debinAccountSoftDescription.setVisible(false)
                            DebinAccountViewHolder.bindStatus(binding, status)
                            binding.foreground.setOnClickListener(
                                ClickDispatcher(
                                    7,
                                    this,
                                    damiTracker,
                                    context,
                                    it
                                )
                            )
                            // apply and let are inline, so this returns from onBindViewHolder
                            // itself. The description text and the AccountClickListener are
                            // skipped, and a disabled row keeps only the dispatcher set just
                            // above.
                            return
                        }

                        // DELAYS
                        StatusType.DELAYS -> {
                            DebinAccountViewHolder.bindStatus(binding, status)
                        }

                        // UNCONSENTED
                        StatusType.UNCONSENTED -> {
                            DebinAccountViewHolder.bindStatus(binding, status)
                        }

                        // UNCONSENTED_BLOCKED
                        StatusType.UNCONSENTED_BLOCKED -> {
                            DebinAccountViewHolder.bindStatus(binding, status)
                        }
                    }
                }

                // This is reached for delays, unconsented, unconsented-blocked or no status. The
                // soft line falls back to the account type when the soft description is null or
                // empty. For example, softDescription null with accountType "Savings" shows
                // "Savings".
                binding.debinAccountDescription.setTextAndVisibility(it.description)
                binding.debinAccountSoftDescription.setTextAndVisibility(
                    if (!it.softDescription.isNullOrEmpty()) it.softDescription else it.accountType
                )
                // Setting the foreground click replaces any dispatcher left behind when this view
                // was last bound to a disabled account.
                binding.foreground.setOnClickListener(
                    AccountClickListener(
                        this,
                        damiTracker,
                        it,
                        isEditable,
                        context,
                        scale,
                        flowId
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates without attaching to the parent, since RecyclerView adds the view itself. The
        // holder returned is the type onBindViewHolder casts to.
        return DebinAccountViewHolder(
            DebinAccountItemBinding.bind(
                LayoutInflater.from(context)
                    .inflate(
                        LayoutIds.moneyin_v2_debin_account_item,
                        parent,
                        false
                    )
            )
        )
    }
}
