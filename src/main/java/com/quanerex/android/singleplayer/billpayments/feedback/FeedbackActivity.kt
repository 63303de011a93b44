/*
 * Shows a feedback screen whose title, image, instructions and buttons come from a FeedbackDTO
 * parsed from the launching intent's data URI. onCreate subscribes three view-model streams and
 * then calls viewModel.init(). When the components stream emits null the screen is filled in; a
 * non-null value on that stream or on the mobile-action stream goes to onError instead. The
 * primary action, a tap on the whole screen and the back key each report a button to the view
 * model, and a null on the deeplink stream ends the task's activities. The header image is loaded
 * in a coroutine, either by remote placeholder name or from a URL.
 */
package com.quanerex.android.singleplayer.billpayments.feedback

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen2
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.extensions.getDrawableFromUrl
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.parseDataAs
import com.quanerex.android.singleplayer.billpayments.feedback.dto.FeedbackDTO
import com.quanerex.android.singleplayer.billpayments.homev2.NewHomeFlags
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty
import kotlinx.coroutines.launch

class FeedbackActivity : BaseActivity<FeedbackViewModel>() {

    internal lateinit var feedbackScreen: FeedbackScreen2
    internal lateinit var header: AndesFeedbackScreenHeader
    internal lateinit var actions: AndesFeedbackScreenActions
    internal var backButton: Button? = null
    internal lateinit var actionButton: AndesButton
    internal val feedbackLazy = lazy { FeedbackScreenLayoutGetter(this) }
    /**
     * One throttle shared by the primary button and the screen-wide click, so a tap on either
     * blocks the other for the same debounce window.
     */
    internal val screenState: DebouncedClickListener.ClickThrottle = DebouncedClickListener.ClickThrottle()

    /**
     * The DTO comes from the intent's data URI, so the screen's content is fixed when the view
     * model is built.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker) =
        FeedbackViewModel.Factory(
            viewTimeMeasure,
            tracker,
            intent.data.parseDataAs(FeedbackDTO::class.java)
        )

    override fun getLayoutResourceId() = R.layout.billpayments_activity_feedback

    override fun onRetry() {
        // no-op
    }

    override fun onBackPressed() {
        // Reports the back button before the default back handling runs. The button may still be
        // null if the components stream never emitted null.
        viewModel.onButtonClicked(backButton)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.h()

        viewModel.getComponents.observe(this, Observer(handler))
        viewModel.deeplinkLauncher.observe(this, Observer(deeplinkHandler))
        viewModel.mobileActionLauncher.observe(this, Observer(mobileActionHandler))

        viewModel.init()

        // The flag defaults to false when unresolved, and the code only ever sets
        // NewHomeFlags.enabled to true here, never back to false.
        if (FeatureFlagChecker.isFeatureEnabled("sp_cdp_cache_loading", false)) {
            NewHomeFlags.enabled = true
        }

        removeFromStack = true
    }

    /**
     * The getter builds a new lambda on each read. In this stream null means success and any other
     * value means failure.
     */
    private val handler: (Any?) -> Unit get() = {
        if (it != null) {
            viewModel.onError()
        } else {
            feedbackScreen = findViewById(R.id.billpayments_feedback_screen)
            header = feedbackScreen.header
            actions = feedbackScreen.actions
            backButton = feedbackScreen.backButton

            header.description = viewModel.description.title
            // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed. The
            // buttons below are wired before the image arrives.
            lifecycleScope.launch {
                header.image = createFeedbackImage(viewModel.description.image)()
            }
            actions.setInstructions(viewModel.description.instructions)
            // Falls back to the layout getter's button only when the screen has no primary action.
            // The lazy means the getter is created only in that case.
            actionButton = actions.primaryAction ?: feedbackLazy.value.primaryAction
            actionButton.addDebouncedClick(screenState) {
                viewModel.onButtonClicked(actionButton)
            }
            feedbackScreen.addDebouncedClick(screenState) {
                viewModel.onButtonClicked(backButton)
            }
        }
    }

    private val mobileActionHandler: (Any?) -> Unit get() = { if (it != null) { viewModel.onError() } }

    /**
     * A null emission calls finishAffinity, closing this activity and those below it that share
     * its affinity. Non-null values are ignored.
     */
    private val deeplinkHandler: (Any?) -> Unit get() = { if (it == null) { finishAffinity() } }

    // Remote placeholders and bundled images are resolved by separate loaders.
    private fun createFeedbackImage(image: Image?): suspend () -> Drawable? =
        if (image?.placeholder.isNotNullOrEmpty()) {
            { loadFeedbackImage(this, image) }
        } else {
            { loadFeedbackImage(this, image) }
        }

    companion object {
        suspend fun loadFeedbackImage(activity: FeedbackActivity, image: Image?): Drawable? {
            // A non-empty placeholder is looked up by name through ResourceProvider, limited to
            // remote providers. Otherwise the URL extension is used, and a null image yields null.
            return if (image?.placeholder.isNotNullOrEmpty()) {
                (
                    ResourceProvider.create(activity).apply {
                        resourceName = image?.placeholder
                    }.builder().apply {
                        setProviderTypes(ProviderType.REMOTE)
                    }
                ).execute()
            } else {
                image?.getDrawableFromUrl(activity)
            }
        }
    }
}
