/*
 * Models each trackable screen event as a screen name plus an optional action, both fixed at
 * construction and read through the two getters. Most events are singleton objects. The grouped
 * screens (card reader, dynamic financing and cancel payment) are nested subclasses that fix the
 * name and vary only the action. Because the base class is sealed and has a private constructor,
 * only types declared inside it can extend it.
 */
package com.mercadopago.selling.ptm.domain.model.event.screen

sealed class PtmScreenEvent private constructor(
    private val screenName: String,
    private val screenAction: String?
) {
    fun getScreenName(): String {
        return screenName
    }
    /**
     * A null result means the screen is reported without an action, as for DocumentScreen or
     * CardReaderDefault.
     */
    fun getScreenAction(): String? {
        return screenAction
    }

    // Base class for card reader screen events. This class must not be instantiated directly.
    abstract class CardReaderScreen
    /**
     * The private constructor lets only the objects nested here extend this class, and each passes
     * CARD_READER_SCREEN_NAME with its own action. For example, CardReaderCancelPayment yields the
     * name "card_reader" and the action "cancel_payment".
     */
    private constructor(screenAction: String?) :
        PtmScreenEvent(CARD_READER_SCREEN_NAME, screenAction) {
        object CardReaderDefault : CardReaderScreen(null)
        object CardReaderCancelPayment : CardReaderScreen("cancel_payment")
        object CardReaderContinuePayment : CardReaderScreen("continue_payment")
        object CardReaderConfirmCancelPayment : CardReaderScreen("confirm_cancel_payment")
    }

    object PinViewScreen : PtmScreenEvent("pin", "view")

    object DocumentScreen : PtmScreenEvent("document", null)

    // Base class for dynamic financing screen events. This class must not be instantiated directly.
    abstract class DynamicFinancingScreen
    private constructor(screenAction: String?) :
        PtmScreenEvent(DYNAMIC_FINANCING_SCREEN_NAME, screenAction) {
        object DynamicFinancingView : DynamicFinancingScreen("view")
        object DynamicFinancingBack : DynamicFinancingScreen("back")
        object DynamicFinancingRemovedCard : DynamicFinancingScreen("removed_card")

        // Unlike its siblings this is a class, so each instance carries the caller's chosen option
        // as its action: DynamicFinancingOption("3") reports the name "dynamic_financing" and the
        // action "3". It is not a data class, so two instances with the same option are not equal.
        class DynamicFinancingOption(optionSelected: String) :
            DynamicFinancingScreen(optionSelected)
    }

    // Base class for cancel payment screen events. This class must not be instantiated directly.
    sealed class CancelPaymentScreen(action: String?) :
        PtmScreenEvent(CANCEL_PAYMENT_SCREEN_NAME, action) {
        /**
         * Both objects share the name "cancel_payment" and differ only in action.
         */
        object CancelPaymentFromInactivity : CancelPaymentScreen("from_inactivity")
        object CancelPaymentFromUser : CancelPaymentScreen("from_user")
    }

    object PaymentCancelledFeedbackScreen :
        PtmScreenEvent(PAYMENT_CANCELLED_FEEDBACK_SCREEN_NAME, null)

    object PaymentErrorsScreen : PtmScreenEvent(PAYMENT_ERRORS_SCREE_NAME, null)

    object SignatureScreen : PtmScreenEvent(SIGNATURE_SCREEN_NAME, null)

    object CashPaymentScreen : PtmScreenEvent(CASH_PAYMENT_SCREE_NAME, null)

    object VoucherPaymentScreen : PtmScreenEvent(VOUCHER_PAYMENT_SCREE_NAME, null)

    /**
     * Takes its action from VIEW_SCREEN_ACTION, giving the name "qr_payment" and the action
     * "view".
     */
    object QrPaymentViewScreen :
        PtmScreenEvent(QR_PAYMENT_SCREEN_NAME, VIEW_SCREEN_ACTION)

    /**
     * The four dynamic currency events share the name "dynamic_currency_conversion". This one has
     * a null action, and the three below differ only by action.
     */
    object DynamicCurrencyConversionScreen :
        PtmScreenEvent(SELECT_CURRENCY_SCREEN_NAME, null)

    object DynamicCurrencyConfirmScreen :
        PtmScreenEvent(
            SELECT_CURRENCY_SCREEN_NAME,
            "confirm"
        )

    object DynamicCurrencyContextualHelpScreen :
        PtmScreenEvent(
            SELECT_CURRENCY_SCREEN_NAME,
            "contextual_help"
        )

    object DynamicCurrencyDenyScreen :
        PtmScreenEvent(
            SELECT_CURRENCY_SCREEN_NAME,
            "deny"
        )

    object SelectInstallmentsScreen :
        PtmScreenEvent(SELECT_INSTALLMENTS_SCREEN_NAME, null)

    /**
     * Every event from here to EmitInvoiceRefuseScreen shares the name "congrats_unified", so a
     * consumer must read the action to tell them apart.
     */
    object CongratsShareEmailScreen :
        PtmScreenEvent(CONGRATS_UNIFIED_SCREE_NAME, "share_email")
    object CongratsShareSmsScreen :
        PtmScreenEvent(CONGRATS_UNIFIED_SCREE_NAME, "share_sms")

    object CongratsShowScreen :
        PtmScreenEvent(CONGRATS_UNIFIED_SCREE_NAME, "show_congrats")

    object CongratsShowInvoiceScreen :
        PtmScreenEvent(CONGRATS_UNIFIED_SCREE_NAME, "show_congrats_with_invoice")

    object PrintTicketBuyerScreen :
        PtmScreenEvent(CONGRATS_UNIFIED_SCREE_NAME, "print_ticket_buyer")

    object PrintTicketSellerScreen :
        PtmScreenEvent(CONGRATS_UNIFIED_SCREE_NAME, "print_ticket_seller")

    object PrintAutomaticTicketSellerScreen :
        PtmScreenEvent(CONGRATS_UNIFIED_SCREE_NAME, "print_automatic_ticket_seller")

    object EmitInvoiceScreen : PtmScreenEvent(CONGRATS_UNIFIED_SCREE_NAME, "emit_invoice")

    object EmitInvoiceModalScreen :
        PtmScreenEvent(CONGRATS_UNIFIED_SCREE_NAME, "emit_invoice_modal")

    object EmitInvoiceRefuseScreen :
        PtmScreenEvent(CONGRATS_UNIFIED_SCREE_NAME, "emit_invoice_refuse")

    /**
     * These constants are private, so callers see the strings only through the getters.
     */
    companion object {
        private const val VIEW_SCREEN_ACTION = "view"
        private const val CANCEL_PAYMENT_SCREEN_NAME = "cancel_payment"
        private const val PAYMENT_CANCELLED_FEEDBACK_SCREEN_NAME = "payment_cancelled_feedback"
        private const val PAYMENT_ERRORS_SCREE_NAME = "payment_errors"
        private const val SIGNATURE_SCREEN_NAME = "signature"
        private const val CASH_PAYMENT_SCREE_NAME = "cash_payment"
        private const val VOUCHER_PAYMENT_SCREE_NAME = "voucher_payment"
        private const val QR_PAYMENT_SCREEN_NAME = "qr_payment"
        private const val PIN_SCREEN_NAME = "pin"
        private const val DOCUMENT_SCREEN_NAME = "document"
        private const val CARD_VALIDATION_VALUE_SCREEN_NAME = "card_validation_value"
        private const val SELECT_CURRENCY_SCREEN_NAME = "dynamic_currency_conversion"
        private const val SELECT_INSTALLMENTS_SCREEN_NAME = "select_installments"
        private const val CARD_READER_SCREEN_NAME = "card_reader"
        private const val DYNAMIC_FINANCING_SCREEN_NAME = "dynamic_financing"
        private const val CONGRATS_UNIFIED_SCREE_NAME = "congrats_unified"
    }
}
