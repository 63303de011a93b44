/*
 * Turns values observed by LDSelfieActivity into UI changes, tracking and navigation, choosing the
 * handler by the fixed branch given at construction. Each branch casts p1 to the type it expects,
 * so an instance must only observe a source that emits that type. For the Result casts only the
 * Result part is checked at runtime, because the inner type is erased. Captured selfie bytes
 * (branch 4) start the onboarding request, whose response arrives in branch 0. Model availability
 * (the else branch) can start the challenge, and branch 2 turns its outcome into a redirect or an
 * error.
 */
package com.quanerex.android.liveness_detection.selfie

import androidx.core.view.isVisible
import com.quanerex.android.liveness_detection.selfie.onboarding.domain.model.LDOnboardingResponse
import com.quanerex.android.liveness_detection.selfie.selfie.domain.model.LDSelfie
import com.quanerex.android.liveness_detection.selfie.selfie.domain.model.LDSelfieResult
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won00Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won03Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won14Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won16Exception
import com.quanerex.android.liveness_detection.selfie.shared.infrastructure.tracker.provider.LDSelfieEventTracker
import com.quanerex.android.liveness_detection.selfie.shared.infrastructure.tracker.provider.LDSelfieViewTracker

/**
 * Observer callback for [LDSelfieActivity]; [branch] selects which observed value is handled:
 * 0 onboarding response, 1 onboarding loading state, 2 selfie result, 3 upload state,
 * 4 captured selfie bytes, otherwise the face detection model availability.
 */
class LDSelfieCallback(
    val activity: LDSelfieActivity,
    val branch: Int
) : Function1<Any?, Unit> {
    /**
     * A Boolean branch given a value of another type throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?): Unit {
        when(branch) {
            0 -> {
                val result = p1 as Result<LDOnboardingResponse>

                // trackInfo is unwrapped with !!, so a null value throws here after the message
                // has been set.
                result.onSuccess { onboardingResponse ->
                    activity.requestCameraPermission(onboardingResponse)

                    activity.binding.tvMessage.text = onboardingResponse.uploading.message

                    val viewPath = LDSelfieViewTracker.ViewPath.ONBOARDING_VIEW
                    val trackInfo = activity.trackInfo!!.toMap()
                    val viewTracker = activity.viewTracker
                    viewTracker.livenessTracker.trackView(viewPath.path, trackInfo)
                }

                // Won00Exception gets its own error screen; any other failure goes to handleError
                // with Won03Exception as the class argument.
                result.onFailure { exception ->
                    when(exception) {
                        is Won00Exception -> {
                            activity.showWonderError(exception)
                        }
                        else -> {
                            activity.handleError(exception, Won03Exception::class.java)
                        }
                    }
                }
            }
            1 -> {
                val result = p1 as Boolean

                val loadingSpinner = activity.binding.ldLoadingSpinnerWonder
                val onboardingLayout = activity.binding.lyOnboarding

                // Both cases hide the spinner; only the onboarding layout differs, shown when
                // true and hidden when false.
                if (result) {
                    loadingSpinner.isVisible = false
                    onboardingLayout.isVisible = true
                } else {
                    loadingSpinner.isVisible = false
                    onboardingLayout.isVisible = false
                }

            }
            2 -> {
                val result = p1 as Result<LDSelfie>

                result.onSuccess {
                    val selfie = it

                    when(it.result) {
                        LDSelfieResult.SUCCESS -> {
                            // The message comes from the onboarding model's current value; if it
                            // has none, the text is set to null.
                            val onboardingResponse = activity.getOnboardingViewModel().model
                            activity.binding.tvMessage.text = onboardingResponse.value?.result?.message
                            activity.binding.ldLoadingSpinnerWonder.isVisible = false

                            val eventPath = LDSelfieEventTracker.EventPath.WONDER_LIVENESS_RESULT
                            // Map plus pair builds a new map in which the "result" entry replaces
                            // any existing key of that name.
                            val eventSuccessInfo = activity.trackInfo!!.toMap() + ("result" to it.result)

                            activity.eventTracker.track(eventPath, eventSuccessInfo)

                            // isFromIdentity is nullable: only true takes the no-argument
                            // redirect, while false and null pass the selfie's transaction code.
                            if (activity.isFromIdentity == true) {
                                activity.redirectToWonder()
                            } else {
                                activity.redirectToWonder(selfie.transactionCode)
                            }
                        }
                        LDSelfieResult.RETRY -> {
                            // RETRY redirects to a fixed deeplink without tracking any event.
                            activity.redirectToWonder(deeplink = "exampleapp://liveness_detection/validation")
                        }
                        else -> {
                            // Any other result value is wrapped in Won16Exception, carrying its
                            // string form as the message.
                            activity.handleError(Won16Exception(it.result.toString()), Won16Exception::class.java)
                        }
                    }
                }

                result.onFailure {
                    activity.handleError(it, Won14Exception::class.java)
                }
            }
            // Only true changes the screen; false leaves the message and result layout as they
            // are.
            3 -> {
                val result = p1 as Boolean
                if (result) {
                    activity.binding.tvMessage.text = activity.getOnboardingViewModel().model.value?.uploading?.message
                    activity.binding.lyResultScreen.isVisible = true
                }
            }
            4 -> {
                val result = p1 as Result<ByteArray>

                result.onSuccess {
                    activity.getOnboardingViewModel().getOnboarding(
                        activity.transactionId,
                        it,
                        activity.initiativeId,
                        activity.baseContext,
                        activity.site.c()?.name
                    )
                }

                result.onFailure {
                    // Here the failure's own runtime class is passed as the second argument rather
                    // than a fixed exception class.
                    activity.handleError(it, it::class.java)
                }
            }
            else -> {
                val result = p1 as Boolean
                if (result) {
                    // The flag is read from saved state, so it survives recreation; while it is
                    // true the challenge is not requested again.
                    if (!activity.getSelfieStateViewModel().wonderWasLaunched) {
                        activity.getSelfieViewModel().getChallenge(activity.challenge)
                    }
                } else {
                    val eventPath = LDSelfieEventTracker.EventPath.WONDER_GENERIC_ERROR
                    // The two error entries are added to trackInfo, and any keys they share with
                    // it are overwritten.
                    val eventWarningInfo = activity.trackInfo!!.toMap() + mapOf(
                        "error_type" to "face_model_not_available",
                        "error_cause" to "MLKit face detection model is not downloaded"
                    )
                    activity.eventTracker.track(eventPath, eventWarningInfo)

                    // The event is tracked before the redirect, so it is recorded even though the
                    // screen is left.
                    activity.redirectToWonder()
                }
            }
        }
    }
}
