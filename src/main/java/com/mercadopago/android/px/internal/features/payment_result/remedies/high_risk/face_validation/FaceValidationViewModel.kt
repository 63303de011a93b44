/*
 * Holds the face-validation state as LiveData and sends the re-auth result to the backend through
 * the use case. A submit event is tracked before the call; on success the response picks between a
 * deep-link state and Empty, and on failure a friction is tracked and Empty is posted. Tracking
 * helpers tag every event and view with the "face_validation" flow.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies.high_risk.face_validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.mercadopago.android.px.internal.base.BaseViewModel
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.domain.NotifyReAuthResultParams
import com.mercadopago.android.px.internal.domain.ReAuthUseCase
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.remedies.high_risk.ReAuthBodyResponse
import com.mercadopago.android.px.tracking.internal.Tracker2
import com.mercadopago.android.px.tracking.internal.events.FlowEvent
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker
import com.mercadopago.android.px.tracking.internal.events.ReAuthEvent
import com.mercadopago.android.px.tracking.internal.views.FlowView
import com.mercadopago.android.px.tracking.internal.views.ReAuthView

internal class FaceValidationViewModel(
    private val reAuthUseCase: ReAuthUseCase,
    tracker: Tracker2,
    appMonitoringService: AppMonitoringService
) : BaseViewModel(tracker, appMonitoringService) {

    /**
     * Written only here and exposed read-only below; setting value requires the main thread, so
     * the use-case callbacks must run there.
     */
    private val reAuthStateMutableLiveData: MutableLiveData<FaceValidationState2> = MutableLiveData()

    val reAuthStateLiveDataObserver: LiveData<FaceValidationState2>
        get() = reAuthStateMutableLiveData

    fun initChallenge(operationId: String?, challengeId: String?) {
        // Either id null or empty gives Empty plus a friction, e.g. operationId "7" with
        // challengeId "" posts Empty.
        if (operationId.isNullOrEmpty() || challengeId.isNullOrEmpty()) {
            reAuthStateMutableLiveData.value = FaceValidationState2.Empty
            trackFriction("operationId or challengeId can not be null")
        } else {
            reAuthStateMutableLiveData.value = FaceValidationState2.StartChallenge(
                OperationInformation.Builder(operationId).operationInformation
            )
        }
    }

    fun notifyReAuthResult(
        reAuthId: String, reAuthAud: String, reAuthToken: String, challengeId: String, operationId: String
    ) {
        trackEvent(
            ReAuthEvent.Submit(
                challengeId = challengeId,
                operationId = operationId,
                reAuthId = reAuthId,
                reAuthAud = reAuthAud,
                reAuthToken = reAuthToken
            )
        )
        // The params take challengeId, audience, reauth id and token in a different order from
        // this method's arguments, with the status fixed to "completed".
        reAuthUseCase.execute(
            NotifyReAuthResultParams(challengeId, reAuthAud, reAuthId, reAuthToken, "completed"),
            { response: ReAuthBodyResponse ->
                val status = response.status.orEmpty()
                trackEvent(
                    ReAuthEvent.Success(challengeId, operationId, reAuthId, reAuthAud, reAuthToken, status)
                )
                // When o3.d accepts the callback URL the activity is sent there; otherwise Empty
                // is posted and the screen stays.
                reAuthStateMutableLiveData.value = if (o3.d(response.callback_url)) {
                    FaceValidationState2.LaunchPostRemedy(response.callback_url)
                } else {
                    FaceValidationState2.Empty
                }
            },
            { mercadoPagoError: MercadoPagoError ->
                trackFriction(mercadoPagoError)
                // Empty makes the activity's observer do nothing, so after a failure the user can
                // retry with the button.
                reAuthStateMutableLiveData.value = FaceValidationState2.Empty
            }
        )
    }

    fun trackEvent(data: ReAuthEvent) {
        track(FlowEvent(data, "face_validation"))
    }

    /**
     * Wraps a plain message in an error and reports it under the same path, id and style as the
     * private overload, so activity-side and use-case failures are tracked alike.
     */
    fun trackFriction(errorMessage: String) {
        val error = MercadoPagoError(errorMessage, false)
        track(
            FrictionEventTracker.create(
                "/px_checkout/face_validation/reauth",
                FrictionEventTracker.Id.GENERIC,
                FrictionEventTracker.Style.CUSTOM_COMPONENT,
                error
            )
        )
    }

    fun trackView(data: ReAuthView) {
        track(FlowView(data, "face_validation"))
    }

    /**
     * Used for use-case failures, passing the received error through unchanged.
     */
    private fun trackFriction(error: MercadoPagoError) {
        track(
            FrictionEventTracker.create(
                "/px_checkout/face_validation/reauth",
                FrictionEventTracker.Id.GENERIC,
                FrictionEventTracker.Style.CUSTOM_COMPONENT,
                error
            )
        )
    }
}
