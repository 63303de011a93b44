/*
 * Shows a success feedback screen whose two buttons either close the screen or ask the view model
 * to cancel the recovery. The activity then reacts to the cancel outcome emitted by the view
 * model. A success hides the progress view and hands the recovery result data to u.q. A failure
 * goes through showErrorFeedback, whose action only finishes the activity. init also sends a
 * view-tracking event for the confirm path with the recovery tracking data.
 */
package com.quanerex.android.accountrecovery.ui.internal.confirm.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_common.u
import com.quanerex.android.accountrecovery.commons.ui.activity.AccountRecoveryBaseActivity
import com.quanerex.android.accountrecovery.commons.ui.mapper.StatusMessageMapper
import com.quanerex.android.accountrecovery.commons.ui.tracking.Tracker
import com.quanerex.android.accountrecovery.data.Resource
import com.quanerex.android.accountrecovery.databinding.AccountRecoveryLayoutBinding
import com.quanerex.android.accountrecovery.factory.FeedBackScreenFactory.StatusFeedback
import com.quanerex.android.accountrecovery.factory.FeedbackScreen2
import com.quanerex.android.accountrecovery.ui.internal.confirm.viewmodel.ConfirmViewModel
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

internal class ConfirmActivity :
    AccountRecoveryBaseActivity<AccountRecoveryLayoutBinding>(showLoadingImage = false) {

    private val viewModelLazy = viewModels<ConfirmViewModel>()
    private val viewModel get() = viewModelLazy.value
    /**
     * Created on first access, so the mapper is built only when init reads its labels.
     */
    private val mapper = lazy { StatusMessageMapper() }

    override fun inflateBinding(layoutInflater: LayoutInflater) = AccountRecoveryLayoutBinding.inflate(layoutInflater)

    override fun init() {
        // The screen always opens in the success state; title, description, icon and both button
        // labels come from the mapper.
        val status = StatusFeedback.SUCCESS
        val actions = listOf(
            AndesButton(
                context = this,
                text = mapper.value.primaryActionLabel()
            ).apply { setOnClickListener { finish() } },
            AndesButton(
                context = this,
                hierarchy = AndesButtonHierarchy.TRANSPARENT,
                text = mapper.value.secondaryActionLabel()
            ).apply {
                // The outcome is not handled here; it arrives through the recoveryResponse
                // observer registered below.
                setOnClickListener { viewModel.cancelRecover() }
            }
        )
        val feedback = FeedbackScreen2(status, mapper.value.title(), mapper.value.description(), mapper.value.icon(), actions)
        feedback.show(this, binding.uiContainer)
        viewModel.recoveryResponse.observe(this) { listenerForCancelRecovery(it) }
        // A local copy reads the view model once for both the tracker and the recovery data.
        val viewModel = viewModel
        viewModel.tracker.trackView(Tracker.buildPath("confirm"), viewModel.recoveryData.getTrackingData().getEventData())
    }

    override fun showErrorFeedback(errorCode: Int, detail: String, listener: View.OnClickListener) {
        // Whatever listener is passed in, the error screen's action finishes this activity, and
        // the progress view is hidden after the error is placed in uiContainer.
        feedbackFactory.show(
            binding.uiContainer,
            errorCode,
            ConfirmActivity::class.java,
            detail,
            View.OnClickListener { finish() }
        )
        AccountRecoveryBaseActivity.hideLoading(binding.circleProgress, binding.uiContainer)
    }

    // Dispatches the cancel result to the success or error handler.
    private fun listenerForCancelRecovery(resource: Resource<String, Error>) {
        resource.handle(::onRecoveryCancelSuccess, ::onRecoveryCancelError)
    }

    private fun onRecoveryCancelSuccess(resource: Resource<String, Error>) {
        AccountRecoveryBaseActivity.hideLoading(binding.circleProgress, binding.uiContainer)
        // The spinner is hidden first, then this activity and the recovery result data are passed
        // to u.q.
        u.q(this, viewModel.recoveryData.getResultData())
    }

    private fun onRecoveryCancelError(resource: Resource<String, Error>) {
        // The message is prefixed with an account recovery label, and the trailing empty lambda
        // fills the listener parameter.
        showErrorFeedback(
            resource.errorCode, "Account Recovery: ${resource.message}"
        ) { }
    }
}
