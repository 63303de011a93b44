/*
 * Shows a list of scheduled transfers in a RecyclerView with two kinds of row: group headers and
 * transfer rows. The caller fills items and sets showRecurrenceLayout. getItemViewType maps each
 * item to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * copies the item's fields into its views. The showRecurrenceLayout flag is read both when a
 * holder is created and when it is bound, so it has to keep the same value for the life of each
 * holder. Tapping a transfer row passes that transfer's deeplink to onItemClick.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutAvatar
import com.mercadopago.android.moneyout.databinding.MoneyoutRecurrenceScheduledListBinding
import com.mercadopago.android.moneyout.databinding.MoneyoutRecyclerGroupHeaderItemBinding
import com.mercadopago.android.moneyout.databinding.MoneyoutScheduledTransferItemNewBinding
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions

/**
 * Every row is inflated with the context given here, not with the parent view's context.
 */
internal class ScheduledTransfersAdapter(
    private val context: Context,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<ScheduledTransfersAdapter.BaseViewHolder>() {

    /**
     * This is a plain property with no setter logic, so assigning a new list does not notify
     * RecyclerView and the caller has to trigger the refresh.
     */
    var items: List<RecyclerItem> = emptyList()
    /**
     * Must be set before rows are created, because binding casts each transfer holder's binding to
     * the layout this flag selects at bind time.
     */
    var showRecurrenceLayout: Boolean = false

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Header items give HEADER_TYPE (0) and Transfer items give TRANSFER_TYPE (1);
        // onCreateViewHolder checks only for HEADER_TYPE, so any other value builds a transfer
        // row.
        return when (items[position]) {
            is RecyclerItem.Header -> HEADER_TYPE
            is RecyclerItem.Transfer -> TRANSFER_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = if (viewType == HEADER_TYPE) {
            val binding = MoneyoutRecyclerGroupHeaderItemBinding.bind(
                LayoutInflater.from(context).inflate(
                    LayoutResources.moneyout_recycler_group_header_item, parent, false
                )
            )
            HeaderViewHolder(binding)
        } else {
            // Both transfer layouts go into the same TransferViewHolder through the ViewBinding
            // supertype, and onBindViewHolder gets the concrete type back with a cast.
            val binding = if (showRecurrenceLayout) {
                MoneyoutRecurrenceScheduledListBinding.bind(
                    LayoutInflater.from(context).inflate(
                        LayoutResources.moneyout_recurrence_scheduled_list, parent, false
                    )
                )
            } else {
                MoneyoutScheduledTransferItemNewBinding.bind(
                    LayoutInflater.from(context).inflate(
                        LayoutResources.moneyout_scheduled_transfer_item_new, parent, false
                    )
                )
            }
            TransferViewHolder(binding)
        }
        return view
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The cast relies on this position still holding the Header that gave the header
                // view type, so items must not change without notifying the adapter.
                val headers = items[position] as RecyclerItem.Header
                val showRecurrence = showRecurrenceLayout
                with(holder.binding) {
                    title.text = headers.title
                    root.also {
                        // In recurrence mode headers use the primary text color; otherwise they
                        // use gray 450.
                        if (showRecurrence) {
                            title.setTextColor(
                                ViewUtils.getColorCompat(ColorResources.andes_text_color_primary, it.context)
                            )
                        } else {
                            title.setTextColor(
                                ViewUtils.getColorCompat(ColorResources.andes_gray_450, it.context)
                            )
                        }
                    }
                }

            }

            is TransferViewHolder -> {
                val transfer = items[position] as RecyclerItem.Transfer
                val showRecurrence = showRecurrenceLayout
                // The flag and callback are copied into locals before the with block, where this
                // refers to the binding instead of the adapter.
                val onClick = onItemClick

                with(holder.binding) {
                    if (showRecurrence) {
                        // The cast succeeds only if the holder was inflated while
                        // showRecurrenceLayout was true; a holder built with false and bound after
                        // the flag turns true would throw here.
                        val itemBinding = this as MoneyoutRecurrenceScheduledListBinding
                        val root = itemBinding.root
                        ViewExtensions.makeVisible(root)
                        itemBinding.title.text = transfer.title
                        itemBinding.description.text = transfer.description
                        itemBinding.transferAmount.text = transfer.amount
                        val statusTitle = transfer.statusTitle
                        val statusTags = itemBinding.scheduledStatus
                        // A null or empty status title hides the tag, while a non-empty title only
                        // sets its text and leaves its visibility unchanged.
                        if (!statusTitle.isNullOrEmpty()) {
                            statusTags.text = statusTitle
                        } else {
                            ViewExtensions.hide(statusTags)
                        }
                        // ifEmpty turns an empty URL into null, so a missing URL and an empty URL
                        // both take the initials path.
                        val url = transfer.iconUrl?.ifEmpty { null }
                        val avatar = itemBinding.avatar
                        val rootView = itemBinding.root
                        // Falls back to the initials when no image could be shown
                        if (url != null) {
                            val defaultDrawable = root.context.resources.getString(ColorResources.andes_white)
                            // A null result from loadCircularImage counts as no image shown, and
                            // initials on the transfer's background color take its place.
                            if (avatar.loadCircularImage(
                                    url,
                                    defaultDrawable
                                ) == null
                            ) {
                                val defaultIcon = rootView.context.resources.getString(ColorResources.andes_white)
                                avatar.setInitialsText(transfer.initials, defaultIcon, null, transfer.initialsBackgroundColor)
                            }
                        } else {
                            val defaultIcon = rootView.context.resources.getString(ColorResources.andes_white)
                            avatar.setInitialsText(transfer.initials, defaultIcon, null, transfer.initialsBackgroundColor)
                        }
                        // Each bind sets a new listener, so a recycled row reports the deeplink of
                        // the transfer most recently bound to it.
                        root.setOnClickListener { onClick(transfer.deeplink) }
                    } else {
                        val itemBinding = this as MoneyoutScheduledTransferItemNewBinding
                        val root = itemBinding.root
                        val titleView = itemBinding.title
                        titleView.text = transfer.title
                        itemBinding.description.text = transfer.description
                        // Only this layout has a description icon, which is loaded from
                        // descriptionIcon through a newly created image loader.
                        ImageLoaderProvider.create().load(transfer.descriptionIcon)
                            .into(itemBinding.descriptionIcon)
                        val amountView = itemBinding.transferAmount
                        amountView.text = transfer.amount
                        val url = transfer.iconUrl?.ifEmpty { null }
                        val avatar = itemBinding.avatar
                        val rootView = itemBinding.root
                        // Falls back to the initials when no image could be shown
                        if (url != null) {
                            val defaultDrawable = rootView.context.resources.getString(ColorResources.andes_white)
                            if (avatar.loadCircularImage(
                                    url,
                                    defaultDrawable
                                ) == null
                            ) {
                                val defaultIcon = rootView.context.resources.getString(ColorResources.andes_white)
                                avatar.setInitialsText(transfer.initials, defaultIcon, null, transfer.initialsBackgroundColor)
                            }
                        } else {
                            val defaultIcon = rootView.context.resources.getString(ColorResources.andes_white)
                            avatar.setInitialsText(transfer.initials, defaultIcon, null, transfer.initialsBackgroundColor)
                        }
                        root.setOnClickListener { onClick(transfer.deeplink) }
                        // Warning rows get the gray 100 solid amount color and a warning badge on
                        // the avatar.
                        if (transfer.showWarning) {
                            val color = ColorResources.andes_gray_100_solid
                            val fontColorContext = root.context
                            amountView.setTextColor(ViewUtils.getColorCompat(color, fontColorContext))
                            itemBinding.avatar.setBadge(MoneyoutDrawable.moneyout_warning_icon)
                        }
                    }
                }
            }
        }
    }

    /**
     * A common supertype lets one adapter return both header and transfer holders;
     * onBindViewHolder tells them apart with is checks.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class HeaderViewHolder(
        val binding: MoneyoutRecyclerGroupHeaderItemBinding
    ) : BaseViewHolder(binding.root) {
        companion object
    }

    /**
     * Typed as plain ViewBinding so that either transfer layout fits in it.
     */
    class TransferViewHolder(
        val binding: ViewBinding
    ) : BaseViewHolder(binding.root) {
        companion object
    }

    companion object {
        /**
         * View type ids that getItemViewType returns and onCreateViewHolder compares against.
         */
        private const val HEADER_TYPE = 0
        private const val TRANSFER_TYPE = 1
    }
}
