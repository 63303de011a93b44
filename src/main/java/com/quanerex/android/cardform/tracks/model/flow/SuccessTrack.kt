/*
 * Builds the card form success event: the constructor collects the issuer, payment method details,
 * ownership and validation flags, card id and flow type, and putTrackData copies them into the
 * caller's map under fixed keys.
 */
package com.quanerex.android.cardform.tracks.model.flow

import com.quanerex.android.cardform.tracks.CardFormTrack
import com.quanerex.android.cardform.tracks.model.TrackSteps

/**
 * cardId has no default and follows defaulted parameters, so Kotlin callers that skip cardOwner or
 * zeroDollarValidation must pass cardId by name.
 */
data class SuccessTrack(
    private val issuer: Int,
    private val paymentMethodId: String,
    private val paymentMethodType: String,
    private val cardOwner: Boolean = true,
    private val zeroDollarValidation: Boolean = false,
    private val cardId: String?,
    private val type: String = TrackSteps.TRADITIONAL.type,
) : CardFormTrack {
    override val pathEvent: String = "/card_form/success"

    override val trackGA: Boolean = false

    override fun putTrackData(data: MutableMap<String, Any>) {
        data.put(ISSUER, issuer)
        data.put(PAYMENT_METHOD_ID, paymentMethodId)
        data.put(PAYMENT_METHOD_TYPE, paymentMethodType)
        data.put(CARD_OWNER, cardOwner)
        data.put(ZERO_DOLLAR_VALIDATION, zeroDollarValidation)
        // A null cardId is stored as "not_apply", so the map never gets a null value here.
        data.put(CARD_ID, cardId ?: NOT_APPLY)
        data.put(CARD_ID, cardId ?: NOT_APPLY)
        data.put(TYPE, type)
    }

    companion object {
        private const val ISSUER = "issuer"
        private const val PAYMENT_METHOD_ID = "payment_method_id"
        private const val PAYMENT_METHOD_TYPE = "payment_method_type"
        private const val CARD_OWNER = "card_owner"
        private const val ZERO_DOLLAR_VALIDATION = "zero_dollar_validation"
        private const val CARD_ID = "card_id"
        private const val NOT_APPLY = "not_apply"
        private const val TYPE = "type"
    }
}
