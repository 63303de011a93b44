/*
 * Routes each value passed to this callback into one of five result-screen reactions, chosen by
 * the kind fixed at construction: exit preloading, failure dialogs, polling status text, success
 * rendering or redirect. Each branch casts the value to the type it expects, so an instance must
 * only receive values matching its kind, or the cast throws ClassCastException. All work goes
 * through the given activity's binding, tracker and view model, and every branch returns Unit.
 */
package com.quanerex.android.personvalidation.liveness.presentation

import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.personvalidation.camera.infrastructure.animationexecutor.AnimationExecutor
import com.quanerex.android.personvalidation.liveness.domain.PVLivenessResultResponse
import com.quanerex.android.personvalidation.liveness.domain.PVSuccessLivenessResult
import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException
import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVUnknownLivenessException
import com.quanerex.android.personvalidation.shared.domain.PVException
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.presentation.CanvasMediaHelper
import com.quanerex.android.personvalidation.shared.presentation.PVErrorDialogs
import com.quanerex.android.personvalidation.shared.presentation.PVTracking

// Observer callbacks of PVLivenessResultActivity; kind selects which one this instance is.
class ResultHandler2(
    private val activity: PVLivenessResultActivity,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val pair = value as Pair<*, *>
                activity.performExitPreloading(pair)
                Unit
            }
            1 -> {
                val result = value as Result<PVLivenessResultResponse?>
                if (result.isSuccess) {
                    val response = result.getOrNull()
                }
                val e1 = result.exceptionOrNull()
                // Only a failed result reaches the tracking and dialogs below; a successful result
                // falls through to Unit with no further effect.
                if (e1 != null) {
                    activity.tracker.trackFailure(e1)
                    // Error checks run in order: network errors first, then
                    // PVLivenessResultException, and anything else shows a generic error instead.
                    val z = e1 is PVNetworkException
                    if (z) {
                        val root = activity.binding.root
                        // Network errors get a retry callback built with mode 0, and liveness
                        // result errors get mode 1, so both paths reuse LivenessResultRetry.
                        val d1 = LivenessResultRetry(activity, e1, 0)
                        PVErrorDialogs.showNetworkError(root, d1)
                    } else if (e1 is PVLivenessResultException) {
                        val root = activity.binding.root
                        val d1 = LivenessResultRetry(activity, e1, 1)
                        val e2 = e1 as PVException
                        PVErrorDialogs.showPVError(root, d1, e2)
                    } else {
                        val root = activity.binding.root
                        val b2 = ResultActivityAction(activity, 1)
                        // The original throwable is not shown to the user here; it was already
                        // passed to trackFailure above, and the dialog gets a fresh
                        // PVUnknownLivenessException.
                        val e2 = PVUnknownLivenessException()
                        PVErrorDialogs.showPVError(root, b2, e2)
                    }
                }
                Unit
            }
            2 -> {
                val s = value as String
                val c3 = SessionStore.cachedValues
                // The polling event is sent on every status update before the text changes, so
                // repeated polling strings each produce an event.
                PVTracking.sendEvent("/person_validation/liveness_result/polling", c3)
                activity.binding.pvLivenessPollingStatusText.text = s
                Unit
            }
            3 -> {
                val result = value as PVSuccessLivenessResult
                val c3 = SessionStore.cachedValues
                PVTracking.sendView("/person_validation/liveness_result/success", c3)
                activity.binding.pvLivenessResultTitle.text = result.title
                activity.binding.pvLivenessResultMessage.text = result.message
                val imageUrl = result.imageUrl
                val figure = activity.binding.pvLivenessResultFigureContainer
                CanvasMediaHelper.playUrlAnimation(imageUrl, figure, false)
                val pollingStatusContainer = activity.binding.pvLivenessPollingStatusContainer
                val resources = activity.resources
                // The polling status container animates in while the result container animates
                // out, both using the activity's current resources.
                AnimationExecutor.animateIn(pollingStatusContainer, resources)
                val resultContainer = activity.binding.pvLivenessResultContainer
                val containerResources = activity.resources
                AnimationExecutor.animateOut(resultContainer, containerResources)
                Unit
            }
            else -> {
                // This branch handles every kind other than 0 to 3, including negative values.
                val s = value as String
                val tracker = activity.tracker
                tracker.trackRedirect(s)
                // The view model flag chooses between parsing the string as a complete deeplink or
                // inserting it as-is into the redirect query parameter of a fixed deeplink; for
                // example, "abc" becomes "...?redirect=abc".
                val uri = if (activity.viewModel.useOrchestratorRedirectDeeplink) {
                    Uri.parse(s)
                } else {
                    Uri.parse("mercadopago://person_validation/?redirect=${s}")
                }
                activity.startActivity(SafeIntent(activity.baseContext, uri))
                // The activity finishes right after starting the redirect intent, so the result
                // screen does not stay on the back stack behind the target.
                activity.finish()
                Unit
            }
        }
    }
}
