/*
 * Releases audio focus as a mobile action, gated by a remote feature flag that defaults to off.
 * execute first awaits the flag checker; when it is off, execute returns an error response and
 * never touches audio focus; otherwise it calls the abandoner and maps the returned
 * AudioFocusResult to an AudioFocusResponse. Both collaborators are constructor lambdas whose
 * defaults call AudioFocusFacade and FeatureFlagChecker, so callers can substitute them. Anything
 * thrown by either one is returned as Result.failure instead of propagating.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus.model.AudioFocusResponse
import com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus.model.AudioFocusStatus
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class AbandonAudioFocusAction(
    private val audioFocusAbandoner: (ActionClient) -> AudioFocusResult = { actionClient ->
        AudioFocusFacade.abandonAudioFocus(actionClient)
    },
    private val featureFlagChecker: suspend () -> Boolean = {
        FeatureFlagChecker.isAsyncFeatureEnabled(
            FEATURE_FLAG_NAME,
            false,
        )
    },
) : Action<AudioFocusResponse> {

    // The deeplink and args carry nothing this action reads, so the defaults apply.
    @Suppress("UnusedParameter")
    constructor(
        deeplink: Uri,
        args: Bundle?,
    ) : this()

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<AudioFocusResponse> {
        // Throwable is caught here, so a failure in the flag lookup as well as in the abandoner
        // becomes Result.failure.
        return try {
            // Check if feature is enabled
            val isFeatureEnabled = featureFlagChecker()
            // When the flag is off, the abandoner is never invoked and the response carries
            // success false with status ERROR.
            val response = if (!isFeatureEnabled) {
                AudioFocusResponse(
                    success = false,
                    status = AudioFocusStatus.ERROR,
                    message = "Audio focus feature is disabled",
                )
            } else {
                // Only the Abandoned result yields success true; every other branch reports status
                // ERROR.
                when (val result = audioFocusAbandoner(client)) {
                    is AudioFocusResult.Abandoned -> {
                        AudioFocusResponse(
                            success = true,
                            status = AudioFocusStatus.ABANDONED,
                            message = "Audio focus abandoned, other media can resume",
                        )
                    }
                    is AudioFocusResult.Error -> {
                        AudioFocusResponse(
                            success = false,
                            status = AudioFocusStatus.ERROR,
                            message = result.message,
                        )
                    }
                    // Granted and Denied share one branch, so both produce the same fixed error
                    // message.
                    AudioFocusResult.Granted,
                    AudioFocusResult.Denied,
                    -> {
                        // These shouldn't happen for abandon operation, but handle gracefully
                        AudioFocusResponse(
                            success = false,
                            status = AudioFocusStatus.ERROR,
                            message = "Unexpected result during abandon operation",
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
         * RequestAudioFocusAction uses the same key, so this one flag turns both actions on or off
         * together.
         */
        const val FEATURE_FLAG_NAME = "is_maxwell_audio_focus_enabled"
    }
}
