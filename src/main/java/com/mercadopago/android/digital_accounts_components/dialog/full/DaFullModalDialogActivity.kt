/*
 * Shows a full-screen modal built from a ModalConfiguration and reports the user's choice back to
 * the caller as an activity result. The configuration arrives as JSON in the launch URI's query,
 * which is handed to the view model, or as a parcelable extra, which is rendered here. A restyled
 * configuration is forwarded to another full-screen activity instead. Results come from three
 * places: the view model's status LiveData, a button click through handleButtonClick, and a
 * forwarded result from the launcher. onNewIntent can render a new configuration over the current
 * one, so showModal first hides everything left from the previous render.
 */
package com.mercadopago.android.digital_accounts_components.dialog.full

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.databinding.FullModalDialogBinding
import com.mercadopago.android.digital_accounts_components.dialog.ModalButtonTracker
import com.mercadopago.android.digital_accounts_components.dialog.adapter.LabelAdapter
import com.mercadopago.android.digital_accounts_components.dialog.extensions.applyTextConfig
import com.mercadopago.android.digital_accounts_components.dialog.extensions.bindButton
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadAnimationUrl
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.FujiModalFullScreenActivity
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import com.mercadopago.android.digital_accounts_components.track_handler.ModalTrackFactory
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.px.core.presentation.extensions.applyPadding

/**
 * Activity that owns the modal's views, its back-press rule and its result; the view model decides
 * when it closes through its status value.
 */
@SuppressWarnings("TooManyFunctions")
class DaFullModalDialogActivity : DaBaseActivity() {

    /**
     * Inflated on first access; onCreate sets its root as the content view before any other view
     * is touched.
     */
    internal val binding by lazy { FullModalDialogBinding.inflate(layoutInflater) }

    /**
     * Built directly on first access, so each activity instance gets its own view model.
     */
    internal val viewModel by lazy { DaFullModalDialogViewModel() }

