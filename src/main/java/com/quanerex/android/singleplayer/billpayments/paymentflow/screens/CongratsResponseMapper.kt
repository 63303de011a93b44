/*
 * Maps a PaymentResponse into the result objects the px checkout library shows: either a
 * BusinessPayment for the congrats screen or a plain GenericPayment. buildBusinessPayment first
 * chooses an image source, then copies each optional field onto a BusinessPayment.Builder only
 * when it is present. It also attaches CongratsFragment or ReceiptV2CongratsFragment classes, with
 * their argument bundles, to the top, important and bottom slots. Both payment builders call
 * reportProviderError, so a provider error is tracked whichever result type is built.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens

import com.quanerex.android.singleplayer.billpayments.BillpaymentsStrings
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.paymentflow.GenericPayment
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentResponse
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.mercadopago.android.px.model.ApprovedSimpleScreenStyle
import com.mercadopago.android.px.model.BusinessPayment
import com.mercadopago.android.px.model.ExitAction
import com.mercadopago.android.px.model.ImageType
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

object CongratsResponseMapper {
    /**
     * Reads the localized title through the shared dependency context, so
     * BillPaymentsDependencies.instance must be set up before this is called.
     */
    fun buildErrorException() = MercadoPagoError(
        BillPaymentsDependencies.instance.context
            .resources.getString(BillpaymentsStrings.px_error_title),
        true,
    )

    fun buildBusinessPayment(
        paymentResponse: PaymentResponse,
        tracker: Tracker,
    ): BusinessPayment {
        val decorator = BusinessPayment.Decorator.fromName(paymentResponse.decorator)
        // A remote imageUrl takes precedence over everything else. Without one, the placeholder
        // name is looked up as a local drawable.
        val builder = if (paymentResponse.imageUrl != null) {
            BusinessPayment.Builder(
                decorator,
                paymentResponse.status,
                paymentResponse.statusDetail,
                paymentResponse.imageUrl,
                paymentResponse.title,
                paymentResponse.paymentMethodId,
                paymentResponse.paymentTypeId,
            )
        } else {
            val context = BillPaymentsDependencies.instance.context
            // An icon id of 0 means there is no local icon. It is used as-is when the response has
            // no placeholder.
            val iconId = if (paymentResponse.placeholder == null) {
                0
            } else {
                // For example, placeholder "check" looks up drawable "billpayments_check" in the
                // app package. Android's getIdentifier returns 0 when no such resource exists.
                context.resources
                    .getIdentifier(
                        "billpayments_" + paymentResponse.placeholder,
                        "drawable",
                        context.packageName,
                    )
            }
            // A placeholder was given but no matching drawable was bundled, so its name is wrapped
            // in ImageType.Source.Odr instead.
            if (paymentResponse.placeholder != null && iconId == 0) {
                BusinessPayment.Builder(
                    decorator,
                    paymentResponse.status,
                    paymentResponse.statusDetail,
                    ImageType.Image(
                        ImageType.Source.Odr(paymentResponse.placeholder),
                    ),
                    paymentResponse.title,
                    paymentResponse.paymentMethodId,
                    paymentResponse.paymentTypeId,
                )
            } else {
                // Reached either with a found drawable id or with no placeholder at all, in which
                // case 0 is passed.
                BusinessPayment.Builder(
                    decorator,
                    paymentResponse.status,
                    paymentResponse.statusDetail,
                    iconId,
                    paymentResponse.title,
                    paymentResponse.paymentMethodId,
                    paymentResponse.paymentTypeId,
                )
            }
        }
        builder.setPaymentMethodVisibility(paymentResponse.isShowPaymentMethod)
        builder.setHelp(paymentResponse.help)
        if (paymentResponse.description != null) {
            builder.setDescription(paymentResponse.description)
        }
        if (paymentResponse.simpleScreenStyle != null) {
            builder.withApprovedSimpleScreenStyle(
                ApprovedSimpleScreenStyle.fromName(
                    paymentResponse.simpleScreenStyle,
                ),
            )
        }
        if (paymentResponse.highlightCaption != null) {
            builder.setHighlightCaption(paymentResponse.highlightCaption)
        }
        // buttonTop takes precedence over fragmentImportant. It is wrapped in a single dto of type
        // "receipt", and while it is present fragmentImportant is not used.
        if (paymentResponse.buttonTop != null) {
            val dto = CongratsFragmentDto()
            dto.type = "receipt"
            dto.buttonPrimary = paymentResponse.buttonTop
            builder.setImportantFragment(
                CongratsFragment::class.java,
                CongratsFragment.newInstance(listOf(dto))
                    .arguments,
                false,
            )
        } else if (paymentResponse.fragmentImportant != null &&
            paymentResponse.fragmentImportant!!.isNotEmpty()
        ) {
            // Reached only for a non-empty list; an empty fragmentImportant list adds no important
            // fragment.
            builder.setImportantFragment(
                CongratsFragment::class.java,
                CongratsFragment.newInstance(
                    paymentResponse.fragmentImportant!!,
                ).arguments,
                false,
            )
        }
        // Only the button's label is used here. The primary and secondary buttons get different
        // fixed codes.
        if (paymentResponse.buttonPrimary != null) {
            builder.setPrimaryButton(
                ExitAction(
                    paymentResponse.buttonPrimary.label,
                    1928,
                ),
            )
        }
        if (paymentResponse.buttonSecondary != null) {
            builder.setSecondaryButton(
                ExitAction(
                    paymentResponse.buttonSecondary.label,
                    1829,
                ),
            )
        }
        // Top and bottom fragments are attached only for non-empty lists, each list going to
        // CongratsFragment as a whole.
        if (paymentResponse.fragmentTop != null && paymentResponse.fragmentTop!!.isNotEmpty()) {
            builder.setTopFragment(
                CongratsFragment::class.java,
                CongratsFragment.newInstance(paymentResponse.fragmentTop!!)
                    .arguments,
                false,
            )
        }
        if (paymentResponse.fragmentBottom != null &&
            paymentResponse.fragmentBottom!!.isNotEmpty()
        ) {
            builder.setBottomFragment(
                CongratsFragment::class.java,
                CongratsFragment.newInstance(
                    paymentResponse.fragmentBottom!!,
                ).arguments,
                false,
            )
        }
        // This block runs after the fragmentBottom block, so it makes the later setBottomFragment
        // call, and it is the only slot passed true.
        if (paymentResponse.fragmentBottomV2 != null &&
            paymentResponse.fragmentBottomV2!!.isNotEmpty()
        ) {
            // Shown in the new congrats, where px turns the flagged bottom fragment into its custom
            // view row.
            paymentResponse.fragmentBottomV2?.firstOrNull {
                // Only the first entry whose type matches "receipt_v2" in any letter case is used.
                // If no entry matches, no call is made.
                it.type.equals(
                    "receipt_v2",
                    ignoreCase = true,
                )
            }?.let {
                builder.setBottomFragment(ReceiptV2CongratsFragment::class.java, ReceiptV2CongratsFragment.getArguments(it), true)
            }
        }
        if (paymentResponse.receiptId != null) {
            builder.setReceiptId(paymentResponse.receiptId)
        }
        // Tracking runs on each build, so every mapped response that carries a provider error code
        // sends one event.
        reportProviderError(paymentResponse, tracker)
        return builder.build()
    }

    fun buildGenericPayment(
        paymentResponse: PaymentResponse,
        tracker: Tracker,
    ): GenericPayment {
        // The provider error is reported before mapping, as in buildBusinessPayment.
        reportProviderError(paymentResponse, tracker)
        // The PaymentInfo fields are copied one by one into the GenericPayment, so both objects
        // hold the same five values.
        val paymentData = GenericPayment.PaymentInfo(
            paymentResponse.paymentId,
            paymentResponse.paymentMethodId,
            paymentResponse.paymentTypeId,
            paymentResponse.status,
            paymentResponse.statusDetail,
        )
        return GenericPayment(
            paymentData.paymentId,
            paymentData.paymentMethodId,
            paymentData.paymentTypeId,
            paymentData.status,
            paymentData.statusDetail,
        )
    }

    /**
     * Sends one congrats/result_provider_error event, and only when the response has a
     * providerError whose code is non-null. A providerError without a code sends nothing.
     */
    fun reportProviderError(
        paymentResponse: PaymentResponse,
        tracker: Tracker,
    ) {
        val providerError = paymentResponse.providerError
        if (providerError != null) {
            val data: MutableMap<String, String?> = ConcurrentHashMap()
            if (providerError.providerErrorCode != null) {
                data["provider_error"] = providerError.providerErrorCode
                data["provider_message"] = providerError.providerErrorMessage
                // The data map is copied into a LinkedHashMap before it is handed to
                // EventFactory.buildEvent.
                tracker.trackEvent(
                    EventFactory.buildEvent(
                        "congrats",
                        "result_provider_error",
                        "flux",
                        LinkedHashMap(
                            data,
                        ),
                    ),
                )
            }
        }
    }
}
