package com.mercadopago.android.moneyout.features.unifiedhub.amount.model

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

/**
 * Events the transfer amount screen receives from [TransferAmountViewModel]. Each subtype has its
 * own LiveData there: [Result] renders the calculator, [ConfirmAmount] follows the confirmation of
 * the amount, [Field] carries the validation state of the amount and description fields, and
 * [CalculatorStartEvent] the data of the calculator start track.
 */
sealed class TransferAmountEvent {

    enum class Status {
        LOADING,
        SUCCESS,
        REDIRECT,
        NO_INTERNET,
        CAP_LIMIT,
        ERROR,
        START_CHECKOUT
    }

    /**
     * Result of loading the calculator. SUCCESS carries the screen [config]; REDIRECT the
     * [deeplink] to open (none closes the screen); ERROR the [exception] and [errorCode] shown on
     * the error screen. [isFromOtp] is true when the calculation was fetched again from the
     * backend (returning to the screen with the amount already entered), which leaves the
     * continue button enabled.
     */
    data class Result(
        val status: Status,
        val config: TransferConfiguration? = null,
        val isFromOtp: Boolean = false,
        val deeplink: String? = null,
        val exception: Exception? = null,
        val errorCode: ErrorCodes? = null
    ) : TransferAmountEvent()

    /**
     * Result of confirming the amount. SUCCESS goes on to review and confirm; REDIRECT and
     * START_CHECKOUT open [deeplink]; CAP_LIMIT shows [errorMessage]; ERROR shows the error screen
     * with [exception] and [errorCode].
     */
    data class ConfirmAmount(
        val status: Status,
        val deeplink: String? = null,
        val errorMessage: String? = null,
        val exception: Exception? = null,
        val errorCode: ErrorCodes? = null
    ) : TransferAmountEvent()

    /**
     * Validation state of the screen's two fields. The amount part ([showDisclaimer],
     * [infoMessage], [link], [isEnableContinue]) comes from the amount validation, the
     * description part ([isCurrentDescriptionValid], [descriptionErrorMessage]) from the
     * description validation; [type] says which of the two changed last. The continue button is
     * enabled only when both parts allow it.
     */
    data class Field(
        val showDisclaimer: Boolean = false,
        val infoMessage: String? = null,
        val link: String? = null,
        val isEnableContinue: Boolean = false,
        val isCurrentDescriptionValid: Boolean = true,
        val descriptionErrorMessage: String? = null,
        val type: Type = Type.Amount
    ) : TransferAmountEvent() {

        enum class Type {
            Amount,
            Description
        }

        /**
         * This state with the amount part taken from [changed].
         */
        fun mergeAmount(changed: Field): Field = copy(
            showDisclaimer = changed.showDisclaimer,
            infoMessage = changed.infoMessage,
            link = changed.link,
            isEnableContinue = changed.isEnableContinue,
            type = Type.Amount
        )

        /**
         * This state with the description part taken from [changed].
         */
        fun mergeDescription(changed: Field): Field = copy(
            isCurrentDescriptionValid = changed.isCurrentDescriptionValid,
            descriptionErrorMessage = changed.descriptionErrorMessage,
            type = Type.Description
        )
    }

    /**
     * Data of the calculator start track (start flow screen, transfer method, spending tracking).
     */
    data class CalculatorStartEvent(val params: HashMap<String, String>) : TransferAmountEvent()
}
