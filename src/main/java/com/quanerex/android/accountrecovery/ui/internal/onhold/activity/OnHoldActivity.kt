/*
 * Shows the on-hold status screen of account recovery and records an "on_hold" tracking event.
 * init builds a FeedbackScreen from the mapper's title, description, image and button text, with
 * one button whose clicks go to OnHoldClickListener. It shows that screen in uiContainer and then
 * tracks the view with the params' tracker data. Unlike the congrats screen, showFeedback passes
 * the caller's listener through unchanged, even when it is null. Screenshots are blocked through
 * the base class flag.
 */
package com.quanerex.android.accountrecovery.ui.internal.onhold.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.quanerex.android.accountrecovery.commons.ui.activity.AccountRecoveryBaseActivity
import com.quanerex.android.accountrecovery.commons.ui.mapper.StatusMessageMapper
import com.quanerex.android.accountrecovery.commons.ui.tracking.Tracker
import com.quanerex.android.accountrecovery.databinding.AccountRecoveryLayoutBinding
import com.quanerex.android.accountrecovery.factory.FeedBackScreenFactory
import com.quanerex.android.accountrecovery.factory.FeedbackScreen
import com.quanerex.android.accountrecovery.factory.FeedbackScreenFactory
import com.quanerex.android.accountrecovery.ui.internal.onhold.viewmodel.OnHoldViewModel
import com.quanerex.android.andesui.button.AndesButton

internal class OnHoldActivity : AccountRecoveryBaseActivity<AccountRecoveryLayoutBinding>(allowScreenshot = false) {

    /**
     * Created on first access through the factory, which is given this activity.
     */
    private val viewModel: OnHoldViewModel by viewModels { OnHoldActivityViewModelFactory(this) }
    /**
     * The mapper is built on first use, when init reads the screen texts and image from it.
     */
    private val feedbackMapper: StatusMessageMapper by lazy { OnHoldActivityFeedbackMapper(this) }

    override fun showFeedback(image: Int, detail: String, onClick: View.OnClickListener?) {
        (feedbackFactoryProvider as FeedbackScreenFactory).show(binding.uiContainer, image, OnHoldActivity::class.java, detail, onClick)
    }

    override fun init() {
        val status = FeedbackScreen(
            FeedBackScreenFactory.StatusFeedback.SUCCESS,
            feedbackMapper.title(),
            feedbackMapper.description(),
            feedbackMapper.imageResource(),
            listOf(AndesButton(this, text = feedbackMapper.buttonText()).apply {
                // The qualified this is needed because plain this inside apply is the button, not
                // the activity.
                setOnClickListener(OnHoldClickListener(this@OnHoldActivity))
            }))
        status.show(this, binding.uiContainer)
        with(viewModel) {
            // Inside with, tracker and params resolve to the view model's members, so the event
            // carries that view model's tracker properties.
            tracker.track(Tracker.path("on_hold"), params.trackerData().properties())
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater?): ViewBinding = AccountRecoveryLayoutBinding.inflate(layoutInflater)
}
