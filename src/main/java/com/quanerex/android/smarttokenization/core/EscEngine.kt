package com.quanerex.android.smarttokenization.core

import com.quanerex.android.escmanager.model.Reason
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.core.model.EscManagerModule
import com.quanerex.android.smarttokenization.core.track.Tracker2
import com.quanerex.android.smarttokenization.core.track.model.ErrorInfo
import com.quanerex.android.smarttokenization.core.track.model.OperationFriction
import com.quanerex.android.smarttokenization.data.ApiError
import com.mercadopago.ml_esc_manager.model.Operation

/**
 * Keeps the card ESCs in step with tokenization and payment results: a new ESC from a token is
 * saved, an ESC the backend rejects is deleted, and a payment rejected for card data drops it.
 */
class EscEngine(
    val escManager: EscManagerModule,
    private val tracker: Tracker2,
) {
    /** Saves the ESC a token came back with; a token without card id or ESC saves nothing. */
    fun saveESC(cardToken: CardToken): Boolean {
        val cardId = cardToken.cardId
        val esc = cardToken.esc
        if (cardId.isNullOrEmpty() || esc.isNullOrEmpty()) return false
        val saved = escManager.saveESCWith(cardId, esc)
        if (!saved) {
            tracker.trackOperationFriction(
                ErrorInfo(null, "esc_not_saved", null, null),
                OperationFriction.SAVE_ESC
            )
        }
        return saved
    }

    /**
     * Deletes the card's ESC when the error says the ESC is capped or invalid; other errors leave
     * it. The reason is the error code's [Reason] when there is one.
     */
    fun deleteESC(apiError: ApiError, cardId: String): Boolean {
        val type = TokenErrorWrapper.getErrorType(apiError)
        if (type != TokenErrorWrapper.ErrorType.ESC_CAP && type != TokenErrorWrapper.ErrorType.INVALID_ESC) {
            return false
        }
        val codes = TokenErrorWrapper.errorCodes(apiError)
        val reason = Reason.entries.firstOrNull { it.value in codes }
            ?: if (type == TokenErrorWrapper.ErrorType.ESC_CAP) Reason.ESC_CAP else Reason.UNEXPECTED_TOKENIZATION_ERROR
        return runCatching {
            escManager.deleteESCWith(cardId, reason, apiError.message, Operation.TOKENIZATION)
        }.onFailure {
            tracker.trackOperationFriction(
                ErrorInfo(apiError.status?.toString(), reason.value, apiError.code, it.message),
                OperationFriction.DELETE_ESC
            )
        }.isSuccess
    }

    /** Deletes the ESC stored under [esc] (the card id) because of [reason]. */
    fun sendRejection(esc: String, reason: Reason, detail: String, module: Operation) {
        escManager.deleteESCWith(esc, reason, detail, module)
    }
}
