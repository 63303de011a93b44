/*
 * Renders the payment method section: a title, a list of detail rows drawn by PaymentMethodAdapter
 * in a RecyclerView, and an edit tap zone that calls a callback the caller supplies. configure
 * matches the response's strategy string against the value of each PaymentMethodStrategy entry. A
 * null payment or a string with no match leaves the view untouched. DEFAULT and CONTINGENCY render
 * the same way except for the strategy handed to the adapter, and DEFAULT_TOOLTIP adds an icon
 * that shows the tooltip held in the shared field.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.color.AndesTooltipColor
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.PaymentMethodComponentBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse

@StabilityInferred(parameters = 0)
class PaymentMethodComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: PaymentMethodComponentBinding

    var tooltip: AndesTooltip? = null

    init {
        val view = LayoutInflater.from(context).inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_payment_method_component, this, false)
        addView(view)
        binding = PaymentMethodComponentBinding.bind(view)
    }

    private fun setDescription(string: String?, detail: List<ReviewAndConfirmResponse.Detail>) {
        // For a title of "Card" with details (Fee, 0) and (Total, 100), the result is "Card, Fee:
        // 0, Total: 100".
        binding.paymentMethodContainer.contentDescription = "$string, ${detail.joinToString(", ", transform = { "${it.calcLabel}: ${it.calcValue}" })}"
    }

    private fun renderPaymentMethod(paymentMethod: ReviewAndConfirmResponse.PaymentMethod, onEditClick: () -> Unit) {
        // The tooltip icon is hidden on every render so that only DEFAULT_TOOLTIP shows it again
        // afterwards.
        binding.paymentMethodTooltip.visibility = GONE
        binding.paymentMethodComponent.isVisible = true
        setTextOrGone(binding.paymentMethodTitle, paymentMethod.title)
        binding.paymentMethodRecycler.apply {
            // A new layout manager and adapter are created on each call, replacing any list from
            // an earlier configure.
            layoutManager = LinearLayoutManager(this@PaymentMethodComponent.context)
            adapter = PaymentMethodAdapter(
                context = this@PaymentMethodComponent.context,
                detail = paymentMethod.detail
            )
        }
        // The list is forced visible even when the detail list is empty.
        binding.paymentMethodRecycler.isVisible = true

        setDescription(paymentMethod.title, paymentMethod.detail)

        val actionText = paymentMethod.action?.text
        setTextOrGone(binding.paymentMethodAction, actionText)
        binding.buttonTapZone.contentDescription = actionText

        // Accessibility is only raised when there is action text, and a blank value later does not
        // lower it again.
        if (!actionText.isNullOrBlank()) binding.buttonTapZone.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        S3.c(binding.buttonTapZone, null)
        // The tap zone calls onEditClick whether or not any action text was shown.
        binding.buttonTapZone.setOnClickListener {
            onEditClick()
        }
    }

    /**
     * Same steps as renderPaymentMethod, except that the adapter receives
     * PaymentMethodStrategy.CONTINGENCY.
     */
    private fun renderContingencyPaymentMethod(contingency: ReviewAndConfirmResponse.PaymentMethod, onEditClick: () -> Unit) {
        binding.paymentMethodTooltip.visibility = GONE
        binding.paymentMethodComponent.isVisible = true
        setTextOrGone(binding.paymentMethodTitle, contingency.title)
        binding.paymentMethodRecycler.apply {
            layoutManager = LinearLayoutManager(this@PaymentMethodComponent.context)
            adapter = PaymentMethodAdapter(
                context = this@PaymentMethodComponent.context,
                detail = contingency.detail,
                strategy = PaymentMethodStrategy.CONTINGENCY
            )
        }
        binding.paymentMethodRecycler.isVisible = true

        setDescription(contingency.title, contingency.detail)

        val actionText = contingency.action?.text
        setTextOrGone(binding.paymentMethodAction, actionText)
        binding.buttonTapZone.contentDescription = actionText

        if (!actionText.isNullOrBlank()) binding.buttonTapZone.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        S3.c(binding.buttonTapZone, null)
        binding.buttonTapZone.setOnClickListener {
            onEditClick()
        }
    }

    fun configure(paymentMethod: ReviewAndConfirmResponse.PaymentMethod?, onEditClick: () -> Unit) {
        paymentMethod?.let { payment ->
            val paymentMethodStrategy = PaymentMethodStrategy.entries.firstOrNull { it.value == payment.strategy }
            paymentMethodStrategy?.let { paymentStrategy ->
                when (paymentStrategy) {
                    PaymentMethodStrategy.DEFAULT -> renderPaymentMethod(payment, onEditClick)

                    PaymentMethodStrategy.DEFAULT_TOOLTIP -> {
                        renderPaymentMethod(payment, onEditClick)

                        // With no tooltip object, DEFAULT_TOOLTIP renders exactly like DEFAULT.
                        payment.tooltip?.let {
                            binding.paymentMethodTooltip.apply {
                                visibility = VISIBLE
                                // Each configure builds a new tooltip into the shared field, and
                                // null text becomes an empty string.
                                tooltip = AndesTooltip(
                                    context = this@PaymentMethodComponent.context,
                                    type = AndesTooltipColor.c.b,
                                    text = payment.tooltip.text ?: "",
                                    hasArrow = true,
                                    location = AndesTooltipLocation.BOTTOM,
                                    size = AndesTooltipSize.FULL_SIZE
                                )
                            }

                            // Only the "odr" and "url" icon types load an image, while other types
                            // leave the icon visible and empty.
                            if (payment.tooltip.icon?.type == "odr") {
                                ImageLoaderProvider.create().withName(payment.tooltip.icon.value).into(binding.paymentMethodTooltip)
                            } else if (payment.tooltip.icon?.type == "url") {
                                S2.b(binding.paymentMethodTooltip, context, payment.tooltip.icon.value)
                            }

                            // The tooltip is read when the icon is clicked, so the latest one
                            // built is shown.
                            binding.paymentMethodTooltip.setOnClickListener {
                                tooltip?.show()
                            }
                        }
                    }

                    PaymentMethodStrategy.CONTINGENCY -> renderContingencyPaymentMethod(payment, onEditClick)
                }
            }
        }
    }
}
