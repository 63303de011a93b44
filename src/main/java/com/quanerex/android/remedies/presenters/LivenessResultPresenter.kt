/*
 * Polls for a liveness result and shows it. Responses to request 400009 or 400008 that carry a
 * PollingModel start a timed poll, and later 400008 responses either continue, fail or show the
 * success view. pollingModel and attempts are shared state: startPolling resets attempts to
 * maxRetry, and retryPolling spends one per empty response or network error until none remain,
 * when the error goes to the base handler. Callbacks are ignored while the activity is absent or
 * not resumed. Polls are posted on the main looper as an ActionRunnable with code 20, after the
 * model's interval.
 */
package com.quanerex.android.remedies.presenters

import android.os.Handler
import android.os.Looper
import com.quanerex.android.mlwebkit.utils.network.monitor.ActionRunnable
import com.quanerex.android.remedies.activities.AbstractActivity
import com.quanerex.android.remedies.activities.LivenessResultActivity
import com.quanerex.android.remedies.activities.ResultNavigationTask
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.remedies.models.APIResult
import com.quanerex.android.remedies.models.dto.PollingModel
import com.quanerex.android.remedies.utils.AnimationsUtils
import com.quanerex.android.remedies.utils.DrawAssetUtils
import com.quanerex.android.remedies.utils.FadeAnimator
import okhttp3.ResponseBody

class LivenessResultPresenter : AbstractRemediesPresenter() {

    // Polls again after the configured interval until no attempts are left
    fun retryPolling(t : Throwable?) {
        // With maxRetry 3, three retries are posted and the fourth failure reports the error as
        // request 400008. A zero or negative maxRetry reports on the first failure.
        if (attempts <= 0) {
            super.handleNetworkError(400008, t)
        }
        else {
            // The interval falls back to 0 ms when no polling model has been stored.
            attempts--
            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(view!! as LivenessResultActivity, 20), pollingModel?.interval ?: 0L)
        }
    }

    fun startPolling(pollingModel : PollingModel) {
        this.pollingModel = pollingModel
        attempts = pollingModel.maxRetry
        (view!! as LivenessResultActivity).binding.pollingStatusMessage.text = pollingModel.message
        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(view!! as LivenessResultActivity, 20), pollingModel.interval)
    }

    /**
     * With a successView, this fades the polling status out if it is mostly visible, fills the
     * title, message and figure, and fades the result in if it is mostly hidden. After the view's
     * delay it posts a SwitchRunnable with 1. Without a successView, it runs a
     * ResultNavigationTask with 0 on the UI thread at once.
     */
    private fun showResult(apiResult: APIResult) {
        val model = apiResult.model?.successView

        if (model != null) {
            (view as LivenessResultActivity?)?.let { activity ->
                if (activity.binding.pollingStatusContainer.alpha > 0.5f) {
                    // Cancelling the running animation first keeps it from overriding the fade
                    // that follows.
                    activity.binding.pollingStatusContainer.animate().cancel()
                    FadeAnimator.fade(activity.binding.pollingStatusContainer, AnimationsUtils.Fade.OUT)
                }
            }

            (view as LivenessResultActivity?)?.let { activity ->
                activity.binding.resultTitle.text = model.title
            }

            (view as LivenessResultActivity?)?.let { activity ->
                activity.binding.resultMessage.text = model.message
            }

            (view as LivenessResultActivity?)?.let { activity ->
                DrawAssetUtils.addAssetView(
                    model.asset,
                    activity.binding.resultFigureContainer,
                    -1,
                    activity)
            }

            (view as LivenessResultActivity?)?.let { activity ->
                if (activity.binding.resultContainer.alpha < 0.5f) {
                    activity.binding.resultContainer.animate().cancel()
                    FadeAnimator.fade(activity.binding.resultContainer, AnimationsUtils.Fade.IN)
                }
            }

            val handler = Handler(Looper.getMainLooper())
            val runnable = SwitchRunnable(this, apiResult, 1)
            // The delay is taken in milliseconds, as postDelayed expects.
            handler.postDelayed(runnable, model.delay)
        }
        else {
            (view as LivenessResultActivity?)?.let { activity ->
                activity.runOnUiThread(ResultNavigationTask(activity, apiResult, 0))
            }
        }
    }

    override fun handleApiResult(apiResult: APIResult?, requestCode: Int, resultCode: Int, data: ResponseBody?) {
        // Results that arrive while the screen is gone or not resumed are dropped, not queued.
        if (view == null || !(view as AbstractActivity).resumed) return

        if (apiResult == null) {
            (view as AbstractActivity?)?.showError(null)
            return
        }

        when (requestCode) {
            400008 -> {
                // A PollingModel restarts polling with fresh attempts. Any other model is shown
                // unless it has errors, and a null model counts as a failed poll and spends an
                // attempt.
                when {
                    apiResult.model is PollingModel -> {
                        startPolling(apiResult.model as PollingModel)
                    }
                    (apiResult.model != null) -> {
                        if (apiResult.hasErrors()) {
                            handleResultErrors(apiResult, 400008, -1)
                        }
                        else {
                            showResult(apiResult)
                        }
                    }
                    else -> {
                        retryPolling(null)
                    }
                }
            }
            400009 -> {
                if (apiResult.model is PollingModel) {
                    startPolling(apiResult.model as PollingModel)
                }
                else {
                    // A non-polling response is passed up with resultCode forced to -1 and no
                    // body.
                    super.handleApiResult(apiResult, requestCode, -1, null)
                }
            }
            else -> super.handleApiResult(apiResult, requestCode, resultCode, data)
        }
    }

    /**
     * Returns null before any polling model has been stored.
     */
    override fun getIdentityId2(): String? = pollingModel?.identityId

    override fun handleNetworkError(requestCode: Int, t: Throwable?) {
        if (view == null || !(view as AbstractActivity).resumed) return
        // Only poll errors are retried; errors from other requests go straight to the base
        // handler.
        if (requestCode == 400008) {
            retryPolling(t)
        }
        else {
            super.handleNetworkError(requestCode, t)
        }
    }
}
