/*
 * Shows a card-style modal whose content the view model reads from the launching intent, which is
 * built by Launcher.createIntent under the keys "config" and "extra_data". onCreate binds the
 * layout, observes the view model's status, and subscribes a close listener through DataDispatcher
 * before asking the view model to load the configuration. A button click takes one of two paths:
 * it either disables the modal's controls and publishes a DataDispatcher event, or it reports back
 * through an optional ResultReceiver, setResult and the view model. onDestroy removes the close
 * subscription and the button-click subscriber held on ModalListenerRegistry.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.SubscriberAdapter
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.databinding.DaCardModalDialogActivityBinding
import com.mercadopago.android.digital_accounts_components.dialog.ModalButtonTracker
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import com.mercadopago.android.digital_accounts_components.track_handler.ModalTrackFactory
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

/**
 * Whenever you want to initialize this activity you should pass a [ModalConfiguration] and optionally [ModalExtraData]
 * */
class DaCardModalDialogActivity : DaBaseActivity() {

    // --- UI Components ---
    private val bindingLazy = lazy(ModalActionHandler(this, 1))
    /**
     * Neither the view model nor the state is built until first accessed, so the factory runs on
     * demand.
     */
    private val viewModelLazy = lazy(ModalDependencyFactory(0))
    internal val stateLazy = lazy(ModalDependencyFactory(1))

    /**
     * The lazy value is cast on every read, and the cast throws if the lazy yields another type.
     */
    internal val binding: DaCardModalDialogActivityBinding
        get() = bindingLazy.value as DaCardModalDialogActivityBinding

    internal val viewModel: DaCardModalDialogViewModel
        get() = viewModelLazy.value as DaCardModalDialogViewModel

    // --- Lifecycle State ---
    internal var shouldTrack = true
    /**
     * Holds this instance's topic/subscriber pairs so onDestroy can unsubscribe the same
     * subscriber objects that were subscribed.
     */
    private val listenerRegistry = ModalListenerRegistry()

    // --- Button Setup ---

    internal fun applyButtonIcon(asset: ModalConfiguration.Button.Asset, button: AndesButton) {
        // A null asset name sets no icon. Both branches load the drawable asynchronously: ODR
        // resolves a resource name against this activity, and URL loads it from a remote address.
        when (asset.type) {
            ModalConfiguration.Button.Asset.Type.ODR -> {
                // ODR Type
                asset.name?.let { resourceName ->
                    button.setIconDrawableAsync({ ViewUtils.loadRemoteDrawableAsync(this, resourceName) }, asset.orientation)
                }
            }

            ModalConfiguration.Button.Asset.Type.URL -> {
                // URL Type
                asset.name?.let { url ->
                    button.setIconDrawableAsync({ ViewUtils.loadDrawableFromUrl(url) }, asset.orientation)
                }
            }
        }
    }

    // --- Button Click Handling ---

    internal fun handleButtonClick(
        button: ModalConfiguration.Button,
        callback: ModalCallback,
        disableButtons: Boolean
    ) {
        // Track the button click
        trackEvent(button.track)

        // Five controls are disabled so later taps are ignored. This path sets no result and does
        // not call the view model; it only publishes the caller id and extra data, which are null
        // when no extra data was passed.
        if (disableButtons) {
            binding.buttonsContainer.closeButton.isEnabled = false
            binding.buttonsContainer.cardContainer.isEnabled = false
            binding.buttonsContainer.footerContainer.isEnabled = false
            binding.buttonsContainer.extraInfoContainer.isEnabled = false
            binding.closeButton.isEnabled = false

            // The key matches the one createIntent uses when it stores the extra data.
            val extraData = intent.getParcelableExtra<ModalExtraData>("extra_data")
            val newBundle = Bundle().apply {
                putString("caller_id_data", extraData?.callerId)
                putString("extra_data", extraData?.extraData)
            }

            DataDispatcher.publish("da_modal_dialog_button_on_click", newBundle)
        } else {
            // Handle ResultReceiver
            val resultReceiver = intent.getParcelableExtra<ResultReceiver?>("DA_CARD_MODAL_RESULT_RECEIVER")
            // The receiver is optional. When it is present it always gets RESULT_OK with the
            // button's deeplink, whatever callback code is used for setResult below.
            resultReceiver?.let {
                val bundle = Bundle().apply {
                    putString("DA_CARD_MODAL_RESULT_DEEPLINK", button.deeplink)
                }
                resultReceiver.send(Activity.RESULT_OK, bundle)
            }

            // Set activity result
            setResult(callback.code, intent)

            // Track button click
            ModalButtonTracker.trackButtonClick(callback)

            // Handle action button
            viewModel.handleActionsButton(button)
        }
    }

