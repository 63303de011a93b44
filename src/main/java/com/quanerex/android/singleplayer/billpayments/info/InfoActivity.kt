/*
 * Shows an info screen built from a ScreenInfoQueryParam parsed out of the launching intent's data
 * URI: the view model holds it in LiveData, and each emission is rendered into the image, label,
 * description and up to three buttons. Button taps, and back presses when the payload carries a
 * back button, go through actionButton. It runs a mobile action when the action type is
 * MOBILE_ACTION with a non-empty target; otherwise it tracks the tap and opens the deep link, or
 * goes back when there is none. While a mobile action runs, the view model's running flag and the
 * primary button's loading state are on; the first callback given to runAction clears them. The
 * error callback hides the screen content and shows an error view whose retry reruns the same
 * action.
 */
package com.quanerex.android.singleplayer.billpayments.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.activities.AbstractBaseActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.common.utils.runAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.tracking.StartPaymentTrackingMapper
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.core.presentation.extensions.show

class InfoActivity : AbstractBaseActivity() {

    /**
     * These views are looked up lazily, so none of them may be read before setContentView in
     * onCreate.
     */
    private val rootContainer by lazy { findViewById<ScrollView>(R.id.billpayments_info_root_container) }
    private val errorHandlerContainer: FrameLayout by lazy { findViewById(R.id.billpayments_info_error_handler_container) }
    private val screenContainer: ConstraintLayout by lazy { findViewById(R.id.billpayments_info_screen_container) }
    private val screenBodyContainer: ConstraintLayout by lazy { findViewById(R.id.billpayments_info_screen_body_container) }
    private val screenButtonContainer: ConstraintLayout by lazy { findViewById(R.id.billpayments_info_screen_button_container) }
    private val screenImage by lazy { findViewById<CanvasImageView>(R.id.billpayments_info_screen_image) }
    private val screenLabel by lazy { findViewById<AndesTextView>(R.id.billpayments_info_screen_label) }
    private val screenDescription by lazy { findViewById<AndesTextView>(R.id.billpayments_info_screen_description) }
    private val primaryButton by lazy { findViewById<AndesButton>(R.id.billpayments_info_button_primary) }
    private val secondaryButton by lazy { findViewById<AndesButton>(R.id.billpayments_info_button_secondary) }
    private val tertiaryButton by lazy { findViewById<AndesButton>(R.id.billpayments_info_button_tertiary) }
    /**
     * Replaced on each render; when non-null, a back press is routed through actionButton instead
     * of the default handling.
     */
    var backButton: Button? = null

    internal val tracker = BillPaymentsDependencies.instance.tracker
    /**
     * Built on first access through ViewModelProvider, which keeps one instance per class in this
     * activity's viewModelStore, so the same view model survives configuration changes.
     */
    internal val viewModel: InfoViewModel by lazy {
        val factory =
            InfoViewModel.Factory(viewTimeMeasure)
        ViewModelProvider(
            viewModelStore,
            factory
        )[InfoViewModel::class.java]
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Applied only when the collection holds a CollaboratorsShieldBehaviour; otherwise nothing
        // is done.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.requiredScopes(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.billpayments_activity_info_layout)

        // A null parse result is ignored by the setter, so the LiveData keeps whatever value it
        // already had.
        viewModel.setScreenInfoQueryParam(intent.data.parseSerializedData(ScreenInfoQueryParam::class.java))
        // The observer follows this activity's lifecycle, and LiveData hands it the current value
        // when it starts, so a recreated activity sharing the view model renders again.
        viewModel.getScreenInfoQueryParam()?.observe(this) { screenInfo ->
            render(screenInfo)
        }
    }

    private fun render(screenInfo: ScreenInfoQueryParam) {
        rootContainer.show()
        // Drops error views added by an earlier failure before the normal content is drawn.
        errorHandlerContainer.removeErrorViews()

        screenImage.fromUrl(screenInfo.imageUrl)
        screenLabel.configureByMeliText(screenInfo.label)

        // With no description the view keeps whatever text it already showed.
        screenInfo.description?.let {
            screenDescription.configureByMeliText(it)
        }

        // A null spec hides its button, so every render decides anew which of the three buttons
        // are visible.
        bindButton(primaryButton, screenInfo.primaryButton)
        bindButton(secondaryButton, screenInfo.secondaryButton)
        bindButton(tertiaryButton, screenInfo.tertiaryButton)

        backButton = screenInfo.backButton
        // Fades the root container to full opacity over 500 ms.
        rootContainer.animate().alpha(1F).setDuration(500).start()
    }

