/*
 * Requests audio focus of a type chosen by an optional "focus_type" argument, behind the same
 * remote feature flag as the abandon action. The deeplink constructor copies that string from the
 * Bundle into manualArgs. execute awaits the flag, maps the string to an AudioManager focus
 * constant, passes it to the requester lambda and turns the AudioFocusResult into an
 * AudioFocusResponse. The requester and flag checker default to AudioFocusFacade and
 * FeatureFlagChecker and can be replaced through the constructor. Thrown errors come back as
 * Result.failure.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus

import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus.model.AudioFocusResponse
import com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus.model.AudioFocusStatus
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class RequestAudioFocusAction(
    private val manualArgs: Map<String, Any?>? = null,
    private val audioFocusRequester: (ActionClient, Int) -> AudioFocusResult = { actionClient, focusType ->
        AudioFocusFacade.requestAudioFocus(actionClient, focusType)
    },
    private val featureFlagChecker: suspend () -> Boolean = {
        FeatureFlagChecker.isAsyncFeatureEnabled(
            FEATURE_FLAG_NAME,
            false,
        )
    },
) : Action<AudioFocusResponse> {

    // The deeplink is ignored. A null Bundle gives null manualArgs, and a Bundle without the key
    // gives an empty map; both later resolve to "gain".
    @Suppress("UnusedParameter")
    constructor(
        deeplink: Uri,
        args: Bundle?,
    ) : this(
        manualArgs = args?.let { bundle ->
            buildMap {
                // Only a String value is copied, because getString yields null when the key is
                // missing or holds a different type.
                bundle.getString("focus_type")?.let { put("focus_type", it) }
            }
        },
    )

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<AudioFocusResponse> {
        return try {
            // Check if feature is enabled
            val isFeatureEnabled = featureFlagChecker()
            val response = if (!isFeatureEnabled) {
                AudioFocusResponse(
                    success = false,
                    status = AudioFocusStatus.ERROR,
                    message = "Audio focus feature is disabled",
                )
            } else {
                // Get focus type from manual args or default to gain
                val focusTypeString = (manualArgs?.get("focus_type") as? String) ?: "gain"
                // The match ignores case, so "Gain_Transient_May_Duck" selects
                // AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK. Any unknown value, such as "loss" or a typo,
                // falls back to AUDIOFOCUS_GAIN.
                val focusType = when (focusTypeString.lowercase()) {
                    "gain_transient" -> AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    "gain_transient_may_duck" -> AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
                    else -> AudioManager.AUDIOFOCUS_GAIN
                }

                // Only Granted yields success true. Denied keeps its own DENIED status, so callers
                // can tell a system refusal from an ERROR.
                when (val result = audioFocusRequester(client, focusType)) {
                    is AudioFocusResult.Granted -> {
                        AudioFocusResponse(
                            success = true,
                            status = AudioFocusStatus.GRANTED,
                            message = "Audio focus granted, other media paused",
                        )
                    }
                    is AudioFocusResult.Denied -> {
                        AudioFocusResponse(
                            success = false,
                            status = AudioFocusStatus.DENIED,
                            message = "Audio focus request was denied by the system",
                        )
                    }
                    is AudioFocusResult.Error -> {
                        // The requester's own error message is passed through unchanged.
                        AudioFocusResponse(
                            success = false,
                            status = AudioFocusStatus.ERROR,
                            message = result.message,
                        )
                    }
                    // Abandoned is not an expected outcome of a request, so it is reported as an
                    // ERROR with a fixed message.
                    AudioFocusResult.Abandoned -> {
                        // This shouldn't happen for request operation, but handle gracefully
                        AudioFocusResponse(
                            success = false,
                            status = AudioFocusStatus.ERROR,
                            message = "Unexpected result during request operation",
                        )
                    }
                }
            }

            Result.success(response)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    companion object {
        /**
         * This key must match AbandonAudioFocusAction.FEATURE_FLAG_NAME so that requesting and
         * releasing focus are enabled together.
         */
        const val FEATURE_FLAG_NAME = "is_maxwell_audio_focus_enabled"
    }
}
