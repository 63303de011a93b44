/*
 * Shows the success screen that closes an account recovery and records a "congrats" tracking
 * event. init builds a FeedbackScreen from the mapper's title, description, image and button text,
 * with a single button whose clicks go to CongratsActivityClickListener. It shows that screen in
 * uiContainer and then tracks the view with the params' tracker data. showFeedback draws a
 * different feedback screen whose button always finishes the activity. Screenshots are blocked
 * through the base class flag.
 */
package com.quanerex.android.accountrecovery.ui.internal.congrats.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.w
import com.quanerex.android.accountrecovery.commons.ui.activity.AccountRecoveryBaseActivity
import com.quanerex.android.accountrecovery.commons.ui.mapper.StatusMessageMapper
import com.quanerex.android.accountrecovery.commons.ui.tracking.Tracker
import com.quanerex.android.accountrecovery.databinding.AccountRecoveryLayoutBinding
import com.quanerex.android.accountrecovery.factory.FeedBackScreenFactory
import com.quanerex.android.accountrecovery.factory.FeedbackScreen
import com.quanerex.android.accountrecovery.factory.FeedbackScreenFactory
import com.quanerex.android.accountrecovery.ui.internal.congrats.viewmodel.CongratsViewModel
import com.quanerex.android.andesui.button.AndesButton

internal class CongratsActivity : AccountRecoveryBaseActivity<AccountRecoveryLayoutBinding>(allowScreenshot = false) {

    /**
     * The factory receives this activity, and the view model is created on first access, which
     * happens in init.
     */
    val viewModel: CongratsViewModel by viewModels { CongratsActivityViewModelFactory(this) }
    /**
     * The mapper is built on first use, when init reads the screen texts and image from it.
     */
    private val feedbackMapper: StatusMessageMapper by lazy { CongratsFeedbackMapper(this) }

    override fun showFeedback(image: Int, detail: String, onClick: View.OnClickListener?) {
        w.u(detail)
        // The given listener is not used; this screen supplies its own.
        (feedbackFactoryProvider as FeedbackScreenFactory).show(binding.uiContainer, image, CongratsActivity::class.java, detail, View.OnClickListener { finish() })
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
                setOnClickListener(CongratsActivityClickListener(this@CongratsActivity))
            }))
        status.show(this, binding.uiContainer)
        with(viewModel) {
            // Inside with, tracker and params resolve to the view model's members.
            tracker.track(Tracker.path("congrats"), params.trackerData().properties())
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater?): ViewBinding = AccountRecoveryLayoutBinding.inflate(layoutInflater)
}