    private fun showCustomErrorUxScreen(errorResponse: ErrorResponse, retryAction: () -> Unit) {
        screenContainer.hide()
        // Passing actionButton lets buttons on the error view follow the same routing as the
        // screen's own buttons.
        val customErrorConfig = CustomErrorConfig(::actionButton)
        errorHandlerContainer.addHandledError(
            errorResponse.withMergedCustomData(viewModel.createCustomDataScreenTracks()),
            retryAction,
            customErrorConfig
        )
    }

    /**
     * Setting a new click listener replaces the old one, so a tap always acts on the spec from the
     * latest render.
     */
    internal fun bindButton(button: AndesButton, btnData: Button?) {
        when {
            btnData == null -> button.hide()
            else -> {
                button.show()
                button.setText(btnData.label)
                button.setHierarchy(btnData.andesStyle)
                button.setOnClickListener {
                    actionButton(btnData)
                }
            }
        }
    }

    fun actionButton(button: Button?) {
        // Only MOBILE_ACTION actions count here; any other type falls to the tracking and
        // deep-link branch even if it has a target.
        val action = button?.action?.takeIf { it.type == ButtonAction.Type.MOBILE_ACTION }
        val target = action?.target
        // Example: a MOBILE_ACTION with target "" takes the else branch, just like a button with
        // no action.
        if (!target.isNullOrEmpty() && button != null) {
            // The action is read again from the button for tracking and its configuration bundle
            button.action?.let { buttonAction ->
                trackButton(button, buttonAction)
                runMobileAction(Uri.parse(target), buttonAction.configurationBundle)
            }
        } else {
            // On this path the tap is tracked only when the button has an id.
            button?.id?.let { tracker.track(EventFactory.buttonEvent(INFO_SCREEN, it)) }
            when {
                // A null button or empty deep link goes back; otherwise the deep link opens with
                // CLEAR_TOP and NEW_TASK, and this activity finishes.
                button?.deepLink.isNullOrEmpty() -> onBackPressedDispatcher.onBackPressed()
                else -> {
                    val intent = DeeplinkNavigator
                        .createDeeplinkIntent(this, Uri.parse(button?.deepLink))
                        .also { it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK }
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    private fun runMobileAction(mobileActionUri: Uri, configurationBundle: Bundle?) {
        with(viewModel) {
            // Both flags are set before the action starts and reset only in the first runAction
            // callback.
            setIsMobileActionRunning(true)
            primaryButton.setLoading(true)
        }

        // The retry captures the same URI and bundle, so retrying from the error view repeats
        // exactly this action.
        val retryAction = { runMobileAction(mobileActionUri, configurationBundle) }
        ActionClient(this, true)
            .runAction(
                mobileActionUri.toString(),
                {
                    viewModel.setIsMobileActionRunning(false)
                    primaryButton.setLoading(false)
                },
                { error: ErrorResponse ->
                    showCustomErrorUxScreen(error, retryAction)
                },
                configurationBundle
            )
    }

    override fun onBackPressed() {
        backButton?.let {
            // The back press acts like a tap on the payload's back button, so it may run a mobile
            // action or open a deep link.
            actionButton(it)
        } ?: super.onBackPressed()
    }

    private fun trackButton(button: Button, action: ButtonAction) {
        val data = mutableMapOf<String, Any?>()
        // The mapped action is stored under the "action" key, with null passed as mapAction's
        // second argument.
        data["action"] = StartPaymentTrackingMapper.mapAction(action, null)
        tracker.track(EventFactory.buttonEventWithData(INFO_SCREEN, button.id, data))
    }

    // Entries of extraCustomData override those already in the response's custom data
    private fun ErrorResponse.withMergedCustomData(extraCustomData: Map<String, String>?): ErrorResponse {
        // Example: current {a=1}, extra {a=2, b=3} gives {a=2, b=3}; a null current yields extra
        // as is; a null extra keeps current.
        val mergedCustomData = customData?.let { current ->
            if (extraCustomData == null) current else current + extraCustomData
        } ?: extraCustomData
        return copy(customData = mergedCustomData)
    }

    companion object {
        /**
         * Screen name attached to every button tracking event sent from this activity.
         */
        private const val INFO_SCREEN = "info_screen"
    }
}
