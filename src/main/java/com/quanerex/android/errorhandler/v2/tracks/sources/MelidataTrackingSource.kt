/*
 * Sends error analytics views through MeliDataTracker. Three entry points feed one builder,
 * sendTrack. track posts every error to "/error/generic". trackRetryButtonText and trackError429
 * post to internal paths only when their remote feature flags are on, and both flags default to
 * off. Each call first stores the error context's application id and screen in
 * ApplicationContextRepository and then fills blank values from it, so this shared repository
 * carries state from one track to the next.
 */
package com.quanerex.android.errorhandler.v2.tracks.sources

import android.content.Context
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker2
import com.quanerex.android.errorhandler.v2.tracks.data.repositories.ApplicationContextRepository
import com.quanerex.android.errorhandler.v2.tracks.traceability.TraceabilityDataModel
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.experiments.Variant
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class MelidataTrackingSource(private val applicationContextRepository: ApplicationContextRepository) : ErrorTracker2 {

    override fun track(
        context: Context,
        errorContext: ErrorContext,
        errorVisualType: ErrorVisualType,
        traceabilityData: TraceabilityDataModel,
        screenId: String?,
        screenTackData: ScreenTrack,
    ) {
        // Passes the caller's screenId on with no button text; this is the only entry point whose
        // screenId can switch on the subscription experiment below.
        sendTrack(errorContext, errorVisualType, screenId, screenTackData, "/error/generic", null, false)
    }

    /**
     * Both conditions must hold; because && short-circuits, the flag is not looked up for the four
     * listed types.
     */
    fun trackRetryButtonText(
        errorContext: ErrorContext,
        errorVisualType: ErrorVisualType,
        screenTackData: ScreenTrack,
        buttonText: String,
        isDefaultRetryText: Boolean,
    ) {
        // Full-screen visual types are not tracked here
        if (errorVisualType !in listOf(
                ErrorVisualType.WAITING_SCREEN,
                ErrorVisualType.CONTINGENCY_WAITING,
                ErrorVisualType.RETRY_SCREEN,
                ErrorVisualType.SUBSCRIPTION_NATIVE_SCREEN,
            ) &&
            FeatureFlagChecker.isFeatureEnabled("error_handler_track_retry_button_text", false)) {
            // screenId is null here, so this path never adds the subscription experiment.
            sendTrack(errorContext, errorVisualType, null, screenTackData, "/error/internal/retry_button_text", buttonText, isDefaultRetryText)
        }
    }

    fun trackError429(
        errorContext: ErrorContext,
        errorVisualType: ErrorVisualType,
        screenTackData: ScreenTrack,
    ) {
        if (FeatureFlagChecker.isFeatureEnabled("error_handler_track_429_error", false)) {
            // The literal "not_apply" screenId never matches "error-subscription", so 429 tracks
            // carry no experiment.
            sendTrack(errorContext, errorVisualType, "not_apply", screenTackData, "/error/internal", null, false)
        }
    }

    /**
     * Public, so callers can post to any trackPath directly; the flag checks live only in the two
     * wrappers above.
     */
    fun sendTrack(
        errorContext: ErrorContext,
        errorVisualType: ErrorVisualType,
        screenId: String?,
        screenTackData: ScreenTrack,
        trackPath: String,
        buttonText: String?,
        isDefaultRetryText: Boolean,
    ) {
        // A blank application id or screen in the error context falls back to the repository,
        // keyed by the entry method value, which keeps the last ones tracked for it.
        // "detail" and "inferred_request_ids" are always "not_apply" here.
        applicationContextRepository.save(screenTackData.entryMethod.value, errorContext.applicationId, errorContext.normalizedScreen)
        // with() makes the built tracker the receiver, so withData, addExperiment and send in the
        // block all act on this one view.
        with(
            MeliDataTracker.trackView(trackPath)
                .withData("team", errorContext.team)
                .withData("id", errorContext.codeId)
                .withData("visual_type", errorVisualType.value)
                .withData("detail", "not_apply")
                .withData("inferred_request_ids", "not_apply")
                .withData("number", errorContext.getFormatNumber())
                .withData("fury_application_id",
                    errorContext.applicationId.takeUnless(String?::isNullOrBlank) ?:
                        applicationContextRepository.resolveOrFallback(screenTackData.entryMethod.value,
                            applicationContextRepository::getFuryApplicationId,
                            applicationContextRepository::getDefaultFuryApplicationId))
                .withData("screen",
                    errorContext.normalizedScreen.takeUnless(String?::isNullOrBlank) ?:
                        applicationContextRepository.resolveOrFallback(screenTackData.entryMethod.value,
                            applicationContextRepository::getLastActiveScreen,
                            applicationContextRepository::getDefaultLastActiveScreen))
                .withData("error_code", errorContext.statusCode.toString())
                .withData(screenTackData.entryMethod.trackName, screenTackData.entryMethod.value)
        ) {
            // Only trackRetryButtonText passes a non-null buttonText, so only its tracks carry
            // these two fields; isDefaultRetryText is otherwise ignored.
            if (buttonText != null) {
                withData("button_text", buttonText)
                withData("is_default_retry_text", isDefaultRetryText)
            }
            // Needs the exact id: a screenId of "error-subscription" from track adds the variant,
            // while null or "not_apply" skip it.
            if (screenId == "error-subscription") {
                addExperiment("error-subscription", Variant("showExperimentalScreen", null))
            }
            // send runs last, so the optional fields and the experiment are already on the view
            // when it goes out.
            send()
        }
    }
}
