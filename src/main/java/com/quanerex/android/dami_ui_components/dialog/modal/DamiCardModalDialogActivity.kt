/*
 * Shows a card modal whose configuration the view model reads from the launching intent. onCreate
 * sets up the layout, observes the view model's status, then asks for the configuration. A loaded
 * status binds the configuration to the modal view. Button statuses set the activity result, track
 * the press and pass the button back to the view model. A finish status closes with RESULT_OK, and
 * back presses go to the view model with RESULT_CANCELED set first.
 */
package com.quanerex.android.dami_ui_components.dialog.modal

import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.quanerex.android.dami_ui_components.dialog.model.ModalCallback
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import com.quanerex.android.dami_ui_components.track_handler.ModalTrackFactory
import com.quanerex.android.dami_ui_components.ui_components.databinding.ActivityDamiCardModalDialogBinding
import com.quanerex.android.dami_ui_components.utils.getDrawableFromRemoteAsync
import com.quanerex.android.dami_ui_components.utils.getDrawableFromUrlAsync
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DamiCardModalDialogActivity : DamiBaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityDamiCardModalDialogBinding by lazy {
        ActivityDamiCardModalDialogBinding.inflate(layoutInflater)
    }

    /**
     * Constructed directly, so each activity instance, including one recreated after a
     * configuration change, gets a new view model.
     */
    val viewModel: DamiCardModalDialogViewModel by lazy {
        DamiCardModalDialogViewModel()
    }

    internal val lazyHelper: Lazy<UtilsHelper> = lazy { DependencyContainer.provideUtilsHelper() }

    var isLoading = true

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call skips the scope request when no collaborator component is attached.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        getComponent(NavigationBehaviour2::class.java)?.hideTopBar()
        binding.loaderContainer.progressIndicator.apply {
            setSize(AndesProgressSize.XLARGE)
            y0()
        }
        // Each action status wraps its result code with an intent or deeplink, but
        // handleButtonAction only reads the code. Statuses not listed fall to the else branch and
        // are ignored.
        viewModel.status.observe(this) { status ->
            when (status) {
                is CardModalStatus.ConfigurationLoaded -> bindModal(status.cardModalConfiguration)
                is CardModalStatus.FinishModal -> {
                    // No data intent is attached to this result.
                    setResult(RESULT_OK)
                    finish()
                }
                is CardModalStatus.OnSimpleAction -> handleButtonAction(
                    status.btnConfig,
                    ModalCallback(status.resultCode, status.intent)
                )
                is CardModalStatus.OnDeepLinkAction -> handleButtonAction(
                    status.btnConfig,
                    ModalCallback(status.resultCode, status.deeplink)
                )
                is CardModalStatus.OnShareModalAction -> handleButtonAction(
                    status.btnConfig,
                    ModalCallback(status.resultCode, status.intent)
                )
                else -> Unit
            }
        }
        viewModel.getModalConfiguration(intent)
        // While this callback is registered, the default back behaviour does not run, so closing
        // is left to handleBackPressed.
        onBackPressedDispatcher.addCallback(this) {
            setResult(RESULT_CANCELED, intent)
            viewModel.handleBackPressed()
        }
        // Runs on every onCreate, so a recreated activity tracks the modal again.
        trackModal(ModalTrackFactory.createModalTrack("CARD"))
    }

    fun bindModal(modal: CardModalConfiguration) {
        binding.modalComponent.setConfiguration(modal.modalConfiguration)
    }

    fun loadAsset(asset: ModalConfiguration.Button.Asset, button: AndesButton) {
        when (asset.type) {
            // ODR assets are fetched through the activity context, URL assets from the name as an
            // address. An asset with a null name leaves the icon unchanged.
            ModalConfiguration.Button.Asset.Type.ODR -> asset.name?.let { assetName ->
                button.setIconDrawableAsync(
                    { getDrawableFromRemoteAsync(this@DamiCardModalDialogActivity, assetName) },
                    asset.orientation
                )
            }
            ModalConfiguration.Button.Asset.Type.URL -> asset.name?.let { assetName ->
                button.setIconDrawableAsync({ getDrawableFromUrlAsync(assetName) }, asset.orientation)
            }
        }
    }

    // Closes the modal once the clipboard dismiss time has passed
    fun ModalConfiguration.Button.Clipboard.copyToClipboard() {
        // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
        // before the delay ends.
        lifecycleScope.launch {
            delay(timeDismiss)
            finish()
        }
    }

    fun handleButtonAction(
        btnConfig: ModalConfiguration.Button,
        callBack: ModalCallback
    ) {
        // The result carries the activity's launching intent, not the one held in the callback.
        setResult(callBack.code, intent)
        trackModal(btnConfig.track)
        viewModel.handleActionsButton(btnConfig)
    }

    companion object {
        const val RESULT_CODE = 0
    }
}
