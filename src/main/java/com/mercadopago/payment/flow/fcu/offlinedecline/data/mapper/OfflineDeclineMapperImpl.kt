/*
 * Turns an error string from the payment flow into an offline decline record, or into nothing when
 * the string is not one of the known decline reasons. The public map method checks the string
 * against a fixed list of DeclineReason objects by their value. On a match it passes the matched
 * reason to the private builder, which copies fields from the current FlowStateBase into an
 * OfflineDeclineDto. The mapper holds no state of its own, so each call depends only on its two
 * arguments.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.data.mapper

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.CardDecline.ReadingDecline.BadSwipeDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.CardDecline.ReadingDecline.ChipFallbackDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.CardDecline.ReadingDecline.DumbCardDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.CardDecline.ReadingDecline.GenericReadingDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.CardDecline.ReadingDecline.MultipleContactlessDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.CardDecline.ReadingDecline.NoAidCardDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.CardDecline.ReadingDecline.RushedContactlessDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.CardDecline.ReadingDecline.SwipeFallbackDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.CardDecline.TokenDecline.PostTokenDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.CardDecline.TokenDecline.PutTokenDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PaymentMethodsGetDecline.DefaultPaymentMethodsGetDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PaymentMethodsGetDecline.EmptyPaymentMethodsGetDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PaymentMethodsGetDecline.ErrorPaymentMethodsGetDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PaymentMethodsGetDecline.MultiplePaymentMethodsGetDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.GenericPostPaymentsDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.InvalidAmountDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.InvalidCardNumberDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.InvalidCardNumberLengthDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.InvalidCardTokenDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.InvalidInstallmentsDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.InvalidSecurityCodeDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.NullSecurityCodeDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.ScopeDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.UnauthorizedDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline.WrongPaymentMethodDecline
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.OfflineDeclineDto
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import java.math.BigDecimal

/**
 * Stateless implementation of OfflineDeclineEntityMapper that needs no setup before map is called.
 */
class OfflineDeclineMapperImpl : OfflineDeclineEntityMapper {

    /**
     * Returns null when error matches none of the listed reasons, so callers must treat null as a
     * string that is not a recognised decline.
     */
    override fun map(
        error: String,
        flowStateBase: FlowStateBase
    ): OfflineDeclineDto? {
        // The list is built again on every call, and its order decides which reason wins if two
        // entries share the same value. A reason left out of this list can never be produced by
        // map, even when its value matches the error.
        val listDeclines = listOf(
            DefaultPaymentMethodsGetDecline,
            ErrorPaymentMethodsGetDecline,
            EmptyPaymentMethodsGetDecline,
            MultiplePaymentMethodsGetDecline,
            PutTokenDecline,
            PostTokenDecline,
            GenericReadingDecline,
            BadSwipeDecline,
            ChipFallbackDecline,
            SwipeFallbackDecline,
            RushedContactlessDecline,
            MultipleContactlessDecline,
            DumbCardDecline,
            NoAidCardDecline,
            GenericPostPaymentsDecline,
            NullSecurityCodeDecline,
            InvalidAmountDecline,
            InvalidCardNumberDecline,
            InvalidCardNumberLengthDecline,
            InvalidCardTokenDecline,
            InvalidInstallmentsDecline,
            InvalidSecurityCodeDecline,
            ScopeDecline,
            UnauthorizedDecline,
            WrongPaymentMethodDecline
        )
        // firstOrNull stops at the first match, and the safe call that follows skips the build
        // step and returns null when nothing matched.
        return listDeclines.firstOrNull {
            // Matching uses exact String equality, which is case-sensitive, so an error of "X"
            // does not match a value of "x", and an empty error matches only a reason whose value
            // is also empty.
            it.value == error
        }?.let { values ->
            this.buildDeclineRecord(values, flowStateBase)
        }
    }

    /**
     * Always returns a record; any field the flow state lacks becomes null or a default instead of
     * causing a failure.
     */
    private fun buildDeclineRecord(
        declineReason: DeclineReason,
        flowStateBase: FlowStateBase
    ): OfflineDeclineDto {
        // Arguments are passed by position, so their order must follow the OfflineDeclineDto
        // constructor. Swapping two arguments of the same type would compile but put values in the
        // wrong fields. A missing amount becomes BigDecimal.ZERO. A missing card or tag gives an
        // empty string instead of null. The issuer id is turned into a String only when it is
        // present. The literal nulls and the final true are fixed values that do not come from the
        // flow state.
        return OfflineDeclineDto(
            declineReason.value,
            flowStateBase.amount ?: BigDecimal.ZERO,
            flowStateBase.paymentMethodSelected?.id,
            flowStateBase.paymentMethodSelected?.paymentTypeId,
            flowStateBase.card?.bin,
            flowStateBase.card?.tag?.name.orEmpty(),
            flowStateBase.installmentsCost?.installment,
            flowStateBase.paymentMethodSelected?.issuerId?.toString(),
            null,
            null,
            flowStateBase.cart?.id,
            null,
            null,
            null,
            flowStateBase.card?.isFallbackIndicator,
            flowStateBase.card?.processor?.value,
            flowStateBase.installmentsCost?.installmentsScheme?.name,
            flowStateBase.tipAmount,
            true
        )
    }
}
