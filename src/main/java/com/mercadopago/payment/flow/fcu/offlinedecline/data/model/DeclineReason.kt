/*
 * Builds the fixed set of offline decline reason codes as a sealed hierarchy whose objects each
 * carry one string value. Each nesting level prepends its own prefix to the value passed up by its
 * child, so a leaf's value is every prefix on its path followed by its own suffix. Callers can
 * match exhaustively on the sealed branches or read value directly.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.data.model

import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum

/**
 * Root of every reason; value is the finished code string, fixed at construction by the chain of
 * superclass constructor calls.
 */
sealed class DeclineReason(val value: String) {

    companion object {
        private const val CARD_PREFIX = "card_"
        private const val INVALID_CARD_NUMBER = "invalid_card_number"
        private const val INVALID_CARD_TOKEN = "invalid_card_token"
        private const val INVALID_AMOUNT = "invalid_amount"
        private const val PAYMENT_METHODS_GET_VALUE = "payment_methods_get"
        private const val TOKEN_PREFIX = "token_"
        private const val POST_PREFIX = "post"
        private const val PUT_PREFIX = "put"
        private const val PAYMENT_PREFIX = "post_payments_"
        private const val PAYMENT_GENERIC = "generic"
        /**
         * These suffixes carry their own leading underscore because payment_methods_get ends
         * without one, unlike the other prefixes.
         */
        private const val PAYMENT_METHODS_GET_EMPTY = "_empty"
        private const val PAYMENT_METHODS_GET_ERROR = "_error"
        private const val PAYMENT_METHODS_GET_MULTIPLE = "_multiple"
        private const val PAYMENT_UNAUTHORIZED = "unauthorized"
        private const val READING_PREFIX = "reading_"
        private const val BAD_SWIPE_VALUE = "bad_swipe"
        private const val CHIP_FALLBACK_VALUE = "chip_fallback"
        private const val DUMB_CARD_VALUE = "dumb_card"
        /**
         * Same text as PAYMENT_GENERIC, yet the codes differ because the prefixes differ:
         * card_reading_generic here versus post_payments_generic.
         */
        private const val GENERIC_VALUE = "generic"
        private const val MULTIPLE_CONTACTLESS_VALUE = "multiple_contactless"
        private const val NO_AID_CARD_VALUE = "no_aid_card"
        private const val RUSHED_CONTACTLESS = "rushed_contactless"
        private const val SWIPE_FALLBACK = "swipe_fallback"
        private const val WRONG_PAYMENT_METHOD = "wrong_payment_method"
        private const val INVALID_CARD_NUMBER_LENGTH = "invalid_card_number_length"
        private const val INVALID_INSTALLMENTS = "invalid_installments"
        private const val INVALID_SECURITY_CODE = "invalid_security_code"
        private const val NULL_SECURITY_CODE = "null_security_code"
        private const val PAYMENT_SCOPE = "scope"
    }

    // Payment Api Errors

    sealed class PostPaymentsDecline(value: String) : DeclineReason("$PAYMENT_PREFIX$value") {
        /**
         * Each object yields post_payments_ plus its constant, e.g. InvalidAmountDecline becomes
         * post_payments_invalid_amount.
         */
        object GenericPostPaymentsDecline : PostPaymentsDecline(PAYMENT_GENERIC)
        object InvalidCardNumberDecline : PostPaymentsDecline(INVALID_CARD_NUMBER)
        object InvalidCardNumberLengthDecline : PostPaymentsDecline(INVALID_CARD_NUMBER_LENGTH)
        object InvalidCardTokenDecline : PostPaymentsDecline(INVALID_CARD_TOKEN)
        object InvalidAmountDecline : PostPaymentsDecline(INVALID_AMOUNT)
        object InvalidInstallmentsDecline : PostPaymentsDecline(INVALID_INSTALLMENTS)
        object InvalidSecurityCodeDecline : PostPaymentsDecline(INVALID_SECURITY_CODE)
        object NullSecurityCodeDecline : PostPaymentsDecline(NULL_SECURITY_CODE)
        object ScopeDecline : PostPaymentsDecline(PAYMENT_SCOPE)
        object UnauthorizedDecline : PostPaymentsDecline(PAYMENT_UNAUTHORIZED)
        object WrongPaymentMethodDecline : PostPaymentsDecline(WRONG_PAYMENT_METHOD)
    }

    /**
     * The empty default lets one case use the bare prefix as its whole code.
     */
    sealed class PaymentMethodsGetDecline(
        value: String = ""
    ) : DeclineReason("$PAYMENT_METHODS_GET_VALUE$value") {
        object EmptyPaymentMethodsGetDecline : PaymentMethodsGetDecline(PAYMENT_METHODS_GET_EMPTY)
        object ErrorPaymentMethodsGetDecline : PaymentMethodsGetDecline(PAYMENT_METHODS_GET_ERROR)
        object MultiplePaymentMethodsGetDecline : PaymentMethodsGetDecline(PAYMENT_METHODS_GET_MULTIPLE)
        /**
         * Passes no suffix, so its value is exactly payment_methods_get.
         */
        object DefaultPaymentMethodsGetDecline : PaymentMethodsGetDecline()
    }

    /**
     * Adds card_ in front of whatever the nested branch has already prefixed.
     */
    sealed class CardDecline(value: String) : DeclineReason("$CARD_PREFIX$value") {

        /**
         * Two prefixes stack here, so BadSwipeDecline resolves to card_reading_bad_swipe.
         * cardReader pairs each reason with a TagEnum reader kind, but it is private and takes no
         * part in value.
         */
        sealed class ReadingDecline(
            value: String,
            private val cardReader: TagEnum
        ) : CardDecline("$READING_PREFIX$value") {
            object BadSwipeDecline : ReadingDecline(BAD_SWIPE_VALUE, TagEnum.SWIPE)
            object ChipFallbackDecline : ReadingDecline(CHIP_FALLBACK_VALUE, TagEnum.CHIP)
            object DumbCardDecline : ReadingDecline(DUMB_CARD_VALUE, TagEnum.CHIP)
            object GenericReadingDecline : ReadingDecline(GENERIC_VALUE, TagEnum.CHIP_NFC)
            object MultipleContactlessDecline : ReadingDecline(MULTIPLE_CONTACTLESS_VALUE, TagEnum.CHIP_NFC)
            object NoAidCardDecline : ReadingDecline(NO_AID_CARD_VALUE, TagEnum.CHIP)
            object RushedContactlessDecline : ReadingDecline(RUSHED_CONTACTLESS, TagEnum.CHIP_NFC)
            object SwipeFallbackDecline : ReadingDecline(SWIPE_FALLBACK, TagEnum.SWIPE)
        }

        sealed class TokenDecline(value: String) : CardDecline("$TOKEN_PREFIX$value") {
            /**
             * POST_PREFIX and PUT_PREFIX serve as suffixes here, giving card_token_post and
             * card_token_put.
             */
            object PostTokenDecline : TokenDecline(POST_PREFIX)
            object PutTokenDecline : TokenDecline(PUT_PREFIX)
        }
    }
}