    /**
     * Requests the "withdraw" scope only when a CollaboratorComponent is available. Otherwise the
     * safe call does nothing.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to binding is what creates the binding value through its lazy.
        setContentView(binding.root)
        supportActionBar?.hide()

        // A navigation behaviour attached to this screen is rejected
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            // Throwing here aborts onCreate, so the screen never runs with that behaviour
            // attached.
            throw ClassCastException()
        }

        // Setup progress indicator
        with(binding.progressContainer.andesProgressIndicatorCardModal) {
            setSize(AndesProgressSize.XLARGE)
            y0()
        }

        // Observe status changes
        viewModel.status.observe(this, Observer(ModalDialogActionHandler(this, 0)))

        // Handle back press
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = ModalDialogActionHandler(this, 3)
        )

        // Track activity creation
        trackEvent(ModalTrackFactory.createModalTrack("V3", "CARD"))

        // Register the close listener
        val onCloseEvent = ModalActionHandler(this, 0)
        // The subscriber is recorded in the registry before subscribing, so onDestroy unsubscribes
        // this exact instance.
        val onCloseSubscriber = SubscriberAdapter(onCloseEvent, 6)
        listenerRegistry.subscriptions.add("da_modal_dialog_on_close" to onCloseSubscriber)
        DataDispatcher.subscribe("da_modal_dialog_on_close", onCloseSubscriber)

        // Load modal configuration
        viewModel.getModalConfiguration(this.intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every recorded pair is unsubscribed, and the list is cleared only afterwards, so no pair
        // is left subscribed.
        val subscriptions = listenerRegistry.subscriptions
        for ((topic, subscriber) in subscriptions) {
            DataDispatcher.unsubscribe(topic, subscriber)
        }
        // buttonClickSubscriber is read through the class rather than an instance, and it is set
        // to null after being unsubscribed. Destroying any instance of this activity therefore
        // drops it.
        ModalListenerRegistry.buttonClickSubscriber?.let {
            DataDispatcher.unsubscribe("da_modal_dialog_button_on_click", it)
        }
        ModalListenerRegistry.buttonClickSubscriber = null
        subscriptions.clear()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API levels up to and including 26, orientation requests are dropped silently. Only
        // newer versions pass them to the framework.
        if (Build.VERSION.SDK_INT <= 26) return
        super.setRequestedOrientation(requestedOrientation)
    }

    companion object Launcher {

        /**
         * Creates an intent to launch DaCardModalDialogActivity with the required parameters.
         *
         * @param context The context to create the intent from
         * @param config The modal configuration containing all display and behavior settings
         * @param extraData Optional extra data to pass to the activity
         * @return Intent configured to launch DaCardModalDialogActivity
         */
        fun createIntent(
            context: Context,
            config: ModalConfiguration,
            extraData: ModalExtraData?
        ): Intent {
            // Launching the activity with any other extra keys would not match the keys the
            // activity reads back.
            return Intent(context, DaCardModalDialogActivity::class.java).apply {
                putExtra("config", config)
                putExtra("extra_data", extraData)
            }
        }
    }
}
