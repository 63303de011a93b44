/*
 * Runs the landing step of account recovery. init sets up the toolbar's back action and shows a
 * success feedback screen. Its buttons either call proceed() or ask the view model to abort. It
 * also observes two view-model LiveData streams of created recovery attempts, an old API one and a
 * newer one. Each Resource goes to a success or error handler. Success builds an intent for the
 * next challenge and starts it for a result. Missing data, a missing intent, a launch exception or
 * an error resource all end in showErrorScreen, whose action calls proceed() again.
 */
package com.quanerex.android.accountrecovery.ui.landing.activity

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.room.util.query
import com.quanerex.android.accountrecovery.commons.ui.activity.AccountRecoveryBaseActivity
import com.quanerex.android.accountrecovery.commons.ui.mapper.StatusMessageMapper
import com.quanerex.android.accountrecovery.commons.ui.tracking.Tracker
import com.quanerex.android.accountrecovery.data.Resource
import com.quanerex.android.accountrecovery.data.enum_.LandingDismissType
import com.quanerex.android.accountrecovery.data.enum_.ParamKeys
import com.quanerex.android.accountrecovery.data.enum_.RecoveryType
import com.quanerex.android.accountrecovery.data.model.NextChallengeResponse
import com.quanerex.android.accountrecovery.data.model.RecoveryAttemptStatusResponse
import com.quanerex.android.accountrecovery.databinding.LandingBinding
import com.quanerex.android.accountrecovery.factory.ChallengeIntentFactory
import com.quanerex.android.accountrecovery.factory.FeedBackScreenFactory.StatusFeedback
import com.quanerex.android.accountrecovery.factory.FeedbackScreen2
import com.quanerex.android.accountrecovery.ui.landing.viewmodel.LandingViewModel
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import java.net.HttpURLConnection

internal class LandingActivity : AccountRecoveryBaseActivity<LandingBinding>() {

    companion object {
        const val defaultCode = 0
    }

    private val viewModel: LandingViewModel by viewModels()

    /**
     * Lazy, so the mapper is built on first use in init, once the view model can be reached, and
     * the recovery type is read only once.
     */
    private val feedbackMapper by lazy {
        StatusMessageMapper(viewModel.recoveryData.recoveryType())
    }

    /**
     * Here the feedback action retries through proceed(). The loading spinner is hidden so the
     * error screen is not left behind it.
     */
    override fun showErrorScreen(code: Int, detail: String, listener: View.OnClickListener?) {
        feedbackScreenFactory().show(binding().uiContainer, code, this::class.java, detail) { proceed() }
        AccountRecoveryBaseActivity.hideLoading(binding().circleProgress, binding().uiContainer)
    }

    override fun init() {
        with(binding()) {
            toolbar.setNavigationAction(this@LandingActivity, ToolbarConfiguration.Action.BACK)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }

        FeedbackScreen2(
            StatusFeedback.SUCCESS,
            feedbackMapper.title(),
            feedbackMapper.subtitle(),
            feedbackMapper.iconRes(),
            when (viewModel.recoveryData.recoveryType()) {
                RecoveryType.CHANGE_EMAIL -> listOf(
                    AndesButton(this, text = feedbackMapper.primaryButtonText())
                        .apply {
                            setOnClickListener { proceed() }
                        }
                )
                else -> listOf(
                    AndesButton(this, text = feedbackMapper.primaryButtonText())
                        .apply {
                            setOnClickListener { proceed() }
                        },
                    AndesButton(
                        this,
                        text = feedbackMapper.secondaryButtonText(),
                        hierarchy = AndesButtonHierarchy.TRANSPARENT
                    )
                        .apply {
                            setOnClickListener { viewModel.abort() }
                        }
                )
            }
        )
            .show(this, binding().uiContainer)

        // Both streams are observed with the activity as lifecycle owner, so results arrive only
        // while it is started and the observers are removed when it is destroyed.
        viewModel.createRecoveryAttemptOldApiLiveData
            .observe(this) { listenerForCreateRecoveryAttemptOldApi(it) }

        viewModel.createRecoveryAttemptLiveData
            .observe(this) { listenerForCreateRecoveryAttempt(it) }
    }

    // Hands the resource to its success or error handler.
    private fun listenerForCreateRecoveryAttempt(resource: Resource<NextChallengeResponse>) {
        if (resource.isSuccess()) onRecoveryAttemptCreateSuccess(resource) else onRecoveryAttemptCreateError(resource)
    }

    // Hands the resource to its success or error handler.
    private fun listenerForCreateRecoveryAttemptOldApi(resource: Resource<RecoveryAttemptStatusResponse>) {
        if (resource.isSuccess()) onRecoveryCreationSuccess(resource) else onRecoveryResponseError(resource)
    }

