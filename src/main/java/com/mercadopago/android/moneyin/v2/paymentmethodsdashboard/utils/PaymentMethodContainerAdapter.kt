/*
 * Builds one row view per payment method in a section and adds them, wrapped in a
 * PaymentMethodSectionView, to the given container. All work runs in the constructor: each row is
 * inflated, filled with name, description, icon and an optional extra-info chip, and wired to
 * report its method on click.
 */
package com.mercadopago.android.moneyin.v2.paymentmethodsdashboard.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.quanerex.android.dami_ui_components.utils.ViewUtils
import com.mercadopago.android.digital_accounts_components.utils.loadImage
import com.mercadopago.android.moneyin.v2.RecurrenceLayoutIds
import com.mercadopago.android.moneyin.v2.databinding.PaymentMethodItemBinding
import com.mercadopago.android.moneyin.v2.paymentmethodsdashboard.model.PaymentMethod
import com.mercadopago.android.moneyin.v2.paymentmethodsdashboard.viewModel.PaymentMethodSection

class PaymentMethodContainerAdapter(context: Context, onPaymentMethodSelected: (PaymentMethod) -> Unit, section: PaymentMethodSection, container: LinearLayout) {
    init {
        val items = section.paymentMethods.map { paymentMethod ->
            val onClick: (PaymentMethod) -> Unit = { onPaymentMethodSelected(paymentMethod) }
            // Inflating with attachToRoot false takes layout params from the container without
            // adding the row, because the section view receives the rows instead.
            PaymentMethodItemBinding.bind(
                LayoutInflater.from(context).inflate(
                    RecurrenceLayoutIds.moneyin_v2_payment_method_item,
                    container,
                    false
                )
            ).apply {

                ViewUtils.setOptionalText(this.paymentMethodTypeTitle, paymentMethod.name)
                ViewUtils.setOptionalText(this.paymentMethodDescription, paymentMethod.description)
                this.itemIcon.loadImage(paymentMethod.iconName)
                this.root.setOnClickListener { onClick(paymentMethod) }
                // The chip is only shown when the payment method has extra info
                ViewUtils.setVisible(this.chipContainer, paymentMethod.extraInfo != null)
                // Text is assigned even when extraInfo is null, while the chip stays hidden.
                this.extraInfoText.text = paymentMethod.extraInfo
            }.root
        }
        // An empty paymentMethods list still creates and adds a section view, with no rows.
        val paymentsView = PaymentMethodSectionView(context, container, section, items).binding.root
        container.addView(paymentsView)
    }
}