    private val labelAdapter by lazy { LabelAdapter() }

    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * before the STARTED state. The restyled screen's result code and data become this activity's
     * result, and this activity then closes, so the caller sees the forwarded result.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode, result.data)
            finish()
        }

    /**
     * Read by the back callback; showModal overwrites it with each configuration it renders.
     */
    private var isDismissible: Boolean = true

    /**
     * Set by onNewIntent and never cleared, so from then on every showModal call first resets the
     * views.
     */
    private var hasNewIntent: Boolean = false

    private companion object {
        const val IDENTIFIER = "identifier"
        const val WRAPPER = "wrapper"
        /**
         * Used both as the URI query parameter name and as the intent extra key, including when
         * forwarding to the restyled activity.
         */
        const val EXTRA_CONFIG = "config"
        const val EXTRA_EXTRA_DATA = "extra_data"
        /**
         * Topic on which an empty Bundle is dispatched whenever a configuration with automatic
         * close is rendered.
         */
        const val TOPIC_MODAL_AUTO_CLOSE = "da_modal_auto_close_topic"
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Requests the "withdraw" scope only when a collaborator component is available; otherwise
        // nothing happens.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()

        // A navigation component present here fails the cast this screen expects.
        if (getComponent(NavigationBehaviour::class.java) != null) {
            throw ClassCastException()
        }

        // The loader container's progress view is set to extra-large and indeterminate before any
        // configuration is handled.
        with(binding.loaderContainer.flagged) {
            setSize(AndesProgressSize.XLARGE)
            setIndeterminateMode()
        }

        handleConfig()

        // A status of 0 means no outcome yet; any other value becomes the result code, sent with
        // the current intent, and the screen closes.
        viewModel.status.observe(this) { status ->
            if (status != 0) {
                setResult(status, intent)
                finish()
            }
        }

        // The callback is always enabled, so back presses never reach the default handling. When
        // the modal is not dismissible they are consumed and ignored.
        onBackPressedDispatcher.addCallback(this) {
            if (isDismissible) {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        hasNewIntent = true
        // Replaces the stored intent so handleConfig and launchRestyled read the new extras rather
        // than the original ones.
        setIntent(intent)
        handleConfig()
    }

    private fun handleConfig() {
        // The fallback block runs when the URI has no config parameter, or when the let result is
        // null, because ?: tests that result. A missing parcelable leaves the screen unchanged.
        intent.data?.getQueryParameter(EXTRA_CONFIG)?.let { jsonConfig ->
            viewModel.convertJsonToObject(jsonConfig)
        } ?: run {
            val config = intent.getParcelableExtra<ModalConfiguration>(EXTRA_CONFIG)
            if (config != null) {
                if (config.isRestyled) {
                    // The return skips showModal, so nothing is rendered here for a restyled
                    // configuration.
                    launchRestyled(config)
                    return
                }

                showModal(config)
            }
        }
    }

    private fun launchRestyled(config: ModalConfiguration) {
        val extraData = intent.getParcelableExtra<ModalExtraData>(EXTRA_EXTRA_DATA)
        val intent = Intent(
            this,
            FujiModalFullScreenActivity::class.java,
        ).apply {
            putExtra(EXTRA_CONFIG, config)
            if (extraData != null) {
                putExtra(EXTRA_EXTRA_DATA, extraData)
            }
            // Suppresses the transition, so the hand-off between the two screens has no animation.
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        with(extraData) {
            // With extra data, the restyled screen runs for a result that the launcher relays
            // back. Without it, the screen is started and this activity closes at once, so the
            // caller gets no result from the restyled screen.
            if (extraData != null) {
                launcher.launch(intent)
            } else {
                startActivity(intent)
                finish()
            }
        }
    }

    @SuppressWarnings("LongMethod", "CyclomaticComplexMethod")
    internal fun showModal(configuration: ModalConfiguration) {
        // Hides every section and removes the footer images added by the previous render, so that
        // sections missing from the new configuration do not linger. The separator goes back to
        // its default visible state.
        if (hasNewIntent) {
            with(binding) {
                daFullModalCloseButton.isVisible = false
                daFullModalBackButton.isVisible = false
                daFullModalImageView.isVisible = false
                canvasContent.isVisible = false
                daFullModalTitle.isVisible = false
                daFullModalBodyLabelsRecycler.isVisible = false
                extraInfoContainer.extraInfoContainer.isVisible = false
                daButtonContainer.buttonsContainer.isVisible = false
                footerContainer.isVisible = false
                footerSeparatorFullModal.isVisible = true
                footerLabel.isVisible = false
                footerLink.isVisible = false
                footerImageContainer.isVisible = false
                footerImageContainer.removeAllViews()
            }
        }

        isDismissible = configuration.isDismissible

        // The exit type chooses between the close and back views. If an exit button is present but
        // has no type, neither view is touched. A click only finishes, so the result is whatever
        // was set last, if anything.
        if (configuration.exitButton != null) {
            configuration.exitButton.type?.let {
                val exitButton = when (it) {
                    ModalConfiguration.ExitButton.Type.CLOSE -> binding.daFullModalCloseButton
                    ModalConfiguration.ExitButton.Type.BACK -> binding.daFullModalBackButton
                }

                exitButton.isVisible = true

                exitButton.setOnClickListener { finish() }
            }
        } else {
            binding.daFullModalCloseButton.isVisible = false
            binding.daFullModalBackButton.isVisible = false
        }

        val mainAsset = configuration.mainAsset
        if (mainAsset != null) {
            // A null asset type leaves both the image and the animation views as they were. An
            // ANIMATION asset without a name is also skipped.
            mainAsset.type?.let { type ->
                when (type) {
                    ModalConfiguration.MainAsset.Type.URL -> {
                        binding.daFullModalImageView.apply {
                            loadImage(this@DaFullModalDialogActivity, mainAsset.name)
                            this.isVisible = true
                        }
                    }

                    ModalConfiguration.MainAsset.Type.ANIMATION -> {
                        mainAsset.name?.let { assetPath ->
                            binding.canvasContent.apply {
                                loadAnimationUrl(assetPath, this)
                                this.isVisible = true
                            }
                        }
                    }

                    ModalConfiguration.MainAsset.Type.ODR -> {
                        binding.daFullModalImageView.apply {
                            ViewUtils.loadImage(this, mainAsset.name)
                            this.isVisible = true
                        }
                    }
                }
            }
        } else {
            binding.daFullModalImageView.isVisible = false
            binding.canvasContent.isVisible = false
        }

        // The text config is applied before the text, and the title text is converted from
        // markdown to styled text.
        configuration.title?.let { title ->
            binding.daFullModalTitle.let { titleView ->
                title.config?.let {
                    titleView.applyTextConfig(it)
                }
                titleView.text = title.text?.toSpannedFromMarkdown()
                titleView.isVisible = true
            }
        } ?: run {
            binding.daFullModalTitle.isVisible = false
        }

        // An empty label list is treated the same as a missing one, and the recycler is hidden.
        configuration.labels?.takeIf {
            it.isNotEmpty()
        }?.let { labels ->
            with(binding.daFullModalBodyLabelsRecycler) {
                layoutManager = LinearLayoutManager(this@DaFullModalDialogActivity)
                adapter = labelAdapter
                this.isVisible = true
            }
            labelAdapter.submitList(configuration.labels)
        } ?: binding.daFullModalBodyLabelsRecycler.isVisible = false

        with(binding.extraInfoContainer) {
            // An asset type other than ODR or URL leaves the card icon unchanged. The texts are
            // set even when they are null.
            configuration.extraInfo?.let { info ->
                info.asset?.let { asset ->
                    when (asset.type) {
                        ModalConfiguration.ExtraInfo.Asset.Type.ODR -> {
                            ViewUtils.loadImage(cardIcon, asset.name)
                        }

                        ModalConfiguration.ExtraInfo.Asset.Type.URL -> {
                            cardIcon.loadImage(root.context, asset.name)
                        }

                        else -> {
                            // no-op
                        }
                    }
                }

                title.text = info.title
                cardTitle.text = info.cardTitle
                cardSubtitle.text = info.cardSubtitle
                cardDetail.text = info.cardInfo
                extraInfoContainer.isVisible = true
            } ?: extraInfoContainer.isVisible = false
        }

        with(binding.daButtonContainer) {
            // A null orientation falls back to the vertical set. The other orientation's buttons
            // are not touched here.
            val (primaryView, secondaryView, tertiaryView) = when (configuration.orientationButtons) {
                ModalConfiguration.OrientationButtons.HORIZONTAL -> {
                    Triple<AndesButton, AndesButton, AndesButton>(
                        primaryModalButtonHorizontal,
                        secondaryModalButtonHorizontal,
                        tertiaryModalButtonHorizontal,
                    )
                }

                ModalConfiguration.OrientationButtons.VERTICAL,
                null -> {
                    Triple<AndesButton, AndesButton, AndesButton>(
                        primaryModalButtonVertical,
                        secondaryModalButtonVertical,
                        tertiaryModalButtonVertical,
                    )
                }
            }

            // The icon is requested before binding, for each button that has an asset.
            configuration.primaryButton?.let { button ->
                button.asset?.let { asset ->
                    loadButtonAsset(asset, primaryView)
                }
            }

            primaryView.bindButton(configuration.primaryButton) { button, callback ->
                handleButtonClick(button, callback)
            }

            configuration.secondaryButton?.let { button ->
                button.asset?.let { asset ->
                    loadButtonAsset(asset, secondaryView)
                }
            }

            secondaryView.bindButton(configuration.secondaryButton) { button, callback ->
                handleButtonClick(button, callback)
            }

            configuration.tertiaryButton?.let { button ->
                button.asset?.let { asset ->
                    loadButtonAsset(asset, tertiaryView)
                }
            }

            tertiaryView.bindButton(configuration.tertiaryButton) { button, callback ->
                handleButtonClick(button, callback)
            }

            // The container is shown when at least one of the three buttons is configured. For
            // example, only a secondary button still shows it.
            if (listOf(
                    configuration.primaryButton,
                    configuration.secondaryButton,
                    configuration.tertiaryButton
                ).any { it != null }
            ) {
                buttonsContainer.isVisible = true
            } else {
                buttonsContainer.isVisible = false
            }
        }

        with(binding) {
            configuration.footer?.let { footer ->
                footerContainer.isVisible = true

                // Only an explicit true hides the separator; null or false keeps it visible.
                if (footer.hideSeparator == true) {
                    footerSeparatorFullModal.isVisible = false
                } else {
                    footerSeparatorFullModal.isVisible = true
                }

                if (footer.label != null) {
                    footer.label.config?.let { footerLabel.applyTextConfig(it) }
                    footerLabel.text = footer.label.text
                    footerLabel.isVisible = true
                } else {
                    footerLabel.isVisible = false
                }

                if (footer.link != null) {
                    footer.link.config?.let { footerLink.applyTextConfig(it) }
                    footerLink.text = footer.link.text
                    // The footer link only closes the screen, leaving the current result in place.
                    footerLink.setOnClickListener { finish() }
                    footerLink.isVisible = true
                } else {
                    footerLink.isVisible = false
                }

                if (footer.assets != null) {
                    footerImageContainer.isVisible = true

                    val padding = ViewUtils.dpToPx(50)
                    applyPadding(padding, footerImageContainer)

                    // A zero width with weight 1 makes the assets share the row equally; with
                    // three assets, each gets a third. Both an image view and an animation view
                    // are created for each asset, but only the one that matches the type is added.
                    // An asset with a null type throws at the !! check.
                    footer.assets.forEach { asset ->
                        val imageView = ImageView(this@DaFullModalDialogActivity)
                        val canvasAnimation = CanvasAnimationView(this@DaFullModalDialogActivity)
                        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                        when (asset.type!!) {
                            ModalConfiguration.MainAsset.Type.URL ->
                                imageView.loadImage(this@DaFullModalDialogActivity, asset.name)
                            ModalConfiguration.MainAsset.Type.ANIMATION ->
                                loadAnimationUrl(asset.name, canvasAnimation)
                            ModalConfiguration.MainAsset.Type.ODR -> {
                                ViewUtils.loadImage(
                                    imageView,
                                    asset.name
                                )
                            }
                        }

                        if (asset.type == ModalConfiguration.MainAsset.Type.ANIMATION) {
                            footerImageContainer.addView(canvasAnimation, params)
                        } else {
                            footerImageContainer.addView(imageView, params)
                        }
                    }
                } else {
                    footerImageContainer.isVisible = false
                }
            } ?: footerContainer.isVisible = false
        }

        // A configuration with automatic close can show a medium accent-tinted spinner, sends its
        // own track, announces itself on the auto-close topic, and then leaves the closing actions
        // to the view model.
        with(configuration.automaticClose) {
            if (this != null) {
                showSpinner?.let { shouldShow ->
                    if (shouldShow) {
                        binding.progressIndicator.apply {
                            setSize(AndesProgressSize.MEDIUM)
                            setTint(getColor(com.quanerex.android.andesui.R.color.andes_accent_color))
                            setIndeterminateMode()
                            this.isVisible = true
                        }
                    }
                }
                track?.let {
                    trackEvent(it)
                }
                DataDispatcher.dispatch(TOPIC_MODAL_AUTO_CLOSE, Bundle())
                viewModel.handleActionsAutomaticClose(this)
            }
        }

        // Three tracks go out on each render: the configuration's own track, a factory track for
        // the full-screen variant, and a generic modal VIEW track.
        trackEvent(configuration.track)

        trackEvent(ModalTrackFactory.createModalTrack("V3", "FULL"))
        val modalTrack = configuration.track
        val extraData = HashMap<String, String>()
        modalTrack?.extraData?.get(WRAPPER)?.let { extraData[WRAPPER] = it }
        // The track's action is upper-cased under "identifier"; for example, an action "confirm"
        // is sent as "CONFIRM". The "wrapper" entry is copied only when the track's extra data has
        // one.
        modalTrack?.action?.let { extraData[IDENTIFIER] = it.uppercase() }
        trackEvent(
            Track(
                Track.Type.VIEW,
                modalTrack?.category,
                "/transfer/components/generic/modal",
                extraData,
                modalTrack?.trackers
            )
        )
    }

    @SuppressWarnings("CyclomaticComplexMethod")
    private fun loadButtonAsset(buttonAsset: ModalConfiguration.Button.Asset, button: AndesButton) {
        // A button asset without a name gets no icon. Either way, the loader is passed as a lambda
        // so setIconDrawableAsync decides when it runs.
        when (buttonAsset.type) {
            ModalConfiguration.Button.Asset.Type.ODR -> {
                buttonAsset.name?.let { assetName ->
                    button.setIconDrawableAsync(
                        { ViewUtils.loadRemoteDrawableAsync(this, assetName) },
                        buttonAsset.orientation
                    )
                }
            }

            ModalConfiguration.Button.Asset.Type.URL -> {
                buttonAsset.name?.let { assetUrl ->
                    button.setIconDrawableAsync({ ViewUtils.loadDrawableFromUrl(assetUrl) }, buttonAsset.orientation)
                }
            }
        }
    }

    fun handleButtonClick(button: ModalConfiguration.Button, callback: ModalCallback) {
        // The result is set before the click is tracked and before the view model acts. Any later
        // finish therefore reports this code, unless the status observer replaces it with a
        // non-zero status.
        setResult(callback.code, intent)

        button.track?.let {
            trackEvent(it)
        }

        ModalButtonTracker.trackButtonClick(callback)

        // The view model handles the button's actions after the result has been set and the click
        // tracked.
        viewModel.handleActionsButton(button)
    }
}
