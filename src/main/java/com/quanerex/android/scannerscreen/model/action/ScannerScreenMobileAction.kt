/*
 * Turns a deep link into an action that opens the scanner screen activity, either with a ready
 * screen model or with error data for that screen to display. The companion factory reads the
 * query parameters and fragment. execute then records the flow, session and fragment on the shared
 * tracker, validates the JSON inputs and initializes the scanner models, in that order. A
 * validation failure, a model initialization failure and online mode each track an error and
 * launch the activity with an error_screen_data extra instead of screen_model. Each branch of
 * execute returns success, so these failures reach the user through the activity rather than
 * through the returned Result.
 */
package com.quanerex.android.scannerscreen.model.action

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.android.gms.internal.mlkit_vision_common.I3
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.scannerscreen.di.modules.TrackerModule
import com.quanerex.android.scannerscreen.di.modules.UseCaseModule
import com.quanerex.android.scannerscreen.domain.usecases.ValidateDataRequest
import com.quanerex.android.scannerscreen.domain.usecases.ValidateDataUseCase
import com.quanerex.android.scannerscreen.model.BaseInfo
import com.quanerex.android.scannerscreen.model.toScannerScreenModel
import com.quanerex.android.scannerscreen.presentation.ScannerScreenActivity

/**
 * This class is responsible for defining the [Action] corresponding to the scanner screen
 *
 * @param flow Identifies what process we are doing with this data
 * @param sessionId Session id of the flow
 * @param resultStrategyJson JSON representation of the result strategy
 * @param screenConfigJson JSON representation of the screen config
 * @param fragmentData Fragment part in the original URI
 * @param animated Whether the opening of the screen is going to be animated or not
 * @param offlineMode Whether the scanner is going to work in offline or online mode
 *
 */

