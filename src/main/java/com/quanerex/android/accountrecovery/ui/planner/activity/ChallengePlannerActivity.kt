/*
 * Routes an account recovery flow to its next challenge screen. It watches two Resource streams
 * from PlannerViewModel, one for recovery attempt status and one for next challenge data. On
 * success it builds an intent with ChallengeIntentFactory and starts it for result. On failure it
 * shows a feedback screen. Whatever result the launched screen returns is passed straight back to
 * this activity's caller, and the planner then finishes.
 */
package com.quanerex.android.accountrecovery.ui.planner.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.w
import com.quanerex.android.accountrecovery.commons.ui.activity.AccountRecoveryBaseActivity
import com.quanerex.android.accountrecovery.data.Resource
import com.quanerex.android.accountrecovery.data.enum_.ChallengeType
import com.quanerex.android.accountrecovery.data.model.NextChallengeResponse
import com.quanerex.android.accountrecovery.data.model.RecoveryAttemptStatusResponse
import com.quanerex.android.accountrecovery.databinding.ChallengePlannerBinding
import com.quanerex.android.accountrecovery.factory.ChallengeIntentFactory
import com.quanerex.android.accountrecovery.factory.FeedbackScreenFactory
import com.quanerex.android.accountrecovery.ui.planner.viewmodel.PlannerViewModel

internal class ChallengePlannerActivity : AccountRecoveryBaseActivity<ChallengePlannerBinding>() {

    companion object {
        /**
         * Passed as both animation ids to overridePendingTransition, where zero means no enter or
         * exit animation.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The ViewModel comes from the base class's viewModelFactory and is scoped to this activity.
     */
    private val viewModel: PlannerViewModel by viewModels { viewModelFactory<PlannerViewModel>(this) }

    public override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding = ChallengePlannerBinding.inflate(inflater)

    override fun init() {
        overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
        // Each emission goes to handleResource with a success callback, an error callback and the
        // transaction, flow, user and session ids from viewModel.arguments.
        viewModel.recoveryAttemptUpdate.observe(this) { resource ->
            with(viewModel.arguments) {
                handleResource(
                    resource, ::onRecoveryAttemptUpdate, ::onRecoveryAttemptUpdateError,
                    transactionId, flowId, userId, sessionId
                )
            }
        }
        viewModel.challengeUpdate.observe(this) { resource ->
            with(viewModel.arguments) {
                handleResource(
                    resource, ::onChallengeUpdateSuccess, ::onChallengeUpdateError,
                    transactionId, flowId, userId, sessionId
                )
            }
        }
        // After this, a click on the container asks the view model for the next challenge.
        setupContainerListener()
    }

    /**
     * Null response data ends in a 500 error. If data is present but the factory finds no intent
     * for the attempt, the error is 404 and carries the attempt's transactionId.
     */
    internal fun onRecoveryAttemptUpdate(resource: Resource<RecoveryAttemptStatusResponse>) {
        val data = resource.data
        if (data != null) {
            with(viewModel.arguments) {
                val intent =
                    ChallengeIntentFactory(this@ChallengePlannerActivity, flowId, userId, sessionId).createIntentForAttempt(data)

                if (intent == null) {
                    showError(
                        404,
                        "Account Recovery: error in get intent for next challenge for transactionId: ${data.transactionId}",
                        null
                    )
                } else {
                    // Request code 5 is never checked in onActivityResult, so any result closes
                    // the planner.
                    startActivityForResult(intent, 5)
                }
            }
        } else {
            showError(500, "Account Recovery: resource data is null", null)
        }
    }

    /**
     * A 400 response gets no retry action, and any other code retries by fetching the next
     * challenge again.
     */
    internal fun onRecoveryAttemptUpdateError(resource: Resource<RecoveryAttemptStatusResponse>) {
        // Bad requests get no retry action
        val listener = if (resource.code == 400) null else View.OnClickListener {
            viewModel.fetchNextChallenge()
        }
        showError(resource.code, "Account Recovery: ${resource.message}", listener)
    }

    internal fun onChallengeUpdateSuccess(resource: Resource<NextChallengeResponse>) {
        val data = resource.data
        if (data != null) {
            with(viewModel.arguments) {
                val factory = ChallengeIntentFactory(this@ChallengePlannerActivity, flowId, userId, sessionId)
                // The next type depends on the current argument. EMAIL_VALIDATION gives
                // CONTINUE_CANCEL_ATTEMPT, CONTINUE_CANCEL_ATTEMPT gives IDENTITY_VALIDATION, and
                // any other type gives null, so the factory receives a null name.
                val nextChallengeType = when (challengeType) {
                    ChallengeType.EMAIL_VALIDATION -> ChallengeType.CONTINUE_CANCEL_ATTEMPT
                    ChallengeType.CONTINUE_CANCEL_ATTEMPT -> ChallengeType.IDENTITY_VALIDATION
                    else -> null
                }
                val intent = factory.createIntentForChallenge(data, transactionId, nextChallengeType?.name)

                // startActivityForResult throws when no activity can handle the intent. That is
                // reported as a 404 that names the deeplink and transactionId.
                try {
                    startActivityForResult(intent, 5)
                } catch (e: Exception) {
                    showError(
                        404,
                        "Account Recovery: Activity not found from: deeplink: ${data.deeplink} for transactionId: $transactionId",
                        null
                    )
                }
            }
        } else {
            showError(
                500, "Account Recovery: failed to get data from account recovery attempt update challenge response", null
            )
            w.u("Account Recovery: failed to get data from account recovery attempt update challenge response")
        }
    }

    /**
     * A 400 gets no retry action, and any other code retries through tryAgainChallengeForPlanner.
     */
    internal fun onChallengeUpdateError(resource: Resource<NextChallengeResponse>) {
        // Bad requests get no retry action
        val listener = if (resource.code == 400) null else View.OnClickListener {
            viewModel.tryAgainChallengeForPlanner()
        }
        showError(resource.code, "Account Recovery: ${resource.message}", listener)
    }

    private fun setupContainerListener() {
        setContainerClickListener(binding.activityContainer) {
            viewModel.fetchNextChallenge()
        }
    }

    /**
     * The cast throws if feedbackFactory is not a FeedbackScreenFactory. Feedback is drawn inside
     * activityContainer and tagged with this class for analytics.
     */
    override fun showError(code: Int, detail: String, listener: View.OnClickListener?) {
        (feedbackFactory as FeedbackScreenFactory).createFeedback(
            container = binding.activityContainer, code = code, screenForAnalytics = ChallengePlannerActivity::class.java,
            detail = detail, retryButtonListener = View.OnClickListener { setupContainerListener() }
        )
    }

    /**
     * The request code and returned data are ignored, and only resultCode is forwarded to this
     * activity's caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode)
        finish()
    }
}
