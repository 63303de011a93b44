/*
 * Shows a full-screen modal whose content comes from a ModalConfiguration, read either from a JSON
 * "config" query parameter on the launching URI or from a parcelable "config" extra.
 * renderConfiguration maps each optional part of the configuration (exit button, main asset,
 * title, labels, extra info card, up to three buttons, footer, automatic close) onto the bound
 * views, showing a section only when its part is present. Button taps reach onButtonClicked, which
 * sets the activity result, tracks and hands the button to the view model. Back presses and view
 * model status changes go through ModalActionHandler instances. onNewIntent sets hasNewIntent so
 * that the next render resets every section before drawing the new configuration.
 */
package com.quanerex.android.dami_ui_components.dialog.full

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.quanerex.android.dami_ui_components.dialog.adapter.LabelAdapter
import com.quanerex.android.dami_ui_components.dialog.extensions.applyTextConfig
import com.quanerex.android.dami_ui_components.dialog.extensions.formatMarkup
import com.quanerex.android.dami_ui_components.dialog.extensions.loadImage
import com.quanerex.android.dami_ui_components.dialog.extensions.loadLottieAnimation
import com.quanerex.android.dami_ui_components.dialog.extensions.setupButton
import com.quanerex.android.dami_ui_components.dialog.model.ModalCallback
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import com.quanerex.android.dami_ui_components.track_handler.ModalTrackFactory
import com.quanerex.android.dami_ui_components.ui_components.databinding.DamiFullModalDialogBinding
import com.quanerex.android.dami_ui_components.utils.dpToPxSystem
import com.quanerex.android.dami_ui_components.utils.getDrawableFromRemoteAsync
import com.quanerex.android.dami_ui_components.utils.getDrawableFromUrlAsync
import com.quanerex.android.dami_ui_components.utils.loadImageUrl
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.mercadopago.android.px.core.presentation.extensions.setPaddingTop
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DamiFullModalDialogActivity : DamiBaseActivity() {

    /**
     * Inflated on first access, which onCreate triggers through setContentView. Every later view
     * lookup uses this same instance.
     */
    val binding by lazy { DamiFullModalDialogBinding.inflate(layoutInflater) }
    /**
     * Built directly with its constructor rather than through a ViewModelProvider, so each
     * activity instance gets its own view model, including one recreated after a configuration
     * change.
     */
    val viewModel by lazy { DamiFullModalDialogViewModel() }
    /**
     * One adapter is reused across renders, and a new intent's labels replace the old list through
     * submitList.
     */
    private val labelsAdapter by lazy { LabelAdapter() }

    /**
     * Copied from the configuration on each render, and true until a configuration has been
     * rendered.
     */
    var dismissible = true
    /**
     * Once onNewIntent sets this, it stays true, so every later render starts with the reset
     * block.
     */
    var hasNewIntent = false

    /**
     * The URI query parameter wins over the extra. When "config" is present on intent.data, its
     * JSON string goes to the view model and the extra is not read. Only the extra path renders
     * directly here. If neither is present, nothing is rendered.
     */
    fun loadConfiguration() {
        val configuration = intent.data?.getQueryParameter("config")
        if (configuration != null) {
            viewModel.convertJsonToObject(configuration)
        } else {
            intent.getParcelableExtra<ModalConfiguration>("config")?.let { modalConfig ->
                renderConfiguration(modalConfig)
            }
        }
    }

    /**
     * The fetch lambda is passed unexecuted, so it runs when setIconDrawableAsync invokes it. ODR
     * names go to getDrawableFromRemoteAsync and URL names to getDrawableFromUrlAsync. A null name
     * leaves the button's icon untouched.
     */
    fun loadAsset(
        asset: ModalConfiguration.Button.Asset,
        button: AndesButton
    ) {
        when (asset.type) {
            ModalConfiguration.Button.Asset.Type.ODR -> {
                asset.name?.let { assetName ->
                    button.setIconDrawableAsync(
                        { getDrawableFromRemoteAsync(assetName) },
                        asset.orientation
                    )
                }
            }

            ModalConfiguration.Button.Asset.Type.URL -> {
                asset.name?.let { assetName ->
                    button.setIconDrawableAsync(
                        { getDrawableFromUrlAsync(assetName) },
                        asset.orientation
                    )
                }
            }
        }
    }

    /**
     * Each section follows the same shape: present means fill and show, absent means hide.
     * Sections are drawn top to bottom, then automatic close starts, and the configuration's own
     * track is sent last.
     */
    fun renderConfiguration(configuration: ModalConfiguration) {
        // Restore the initial state before rendering the configuration of a new intent
        if (hasNewIntent) {
            // Besides hiding every section, this puts the footer separator back to visible, the
            // state the later hideSeparator check assumes.
            binding.run {
                daFullModalCloseButton.isVisible = false
                daFullModalBackButton.isVisible = false
                daFullModalImageView.isVisible = false
                lottieContent.isVisible = false
                damiFullModalTitle.isVisible = false
                daFullModalBodyLabelsRecycler.isVisible = false
                extraInfoLayout.extraInfoContainer.isVisible = false
                buttonContainer.buttonsContainer.isVisible = false
                footerContainer.isVisible = false
                footerSeparatorFullModal.isVisible = true
                footerLabel.isVisible = false
                footerLink.isVisible = false
                footerImageContainer.isVisible = false
                // Footer assets are appended with addView, so without this the previous intent's
                // images would stay in front of the new ones.
                footerImageContainer.removeAllViews()
            }
        }
        with(binding) {
            dismissible = configuration.isDismissible
            // A present exit button with a null type changes neither button. Only a missing
            // exitButton explicitly hides both.
            configuration.exitButton?.also { exitButton ->
                exitButton.type?.let { type ->
                    val button = when (type) {
                        ModalConfiguration.ExitButton.Type.CLOSE -> daFullModalCloseButton
                        ModalConfiguration.ExitButton.Type.BACK -> daFullModalBackButton
                    }
                    button.isVisible = true
                    button.setOnClickListener(
                        ModalClickListener(
                            configuration,
                            this@DamiFullModalDialogActivity
                        )
                    )
                }
            } ?: run {
                daFullModalCloseButton.isVisible = false
                daFullModalBackButton.isVisible = false
            }

            // URL and ODR share the image view but use different loaders, loadImage and
            // loadImageUrl. An ANIMATION asset with a null name shows nothing.
            configuration.mainAsset?.also { asset ->
                asset.type?.let { type ->
                    when (type) {
                        ModalConfiguration.MainAsset.Type.URL -> {
                            daFullModalImageView.loadImage(asset.name)
                            daFullModalImageView.isVisible = true
                        }

                        ModalConfiguration.MainAsset.Type.ANIMATION -> {
                            asset.name?.let { name ->
                                loadLottieAnimation(name, lottieContent)
                                lottieContent.isVisible = true
                            }
                        }

                        ModalConfiguration.MainAsset.Type.ODR -> {
                            daFullModalImageView.loadImageUrl(asset.name)
                            daFullModalImageView.isVisible = true
                        }
                    }
                }
            } ?: run {
                daFullModalImageView.isVisible = false
                lottieContent.isVisible = false
            }

            // The text config is applied before the text is set. The title text goes through
            // formatMarkup, while the footer label and link are set as plain text.
            configuration.title?.let { title ->
                damiFullModalTitle.run {
                    title.config?.let { applyTextConfig(it) }
                    text = title.text?.formatMarkup()
                }
                damiFullModalTitle.isVisible = true
            } ?: run {
                damiFullModalTitle.isVisible = false
            }

            // An empty list is treated like null and hides the recycler. The layout manager and
            // the same adapter instance are assigned again on every render.
            configuration.labels?.takeIf { it.isNotEmpty() }?.let {
                daFullModalBodyLabelsRecycler.run {
                    layoutManager = LinearLayoutManager(this@DamiFullModalDialogActivity)
                    adapter = labelsAdapter
                }
                daFullModalBodyLabelsRecycler.isVisible = true
                labelsAdapter.submitList(configuration.labels)
            } ?: run {
                daFullModalBodyLabelsRecycler.isVisible = false
            }

            // Text fields are assigned even when null, which clears text left from an earlier
            // render. The icon is only loaded when both the asset and its type are present.
            configuration.extraInfo?.also { extraInfo ->
                extraInfo.asset?.type?.let { type ->
                    when (type) {
                        ModalConfiguration.ExtraInfo.Asset.Type.ODR -> extraInfoLayout.cardIcon.loadImageUrl(extraInfo.asset?.name)
                        ModalConfiguration.ExtraInfo.Asset.Type.URL -> extraInfoLayout.cardIcon.loadImage(extraInfo.asset?.name)
                    }
                }

                extraInfoLayout.title.text = extraInfo.title

                extraInfoLayout.cardTitle.text = extraInfo.cardTitle

                extraInfoLayout.cardSubtitle.text = extraInfo.cardSubtitle

                extraInfoLayout.cardDetail.text = extraInfo.cardInfo

                extraInfoLayout.extraInfoContainer.isVisible = true
            } ?: run {
                extraInfoLayout.extraInfoContainer.isVisible = false
            }

            // Each orientation has its own trio of buttons in the layout, and a null orientation
            // uses the vertical set. Every button gets a ModalActionHandler with a distinct
            // integer, and setupButton receives the button config even when it is null.
            when (configuration.orientationButtons) {
                ModalConfiguration.OrientationButtons.HORIZONTAL -> {
                    // The icon load is started before setupButton configures the same button.
                    configuration.primaryButton?.asset?.let { asset ->
                        loadAsset(asset, buttonContainer.primaryModalButtonHorizontal)
                    }
                    buttonContainer.primaryModalButtonHorizontal.setupButton(
                        configuration.primaryButton,
                        ModalActionHandler(this@DamiFullModalDialogActivity, 0)
                    )
                    configuration.secondaryButton?.asset?.let { asset ->
                        loadAsset(asset, buttonContainer.secondaryModalButtonHorizontal)
                    }
                    buttonContainer.secondaryModalButtonHorizontal.setupButton(
                        configuration.secondaryButton,
                        ModalActionHandler(this@DamiFullModalDialogActivity, 1)
                    )
                    configuration.tertiaryButton?.asset?.let { asset ->
                        loadAsset(asset, buttonContainer.tertiaryModalButtonHorizontal)
                    }
                    buttonContainer.tertiaryModalButtonHorizontal.setupButton(
                        configuration.tertiaryButton,
                        ModalActionHandler(this@DamiFullModalDialogActivity, 2)
                    )
                }

                ModalConfiguration.OrientationButtons.VERTICAL, null -> {

                    configuration.primaryButton?.asset?.let { asset ->
                        loadAsset(asset, buttonContainer.primaryModalButtonVertical)
                    }
                    buttonContainer.primaryModalButtonVertical.setupButton(
                        configuration.primaryButton,
                        ModalActionHandler(this@DamiFullModalDialogActivity, 5)
                    )
                    configuration.secondaryButton?.asset?.let { asset ->
                        loadAsset(asset, buttonContainer.secondaryModalButtonVertical)
                    }
                    buttonContainer.secondaryModalButtonVertical.setupButton(
                        configuration.secondaryButton,
                        ModalActionHandler(this@DamiFullModalDialogActivity, 6)
                    )
                    configuration.tertiaryButton?.asset?.let { asset ->
                        loadAsset(asset, buttonContainer.tertiaryModalButtonVertical)
                    }
                    buttonContainer.tertiaryModalButtonVertical.setupButton(
                        configuration.tertiaryButton,
                        ModalActionHandler(this@DamiFullModalDialogActivity, 7)
                    )
                }
            }

            // The container is shown when at least one of the three button configs is non-null,
            // whatever the orientation. For example, a configuration with only a tertiary button
            // still shows it.
            listOf(
                configuration.primaryButton,
                configuration.secondaryButton,
                configuration.tertiaryButton
            )
                .any { it != null }
                .let {
                    if (it) {
                        buttonContainer.buttonsContainer.isVisible = true
                    } else {
                        buttonContainer.buttonsContainer.isVisible = false
                    }
                }

            configuration.footer?.also { footerConfiguration ->

                footerContainer.isVisible = true

                (footerConfiguration.hideSeparator == true).let {
                    if (it) {
                        footerSeparatorFullModal.isVisible = false
                    } else {
                        footerSeparatorFullModal.isVisible = true
                    }
                }

                footerConfiguration.label?.let { label ->
                    footerLabel.run {
                        label.config?.let { applyTextConfig(it) }
                        text = label.text
                    }
                    footerLabel.isVisible = true
                } ?: run {
                    footerLabel.isVisible = false
                }

                // The link click is handled by a ModalClickListener built from this activity and
                // the full configuration. The link is only visible when a link is configured.
                footerConfiguration.link?.let { link ->
                    footerLink.run {
                        link.config?.let { applyTextConfig(it) }
                        text = link.text
                        setOnClickListener(
                            ModalClickListener(
                                this@DamiFullModalDialogActivity,
                                configuration
                            )
                        )
                    }
                    footerLink.isVisible = true
                } ?: run {
                    footerLink.isVisible = false
                }

                // A non-null but empty list still shows the container and applies the 50 dp top
                // padding, but adds no views.
                footerConfiguration.assets?.let { footerAssets ->
                    footerImageContainer.isVisible = true
                    setPaddingTop(50.dpToPxSystem(), footerImageContainer)

                    for (asset in footerAssets) {
                        // Both views are created for every asset, but only the one matching the
                        // asset's type is added to the row.
                        val image = ImageView(this@DamiFullModalDialogActivity)
                        val lottie = CanvasAnimationView(this@DamiFullModalDialogActivity)
                        // A width of 0 with weight 1 splits the row evenly. With three assets,
                        // each takes a third of the container width.
                        val layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f
                        )

                        // Each footer asset must carry a type, because a null type throws here via
                        // !!. Footer assets use the same type set as the main asset.
                        when (asset.type!!) {
                            ModalConfiguration.MainAsset.Type.URL -> image.loadImage(asset.name)
                            ModalConfiguration.MainAsset.Type.ANIMATION -> loadLottieAnimation(
                                asset.name,
                                lottie
                            )

                            ModalConfiguration.MainAsset.Type.ODR -> image.loadImageUrl(asset.name)
                        }

                        if (asset.type == ModalConfiguration.MainAsset.Type.ANIMATION) {
                            footerImageContainer.addView(lottie, layoutParams)
                        } else {
                            footerImageContainer.addView(image, layoutParams)
                        }
                    }
                } ?: run {
                    footerImageContainer.isVisible = false
                }
            } ?: run {
                footerContainer.isVisible = false
            }

            // The spinner only appears when showSpinner is exactly true. The automatic-close
            // track, if any, is sent before the view model takes over the close actions and before
            // the configuration's main track.
            configuration.automaticClose?.also { automaticClose ->
                if (automaticClose.showSpinner == true) {
                    // Medium size with the accent color tint. onCreate sets up only the loader
                    // container's indicator, not this one.
                    progressIndicator.run {
                        setSize(AndesProgressSize.MEDIUM)
                        setTint(getColor(com.quanerex.android.andesui.R.color.andes_accent_color))
                        y0()
                    }
                    progressIndicator.isVisible = true
                }
                automaticClose.track?.let { trackModal(it) }
                viewModel.handleActionsAutomaticClose(automaticClose)
            }

            trackModal(configuration.track)
        }
    }

    /**
     * The result code comes from the callback, and the current intent is returned as the result
     * data. The result is set before the view model acts on the button, so it is already in place
     * if that action ends the activity.
     */
    fun onButtonClicked(
        buttonConfig: ModalConfiguration.Button,
        action: ModalCallback
    ) {
        setResult(action.code, intent)
        trackModal(buttonConfig.track)
        viewModel.handleActionsButton(buttonConfig)
    }

    /**
     * When a collaborator component is attached, it requires the "withdraw" scope. Without the
     * component, nothing is required.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.run {
            requiredScopes("withdraw")
        }
    }

    /**
     * The layout is set before any view is touched, and the configuration is loaded before the
     * status observer is attached. The back callback is registered with this activity as lifecycle
     * owner, so it is removed when the activity is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Creation is aborted with a ClassCastException whenever a NavigationBehaviour component
        // is attached.
        if (getComponent(NavigationBehaviour::class.java) != null) {
            throw ClassCastException()
        }

        // Only sets the size here; this method does not change the loader's visibility.
        with(binding.loaderContainer.progressIndicator) {
            setSize(AndesProgressSize.XLARGE)
            y0()
        }

        loadConfiguration()
        // LiveData delivers its latest value when the observer becomes active. A status set while
        // loadConfiguration parses the JSON therefore still reaches the handler.
        viewModel.status.observe(this, Observer(ModalActionHandler(this, 4)))
        // This callback takes over back handling from the default, so a back press only does what
        // the handler decides.
        onBackPressedDispatcher.addCallback(this, onBackPressed = ModalActionHandler(this, 3))
        trackModal(ModalTrackFactory.createModalTrack("FULL"))
    }

    /**
     * setIntent must come before loadConfiguration, which reads intent. Otherwise the previous
     * configuration would be loaded again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        hasNewIntent = true
        setIntent(intent)
        loadConfiguration()
    }

    // Closes the modal once the clipboard's dismiss time has passed
    fun ModalConfiguration.Button.Clipboard.copyToClipboard() {
        // Running in lifecycleScope cancels the delay if the activity is destroyed first, so
        // finish is only reached while the activity is alive.
        lifecycleScope.launch {
            delay(timeDismiss)
            finish()
        }
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