    /**
     * Launches the next challenge from the response's deeplink. The inner URL carried in the
     * deeplink's URL parameter gets a redirect parameter built for EMAIL_VALIDATION and the
     * current transaction id. The outer deeplink is then rebuilt around that new inner URL. Null
     * response data is reported as HTTP 500 instead.
     */
    internal fun onRecoveryAttemptCreateSuccess(resource: Resource<NextChallengeResponse>) {
        with(resource.data) {
            if (this != null) {
                val challengeIntentFactory = ChallengeIntentFactory(
                    this@LandingActivity,
                    viewModel.recoveryData.sessionId(),
                    viewModel.recoveryData.attemptId(),
                    viewModel.recoveryData.recoveryType()
                )

                val transactionId = viewModel.recoveryData.transactionId()
                val deeplinkUri = Uri.parse(deeplink)
                val deeplinkWithRedirect = deeplinkUri
                    .getQueryParameter(ParamKeys.URL.value)
                    .let { urlParam ->
                        Uri.parse(urlParam).buildUpon()
                            .appendQueryParameter(
                                ParamKeys.REDIRECT_URL.value,
                                challengeIntentFactory.redirectUrl(
                                    "EMAIL_VALIDATION",
                                    transactionId
                                )
                            ).toString()
                    }

                // Rebuilds the deeplink with its url parameter replaced by the one carrying the redirect url.
                val prefixKey = ParamKeys.URL.value
                val query = deeplinkUri.queryParameterNames
                val dl = deeplinkUri.buildUpon()
                    .clearQuery()
                    .apply {
                        // The other parameters are copied in their original order.
                        // getQueryParameter returns decoded values and appendQueryParameter
                        // encodes them again. A name that repeats keeps only its first value. The
                        // URL key is skipped here so it appears exactly once, as the last
                        // parameter. For example, with parameters a=1, URL=x and b=2, the result
                        // is a=1, b=2, URL=x-with-redirect.
                        query
                            .filterNot { queryParam ->
                                queryParam == prefixKey
                            }
                            .forEach { queryParam ->
                                appendQueryParameter(queryParam, deeplinkUri.getQueryParameter(queryParam))
                            }
                    }
                    .appendQueryParameter(prefixKey, deeplinkWithRedirect)
                    .build()
                    .toString()

                val intent = query(challengeIntentFactory.activity, dl, mapOf())
                // Any exception at launch, not only a missing activity, is reported as HTTP 404
                // with the original deeplink and the transaction id in the detail.
                try {
                    // Request code 5 marks this launch, but onActivityResult does not check
                    // request codes.
                    startActivityForResult(intent, 5)
                } catch (e: Exception) {
                    showErrorScreen(
                        HttpURLConnection.HTTP_NOT_FOUND,
                        "Account Recovery: Activity not found from: deeplink: " +
                                "${deeplink} " +
                                "for transactionId: " +
                                viewModel.recoveryData.transactionId(), null
                    )
                }
            } else {
                showErrorScreen(
                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                    "Account Recovery: failed to get data from account recovery attempt creation response", null
                )
            }
        }
    }

    /**
     * The resource's own code and detail go to showErrorScreen, with the detail prefixed.
     */
    internal fun onRecoveryAttemptCreateError(resource: Resource<NextChallengeResponse>) {
        showErrorScreen(resource.code, "Account Recovery: ${resource.detail}", null)
    }

    /**
     * Old API path. The factory maps the status response straight to an intent. A null intent
     * means no challenge screen matched, and it is shown as HTTP 404 naming the response's
     * transaction id. Null data is shown as HTTP 500.
     */
    internal fun onRecoveryCreationSuccess(resource: Resource<RecoveryAttemptStatusResponse>) {
        with(resource.data) {
            if (this != null) {
                val intent = ChallengeIntentFactory(
                    this@LandingActivity,
                    viewModel.recoveryData.sessionId(),
                    viewModel.recoveryData.attemptId(),
                    viewModel.recoveryData.recoveryType()
                ).intentFor(this)
                if (intent == null) {
                    showErrorScreen(
                        HttpURLConnection.HTTP_NOT_FOUND,
                        "Account Recovery: error in get intent for next challenge for transactionId: " +
                                (resource.data as RecoveryAttemptStatusResponse).transactionId, null
                    )
                } else {
                    startActivityForResult(intent, 6)
                }
            } else {
                showErrorScreen(
                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                    "Account Recovery: failed to get transaction Id from account recovery creation response", null
                )
            }
        }
    }

    /**
     * Same forwarding as onRecoveryAttemptCreateError, for the old API resource type.
     */
    internal fun onRecoveryResponseError(resource: Resource<RecoveryAttemptStatusResponse>) {
        showErrorScreen(resource.code, "Account Recovery: ${resource.detail}", null)
    }

    /**
     * Runs for both challenge launches (request codes 5 and 6) and for any result code. Its only
     * extra work is hiding the loading view so the landing content shows again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AccountRecoveryBaseActivity.hideLoading(binding().circleProgress, binding().uiContainer)
    }

    /**
     * The default back handling runs first. Only after that is the BACK_NATIVE dismissal reported
     * to the view model.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.dismiss(LandingDismissType.BACK_NATIVE)
    }

    /**
     * The "landing" view is tracked on every resume, including each return from a challenge. That
     * means one screen can record several views. The tracking data is built with a null argument,
     * and this happens before super.onResume().
     */
    override fun onResume() {
        val trackingData = viewModel.recoveryData.trackingData(null)
        viewModel.tracker.trackView(Tracker.buildPath("landing"), trackingData.properties())
        super.onResume()
    }

    override fun createViewBinding(inflater: LayoutInflater) = LandingBinding.inflate(inflater)
}
