/*
 * Routes view intents to work launched in viewModelScope and reports outcomes to the screen only
 * as one-shot effects on a shared flow. Redirect deeplink intents go to executeRequests, which
 * subclasses implement. The shared helpers here let subclasses emit mobile actions, deeplinks for
 * result, and error effects. Each effect is emitted on the injected dispatcher, or Main when none
 * is given, while launched work defaults to IO. Geolocation saving is gated by a remote feature
 * flag, and its outcome is tracked whether it succeeds or fails.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels

import android.os.Parcelable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.mlkit_vision_common.J2
import com.google.android.gms.internal.mlkit_vision_common.O2
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.CalculatorRouterError
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorRunUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GeolocationErrorResult
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GeolocationSuccessResult
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GsonWrapper
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.SaveGeolocationUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.effects.CalculatorRouterEffect
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base class of the Calculator Router view models.
 */
abstract class CalculatorRouterBaseViewModel(
    open val dispatcher: CoroutineDispatcher? = null,
    open val dataMapperUseCase: GsonWrapper,
    open val saveGeolocationUseCase: SaveGeolocationUseCase,
    open val saveCalculatorRouterErrorUseCase: CalculatorRunUseCase
) : ViewModel() {

    /**
     * The calculator router view effect.
     */
    private val _effect = MutableSharedFlow<CalculatorRouterEffect>()

    /**
     * Exposed read-only. With no replay and no buffer, an effect emitted while nothing collects is
     * dropped, and emit suspends until current collectors take it.
     */
    val effect: SharedFlow<CalculatorRouterEffect> = _effect

    /**
     * Generated on first read and then kept for the life of this view model, so every later read
     * returns the same value.
     */
    val idempotencyKey: String by lazy { UUID.randomUUID().toString() }

    /**
     * Switches context before emitting, so collectors receive effects on the injected dispatcher,
     * or Main, even when the caller runs on IO.
     */
    private suspend fun CalculatorRouterEffect.emitEffect() = withContext(dispatcher ?: Dispatchers.Main) {
        _effect.emit(this@emitEffect)
    }

    /**
     * Executes the request needed to get the redirect deeplink.
     */
    abstract suspend fun executeRequests(intent: CalculatorRouterIntent.GetRedirectDeeplinkIntent)

    /**
     * Process the view intent.
     */
    fun processIntent(intent: CalculatorRouterIntent) = viewModelScope.launch(dispatcher ?: Dispatchers.IO) {
        // Each intent type has its own branch. A MobileActionResultIntent closes the screen
        // without reading anything from the intent.
        when (intent) {
            is CalculatorRouterIntent.GetRedirectDeeplinkIntent -> executeRequests(intent)
            is CalculatorRouterIntent.SendTrackIntent -> J2.a(intent.type, intent.path, intent.extraData)
            is CalculatorRouterIntent.MobileActionResultIntent -> CalculatorRouterEffect.CloseScreen.emitEffect()
        }
    }

    /**
     * Resolves the MobileAction of the deeplink and launches it.
     */
    suspend fun executeMobileAction(deeplink: String) {
        // An effect is emitted only when the deeplink resolves to an action; if resolution fails,
        // nothing is emitted and this function returns normally.
        ActionRouter.getFromString(deeplink, null).onSuccess { action ->
            CalculatorRouterEffect.LaunchMobileAction(action).emitEffect()
        }
    }

    suspend fun launchDeeplinkForResult(deeplink: String, queryParameters: Map<String, Parcelable>? = null) {
        CalculatorRouterEffect.LaunchDeeplinkForResult(deeplink, queryParameters).emitEffect()
    }

    /**
     * Save user geolocation.
     */
    fun saveGeolocation(journeyId: String) {
        // Passes false as the flag's fallback value; when the flag is off, the geolocation is
        // neither saved nor tracked.
        if (!FeatureFlagChecker.isFeatureEnabled(SAVE_GEOLOCATION_WORK_FEATURE_FLAG, false)) {
            return
        }

        viewModelScope.launch(dispatcher ?: Dispatchers.IO) {
            when (val result = saveGeolocationUseCase()) {
                is GeolocationSuccessResult -> {
                    trackGeolocation(result.geolocation.latitude, result.geolocation.longitude, journeyId)
                }
                is GeolocationErrorResult -> {
                    // A failure is still tracked, with both coordinates as 0.0, so the event
                    // carries latitude "0.0", longitude "0.0" and the journey id.
                    trackGeolocation(0.0, 0.0, journeyId)
                }
            }
        }
    }

    /**
     * Handles the given exception:
     * saves the traceable error built from it and triggers the related events
     * to show the error and close the screen.
     */
    suspend fun showError(exception: Exception) {
        val traceableError = O2.a(exception, null)
        // The error is saved before any effect is emitted, so it is stored even if no collector is
        // listening.
        saveCalculatorRouterErrorUseCase(traceableError)

        // Both leading fields are empty strings, and the trace is the full stack trace of the
        // wrapped exception.
        val error = CalculatorRouterError(
            "",
            "",
            traceableError.apiErrorCode,
            null,
            traceableError.requestId,
            traceableError.statusCode,
            traceableError.exception.stackTraceToString()
        )
        CalculatorRouterEffect.ShowError(error).emitEffect()

        // Emitted after ShowError in the same coroutine, so collectors always see the error before
        // the close.
        CalculatorRouterEffect.CloseScreen.emitEffect()
    }

    /**
     * Coordinates are sent as strings through Double.toString; for example, -34.6 becomes "-34.6".
     */
    private fun trackGeolocation(latitude: Double, longitude: Double, journeyId: String) {
        J2.a(
            TrackType.APP,
            "/transfer/checkout/geolocation",
            hashMapOf(
                "latitude" to latitude.toString(),
                "longitude" to longitude.toString(),
                "journey_id" to journeyId
            )
        )
    }

    private companion object {
        /**
         * Remote configuration key checked by saveGeolocation.
         */
        const val SAVE_GEOLOCATION_WORK_FEATURE_FLAG = "should_collect_user_coordinates_new_checkout"
    }
}
