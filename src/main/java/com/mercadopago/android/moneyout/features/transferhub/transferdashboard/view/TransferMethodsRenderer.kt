/*
 * Builds the transfer methods section into a caller-supplied LinearLayout, all during
 * construction. For each transfer method it inflates an item and fills its title, icon,
 * description and optional badge. It then attaches a click listener built from this renderer and
 * the method, and appends the item. A scheduled-transfers button follows when the data has one.
 * The two callback properties stay on the renderer, and the click listeners receive the renderer
 * rather than the callbacks themselves.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.VariantHandler
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptClickListener
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.ClickActionListener
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils
import com.mercadopago.android.moneyout.databinding.TransferMethodButtonBinding
import com.mercadopago.android.moneyout.databinding.TransferMethodItemBinding
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferHubData
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferMethodsResponse

class TransferMethodsRenderer(
    val context: Context,
    val onTransferMethodSelected: (TransferMethodsResponse.TransferMethod) -> Unit,
    val onShowScheduledTransfersClick: () -> Unit,
    transferMethodDto: TransferHubData,
    container: LinearLayout,
) {

    init {
        val inflater = LayoutInflater.from(context)
        // A null method list adds no items, but the scheduled-transfers button below can still be
        // shown.
        transferMethodDto.transferMethods?.forEach { method ->
            val itemBinding = TransferMethodItemBinding.bind(
                inflater.inflate(LayoutResources.moneyout_transfer_method_item, container, false)
            )
            itemBinding.transferMethodTypeTitle.text = method.name
            CurrencyUtils.runIfAccessibilityEnabled(context, ReviewAndConfirmAction(itemBinding, method, 18))
            val iconView: ImageView = itemBinding.iconDraweeView
            val iconName = method.iconName
            val imageRequest = ImageLoaderProvider.create()
            // The icon is requested by the method's icon name through ImageLoaderProvider rather
            // than by resource id, and the request writes into iconDraweeView.
            imageRequest.withName(iconName)
            imageRequest.withVariantHandler(VariantHandler(19))
            imageRequest.into(iconView)
            val descriptionView = itemBinding.transferMethodDescription
            ViewUtils.setTextOrHide(descriptionView, method.description)
            val clickListener = ReceiptClickListener(this, method, 15)
            val itemView = itemBinding.root
            itemView.setOnClickListener(clickListener)
            val badgeView = itemBinding.badge
            // The badge starts hidden so a method whose badge is null shows none; only a non-null
            // badge is passed to showText.
            badgeView.visibility = View.GONE
            val badge = method.badge
            if (badge != null) {
                badgeView.showText(badge)
            }
            // Items are inflated detached, so each enters the container only here, in the order of
            // transferMethods.
            container.addView(itemView)
        }

        val scheduledTransfers = transferMethodDto.scheduledTransfer
        // The button is added only when the data carries a scheduled transfer, after all method
        // items, with that transfer's label as its text.
        if (scheduledTransfers != null) {
            val buttonBinding = TransferMethodButtonBinding.bind(
                inflater.inflate(LayoutResources.moneyout_transfer_method_button, container, false)
            )
            buttonBinding.scheduledTransfersButton.text = scheduledTransfers.label
            val clickListener = ClickActionListener(this, 3)
            val buttonView = buttonBinding.root
            buttonView.setOnClickListener(clickListener)
            container.addView(buttonView)
        }
    }
}
