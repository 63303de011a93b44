/*
 * Fills the review-and-confirm screen's view binding from a transfer checkout response and makes
 * the screen visible. It binds the header and collector, then, for each optional body section
 * present (amount, payment method, calendar, frequency, additional message), it shows that
 * section's divider where there is one and binds it according to the section's strategy string.
 * Taps are routed back either to the component's own onActionClick or to the view model, which
 * also receives the message's default description. All work happens on the given binding, so it is
 * meant to run on the main thread once the views exist.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.utils

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.tooltip.color.AndesTooltipColor
import com.quanerex.android.andesui.tooltip.d
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImageWithCurrentTheme
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.paymentMethod.PaymentMethodDetailAdapter
import com.mercadopago.android.moneyout.databinding.ReviewAndConfirmBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ReviewAndConfirmViewModel
import com.mercadopago.android.px.core.presentation.extensions.h
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver supplies the data; binding and viewModel are passed in, and isFirstCreate is
 * forwarded untouched to the view model's payment method handler.
 */
fun TransferCheckoutReviewAndConfirmResponse.bindReviewAndConfirm(
    binding: ReviewAndConfirmBinding,
    viewModel: ReviewAndConfirmViewModel,
    isFirstCreate: FunctionReferenceImpl
) {
    // Every section except the bottom sheet lives under includeContainer; the bottom sheet and the
    // outer container are read from binding directly.
    val includeContainer = binding.includeContainer

    val transferCheckoutHeader = includeContainer.headerComponent
    transferCheckoutHeader.binding.headerTitle.setTextOrHide(screen.title)

    val transferCheckoutCollector = includeContainer.collectorComponent
    val collectorCardDTO = collectorCard
    // The header and collector are bound unconditionally, so screen and collectorCard must be
    // present in every response.
    transferCheckoutCollector.bindHeader(collectorCardDTO.collector)

    // A null amount leaves the amount cell in whatever state the layout gives it.
    bodyCard.amount?.let { amount ->
        val type = "default"

        // type is fixed to "default", so whenever an amount exists it is bound through this
        // branch.
        when (type) {
            "default" -> {
                val amountCell = includeContainer.amountCell
                val amountBinding = amountCell.binding
                h.m(amountBinding.amountCell)
                amountBinding.amountTitle.setTextOrHide(amount.title)
                amountBinding.amount.setTextOrHide(amount.text)
                val amountButton = amountBinding.amountButton
                amountButton.setTextOrHide(amount.action?.text)
                // The click hands the whole amount object back to the cell, not just its action.
                amountButton.setOnClickListener { amountCell.onActionClick(amount) }
            }
        }
    }

    // The divider is shown before the strategy is matched, so a strategy other than the two below
    // shows the divider with an unbound payment method cell.
    bodyCard.paymentMethod?.let { paymentMethod ->
        includeContainer.dividerPaymentMethodComponent.isVisible = true

        // The lambda captures paymentMethod, binding and isFirstCreate so both branches' buttons
        // trigger the same view model call.
        val onPaymentMethodAction = {
            viewModel.onPaymentMethodAction(paymentMethod, binding, isFirstCreate)
        }

        val paymentMethodComponent = includeContainer.paymentMethodComponent
        val paymentBinding = paymentMethodComponent.binding

        // The two branches differ only in which action view gets the text and click listener; each
        // rebuilds the recycler with a fresh layout manager and a mutable copy of
        // paymentMethod.detail.
        when (paymentMethod.strategy) {
            "default" -> {
                paymentBinding.paymentMethodCell.isVisible = true
                paymentBinding.paymentMethodTitle.setTextOrHide(paymentMethod.title)
                val paymentMethodRecycler = paymentBinding.paymentMethodRecycler
                paymentMethodRecycler.layoutManager = LinearLayoutManager(paymentMethodComponent.context)
                paymentMethodRecycler.adapter = PaymentMethodDetailAdapter(
                    paymentMethodComponent.context,
                    paymentMethod.detail.toMutableList()
                )
                paymentMethodRecycler.isVisible = true
                val paymentMethodAction = paymentBinding.paymentMethodAction
                paymentMethodAction.setTextOrHide(paymentMethod.action?.text)
                paymentMethodAction.setOnClickListener { onPaymentMethodAction() }
            }

            "second_payment_method" -> {
                // Same cell, title and detail list setup as the default branch.
                paymentBinding.paymentMethodCell.isVisible = true
                paymentBinding.paymentMethodTitle.setTextOrHide(paymentMethod.title)
                val paymentMethodRecycler = paymentBinding.paymentMethodRecycler
                paymentMethodRecycler.layoutManager = LinearLayoutManager(paymentMethodComponent.context)
                paymentMethodRecycler.adapter = PaymentMethodDetailAdapter(
                    paymentMethodComponent.context,
                    paymentMethod.detail.toMutableList()
                )
                paymentMethodRecycler.isVisible = true
                // Here the alternative action view is used, and paymentMethodAction is left as the
                // layout has it.
                val alternativePaymentMethodAction = paymentBinding.alternativePaymentMethodAction
                alternativePaymentMethodAction.setTextOrHide(paymentMethod.action?.text)
                alternativePaymentMethodAction.setOnClickListener { onPaymentMethodAction() }
            }
        }
    }

    // The divider is shown before the strategy check, so a null or unrecognised strategy leaves
    // the divider visible next to an unbound date cell.
    bodyCard.calendar?.let { calendar ->
        includeContainer.dividerDateComponent.isVisible = true
        val calendarComponent = includeContainer.dateComponent

        // A null strategy exits only this let block; binding continues with the frequency section.
        val strategy =
            calendar.strategy ?: return@let

        val scheduledBinding = calendarComponent.binding

        when (strategy) {
            "default" -> {
                h.m(scheduledBinding.scheduledCell)
                scheduledBinding.scheduledTitle.setTextOrHide(calendar.title)
                scheduledBinding.scheduledDate.setTextOrHide(calendar.text)
                val scheduledButton = scheduledBinding.scheduledButton
                scheduledButton.setTextOrHide(calendar.action?.text)
                scheduledButton.setOnClickListener { calendarComponent.onActionClick(calendar) }
            }

            "contingency" -> {
                // Contingency repeats the default binding, then recolours the date, adds the
                // information message and optional alert icon, and attaches the click listener
                // last.
                h.m(scheduledBinding.scheduledCell)
                scheduledBinding.scheduledTitle.setTextOrHide(calendar.title)
                val scheduledDate = scheduledBinding.scheduledDate
                scheduledDate.setTextOrHide(calendar.text)
                scheduledDate.setTextColor(AndesTextViewColor.a.b)
                val scheduledButton = scheduledBinding.scheduledButton
                scheduledButton.setTextOrHide(calendar.action?.text)
                scheduledBinding.scheduledInformationMessage.setTextOrHide(calendar.informationMessage)

                // Without an icon, scheduledAlert is left untouched.
                if (calendar.icon != null) {
                    val scheduledAlert = scheduledBinding.scheduledAlert
                    h.m(scheduledAlert)
                    // The icon is either an on-demand resource or a remote image
                    val type = calendar.icon.type
                    // An icon type other than "odr" or "url" loads no image, although h.m has
                    // already been applied to scheduledAlert.
                    if (type == "odr") {
                        scheduledAlert.setOnDemandImage(calendar.icon.value) { }
                    } else if (type == "url") {
                        scheduledAlert.loadImageWithCurrentTheme(calendarComponent.context, calendar.icon.value)
                    }
                }

                scheduledButton.setOnClickListener { calendarComponent.onActionClick(calendar) }
            }
        }
    }

    // The frequency section follows the same pattern as the calendar: divider first, then an early
    // exit on a null strategy.
    bodyCard.frequency?.let { frequency ->
        includeContainer.dividerFrequencyComponent.isVisible = true
        val frequencyComponent = includeContainer.frequencyComponent

        val strategy =
            frequency.strategy ?: return@let

        when (strategy) {
            "default" -> frequencyComponent.bindFrequency(frequency)
            "default_tooltip" -> {
                // "default_tooltip" binds exactly as "default" and then adds the tooltip when one
                // is present.
                frequencyComponent.bindFrequency(frequency)

                frequency.tooltip?.let {
                    val frequencyBinding = frequencyComponent.binding
                    h.m(frequencyBinding.frequencyTooltip)

                    // The tooltip is stored on the component so the click listener below can reach
                    // it; a null tooltip text becomes an empty string.
                    frequencyComponent.tooltip = d(
                        frequencyComponent.context,
                        AndesTooltipColor.c.b,
                        text = it.text ?: "",
                        isDismissible = true,
                        location = AndesTooltipLocation.BOTTOM,
                        size = AndesTooltipSize.FULL_SIZE
                    )

                    val iconType = it.icon?.type
                    val frequencyTooltip = frequencyBinding.frequencyTooltip
                    // When iconType equals either string, it.icon cannot be null, because the safe
                    // call in iconType would otherwise give null; any other type leaves the
                    // tooltip view without an image.
                    if (iconType == "odr") {
                        ImageLoaderProvider.create().withName(it.icon!!.value).into(frequencyTooltip)
                    } else if (iconType == "url") {
                        frequencyTooltip.loadImageWithCurrentTheme(frequencyComponent.context, it.icon!!.value)
                    }

                    // The stored tooltip is read at click time and shown anchored to the tapped
                    // view.
                    frequencyTooltip.setOnClickListener { view ->
                        frequencyComponent.tooltip?.show(view)
                    }
                }
            }
        }
    }

    additionalMessageCard?.let { additionalMessageCardDTO ->
        val description = additionalMessageCardDTO.message.formSheet?.fields?.firstOrNull()?.defaultValue

        description?.let {
            viewModel.saveDescription(it)
        }

        // The components card is shown whenever an additional message exists, even if no
        // description was found.
        includeContainer.containerComponentsCard.isVisible = true
        additionalMessageCardDTO.message.run {
            val bottomSheetComponent = binding.rycBottomSheet

            val messageComp = includeContainer.messageComponent

            // The message component is bound against the screen-level bottom sheet with the
            // "message_component" string.
            messageComp.bindMessage(this, bottomSheetComponent, "message_component")
            messageComp.isVisible = true
        }
    }

    // The outer container is made visible only after every section has been bound.
    binding.transferCheckoutContainer.isVisible = true
}
