/*
 * Turns the result of a tap-to-everything card flow into a card result for observers, and reports
 * each outcome to the tracker. A parsed result is tracked as both a tap-to-everything success and
 * an association success, then published through cardResult. Unparseable results, install failures
 * and flow errors become friction events. Tokenize errors are also published as a display message
 * through errorMessage.
 */
package com.quanerex.android.cardform.presentation.viewmodel.tap

import com.quanerex.android.cardform.base.BaseViewModel
import com.quanerex.android.cardform.base.MutableSingleLiveData
import com.quanerex.android.cardform.data.model.CardTteResult
import com.quanerex.android.cardform.presentation.model.TteData
import com.quanerex.android.cardform.presentation.ui.ErrorModelMapper
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.model.TrackSteps
import com.quanerex.android.cardform.tracks.model.flow.CardAssociationErrorTrack
import com.quanerex.android.cardform.tracks.model.flow.CardAssociationSuccessTrack
import com.quanerex.android.cardform.tracks.model.flow.FrictionTrack
import com.quanerex.android.cardform.tracks.model.flow.InitTrack
import com.quanerex.android.cardform.tracks.model.taptoeverything.TapToEverythingErrorTrack
import com.quanerex.android.cardform.tracks.model.taptoeverything.TapToEverythingSuccessTrack
import com.quanerex.android.ccapcommons.util.JsonUtil
import com.quanerex.android.mobileactions.actions.association.model.AssociatedCard
import com.quanerex.android.smarttokenization.core.model.CardToken

class CardFormTapToEverythingViewModel(
    private val tracker: CardFormTracker,
    private val baseTteData: TteData
) : BaseViewModel() {

    /**
     * Observers read values through these fields; the setters are private, so only this class
     * replaces the holders.
     */
    var errorMessage = MutableSingleLiveData<String>()
        private set
    var cardResult = MutableSingleLiveData<CardTteResult>()
        private set
    var tteData = MutableSingleLiveData<TteData>()
        private set

    private fun handleAssociateResultError(error: String) {
        tracker.trackEvent(
            CardAssociationErrorTrack(
                TrackSteps.ASSOCIATION.type,
                error,
                flow = TrackSteps.TAP_TO_EVERYTHING.type
            )
        )
    }

    /**
     * Records one failure twice: once as an association error carrying only the error, and once as
     * flow friction combining status and error.
     */
    fun handleNewExperienceResultError(error: String, status: String) {
        handleAssociateResultError(error)
        handleTteResultError(error, status)
    }

    fun handleTteInstallError(error: String) {
        tracker.trackFriction(FrictionTrack(TrackSteps.TTE_SDK_INSTALL.type, error))
    }

    fun handleTteResultError(error: String, status: String) {
        // The friction message is "status: error"; for example, status "error" and error "timeout"
        // give "error: timeout".
        tracker.trackFriction(FrictionTrack(TrackSteps.TTE_SDK_FLOW.type, "$status: $error"))
    }

    fun handleTteTokenizeError(error: String) {
        tracker.trackFriction(FrictionTrack(TrackSteps.TTE_SDK_FLOW.type, error))
        // Wraps the text in a Throwable so the shared mapper can build the user-facing message,
        // which is then both tracked and sent to errorMessage observers.
        val errorModel = ErrorModelMapper.toErrorModel(Throwable(error))
        tracker.trackEvent(TapToEverythingErrorTrack(errorModel.message))
        errorMessage.setValue(errorModel.message)
    }

    fun setCardResultFromTteResult(result: String) {
        // A null parse result goes to the else branch, so no card is built from it.
        val card = JsonUtil.fromJsonSafely(result, AssociatedCard::class.java)
        if (card != null) {
            tracker.trackEvent(TapToEverythingSuccessTrack(card.cardTokenId))
            // Only the first payment method is used; if the list is empty, its id and type become
            // empty strings and the payment method in the card result is null.
            tracker.trackEvent(
                CardAssociationSuccessTrack(
                    NO_ISSUER_CARD,
                    card.paymentMethods.firstOrNull()?.id.orEmpty(),
                    card.paymentMethods.firstOrNull()?.paymentTypeId.orEmpty(),
                    cardId = card.id,
                    flow = TrackSteps.TAP_TO_EVERYTHING.type
                )
            )
            cardResult.setValue(
                CardTteResult(
                    card.id.orEmpty(),
                    card.bin.orEmpty(),
                    card.paymentMethods.firstOrNull()?.toPaymentMethod(),
                    CardToken(card.cardTokenId),
                    card.securityCode
                )
            )
        } else {
            // An unparseable result yields friction "error: result serialize error", and nothing
            // is published to cardResult.
            handleTteResultError(RESULT_SERIALIZE_ERROR, ERROR_STATUS)
        }
    }

    fun trackInit() {
        tracker.trackEvent(InitTrack(TrackSteps.TAP_TO_EVERYTHING.type))
    }

    // Publishes the initial tap-to-everything data to observers.
    fun loadTteData() {
        tteData.setValue(baseTteData)
    }

    companion object {
        private const val ERROR_STATUS = "error"
        private const val NO_ISSUER_CARD = 0
        private const val RESULT_SERIALIZE_ERROR = "result serialize error"
    }
}
