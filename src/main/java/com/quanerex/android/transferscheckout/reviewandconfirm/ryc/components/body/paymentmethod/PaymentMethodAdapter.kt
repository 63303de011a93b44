/*
 * Renders payment-method details as RecyclerView rows, one row per detail. Every holder gets the
 * adapter's single strategy, so all rows in one adapter are styled alike. onBindViewHolder passes
 * the detail at each position to the holder's bind, which fills title and subtitle. Only under the
 * contingency strategy does bind also show an alert icon and recolor both texts.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.nfcpayments.core.multitoken.di.ModuleProviderDispatcher
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.PaymentMethodItemBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

/**
 * strategy defaults to DEFAULT, under which bind only fills the title and subtitle.
 */
class PaymentMethodAdapter(
    private val context: Context,
    private val items: List<ReviewAndConfirmResponse.Detail>,
    private val strategy: PaymentMethodStrategy = PaymentMethodStrategy.DEFAULT
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            ReviewAndConfirmLayouts.tc_reviewandconfirm_payment_method_item,
            parent,
            false
        )
        val binding = PaymentMethodItemBinding.bind(view)
        return PaymentMethodViewHolder(binding, strategy, context)
    }

    /**
     * The cast holds because onCreateViewHolder creates nothing but PaymentMethodViewHolder, with
     * a single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentMethodViewHolder).bind(items[position])
    }

    class PaymentMethodViewHolder(
        private val binding: PaymentMethodItemBinding,
        private val strategy: PaymentMethodStrategy,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(detail: ReviewAndConfirmResponse.Detail) = with(binding) {
            setTextOrGone(
                itemTitle,
                detail.title?.let {
                    // A title over 30 characters is cut to 30 and gets "..." appended, so a
                    // 35-character title shows as 33 characters; a null title reaches
                    // setTextOrGone as null.
                    if (it.length > MAX_ITEM_TITTLE_LENGTH) "${it.take(MAX_ITEM_TITTLE_LENGTH)}..." else it
                }
            )
            setTextOrGone(itemSubtitle, detail.description)
            if (strategy == PaymentMethodStrategy.CONTINGENCY) {
                // With no icon, the alert view's visibility is left unchanged here, yet both texts
                // are still recolored below.
                detail.icon?.let { icon ->
                    ViewUtils.visible(itemAlert, true)
                    // An icon whose type matches neither branch loads no image.
                    when (icon.type) {
                        "" -> itemAlert.setOnDemandImage(icon.value, ModuleProviderDispatcher(8))
                        "url" -> S2.b(itemAlert, context, icon.value)
                    }
                }
                itemTitle.setTextColor(AndesTextViewColor.a.b)
                itemSubtitle.setTextColor(AndesTextViewColor.i.b)
            }
        }
    }

    private companion object {
        const val MAX_ITEM_TITTLE_LENGTH = 30
    }
}