internal class ScannerScreenMobileAction(
    private val flow: String,
    private val sessionId: String?,
    private val resultStrategyJson: String,
    private val screenConfigJson: String?,
    private val fragmentData: String?,
    private val animated: Boolean,
    private val offlineMode: Boolean
) : Action<Unit> {

    /**
     * Models are only initialized after validation succeeds, because the model failure path
     * forwards the validated result strategy and screen config to the activity.
     */
    override suspend fun execute(client: ActionClient): Result<Unit> {
        val tracker = TrackerModule.tracker
        val baseInfo = BaseInfo(
            flow = flow,
            sessionId = sessionId,
            fragmentData = fragmentData
        )
        // Set before any trackError call below, so errors are tracked after this flow, session and
        // fragment are in place.
        tracker.updateBaseInfo(baseInfo)

        val validateDataUseCase = ValidateDataUseCase
        val request = ValidateDataRequest(
            flow = baseInfo.flow,
            sessionId = baseInfo.sessionId,
            scannerScreenConfigJson = screenConfigJson,
            scannerScreenTrackingData = null,
            resultStrategyJson = resultStrategyJson,
            scannerScreenError = null,
            offlineMode = offlineMode
        )
        // The failure case is handled first and returns, so nothing after it runs for invalid
        // input.
        val dataResult = validateDataUseCase.validate(request)
        val validationError = dataResult.exceptionOrNull()

        // Error validating the data used to open the scanner screen
        if (validationError != null) {
            tracker.trackError(
                origin = this@ScannerScreenMobileAction.javaClass.name,
                errorException = validationError.message ?: "Unknown error"
            )
            // The activity is still launched so the screen itself shows the error; only base info
            // and animated are forwarded because no validated data exists yet.
            val activityIntent = Intent(client.context, ScannerScreenActivity::class.java)
                .putExtra(
                    "error_screen_data",
                    ScannerScreenError(
                        ErrorContext("SSC", 1, validationError.message),
                        validationError.toErrorThrowable(),
                        ScannerErrorType.VALIDATION,
                        I3.a(validationError)
                    )
                )
                .putExtra("base_info", baseInfo)
                .putExtra("animated", animated)
            client.context.startActivity(activityIntent)
            // Returning here skips model initialization entirely.
            return Result.success(Unit)
        }

        // Cannot throw, because a failed validation already returned above.
        val validateDataResponse = dataResult.getOrThrow()
        // Even when this fails, the validated result strategy and config are passed along with the
        // error so the screen still has them.
        val scannerScreenModelsResult = UseCaseModule.initializeScannerModelsUseCase.initialize()
        val loadingError = scannerScreenModelsResult.exceptionOrNull()
        if (loadingError != null) {
            tracker.trackError(
                origin = this@ScannerScreenMobileAction.javaClass.name,
                errorException = loadingError.message ?: "unknown_error"
            )
            val activityIntent = Intent(client.context, ScannerScreenActivity::class.java)
                .putExtra(
                    "error_screen_data",
                    ScannerScreenError(
                        null,
                        loadingError.toErrorThrowable(),
                        ScannerErrorType.MODEL_INITIALIZATION
                    )
                )
                .putExtra("result_strategy", validateDataResponse.resultStrategy)
                .putExtra("screen_config", validateDataResponse.scannerScreenConfig)
                .putExtra("base_info", baseInfo)
                .putExtra("animated", animated)
            client.context.startActivity(activityIntent)
        } else if (!offlineMode) {
            // Reached only when the models loaded. The factory defaults offline_mode to true, so
            // this runs only when the link explicitly turns it off; it reuses the VALIDATION error
            // type and forwards no strategy or config.
            val exception = Throwable(message = "Online mode is not supported")
            tracker.trackError(
                origin = "Online mode is not supported",
                errorException = exception.message ?: "unknown_error"
            )
            val activityIntent = Intent(client.context, ScannerScreenActivity::class.java)
                .putExtra(
                    "error_screen_data",
                    ScannerScreenError(
                        ErrorContext("SSC", 1, exception.message),
                        exception.toErrorThrowable(),
                        ScannerErrorType.VALIDATION
                    )
                )
                .putExtra("base_info", baseInfo)
                .putExtra("animated", animated)
            client.context.startActivity(activityIntent)
        } else {
            // screen_model is null when the validated config is null, because the conversion is
            // called through a safe call.
            val activityIntent = Intent(client.context, ScannerScreenActivity::class.java)
                .putExtra(
                    "screen_model",
                    validateDataResponse.scannerScreenConfig?.toScannerScreenModel()
                )
                .putExtra("result_strategy", validateDataResponse.resultStrategy)
                .putExtra("base_info", baseInfo)
                .putExtra("animated", animated)
            client.context.startActivity(activityIntent)
        }
        return Result.success(Unit)
    }

    /**
     * Every run uses the standard loading type.
     */
    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Standard()
    }

    companion object {
        /**
         * This method is a factory to build a [ScannerScreenMobileAction] using an [Uri]
         */

        internal fun factory(
            deeplink: Uri,
            uriRestrictions: Bundle?
        ): ScannerScreenMobileAction? {
            // getQueryParameter yields null for an absent parameter, which the check below has to
            // handle.
            val flow: String? = deeplink.getQueryParameter("flow")
            val sessionId = deeplink.getQueryParameter("session_id")
            val resultStrategyJson: String? = deeplink.getQueryParameter("result_strategy")
            val screenConfigJson = deeplink.getQueryParameter("screen_config")
            // Both booleans fall back to true when the parameter is absent, so a link carrying
            // only flow and result_strategy opens offline and animated.
            val offlineMode = deeplink.getBooleanQueryParameter("offline_mode", true)
            val animated = deeplink.getBooleanQueryParameter("animated", true)
            val fragmentData: String? = deeplink.getFragment()

            // Only flow and resultStrategyJson are checked; session id, screen config and fragment
            // pass through even when null.
            return if (L3.d(flow) && L3.d(resultStrategyJson)) {
                ScannerScreenMobileAction(
                    flow = flow!!,
                    sessionId = sessionId,
                    resultStrategyJson = resultStrategyJson!!,
                    screenConfigJson = screenConfigJson,
                    fragmentData = fragmentData,
                    offlineMode = offlineMode,
                    animated = animated
                )
            } else {
                // Null tells the caller this link cannot build the action.
                null
            }
        }
    }
}
