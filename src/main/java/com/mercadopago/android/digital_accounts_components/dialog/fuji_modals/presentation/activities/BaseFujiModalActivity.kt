/*
 * Shows a full-screen modal whose configuration comes either as a parcelable intent extra or as a
 * deeplink query parameter. A query parameter is handed to the view model, and the view model's
 * status flow drives the screen. onCreate runs handleIntent and then collects that flow: a Success
 * status renders the modal through setUpViews, while other statuses redirect, share, copy, finish
 * or request share data. Button clicks set the activity result, send tracks and pass the button to
 * the view model. Subclasses supply the modal type and clipboard handling.
 */
package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction2
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.mercadopago.android.digital_accounts_components.activities.EmptyViewModelStoreOwner
import com.mercadopago.android.digital_accounts_components.dialog.ModalButtonTracker
import com.mercadopago.android.digital_accounts_components.dialog.ModalType
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.GenericModalScreen
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.domain.status.ModalStatus
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.ui.ModalScreen
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.viewmodel.ModalScreenViewModel
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseFujiModalActivity : AbstractActivity() {

    companion object {
        /**
         * One key serves both as the deeplink query parameter name and as the intent extra name
         * read by handleIntent.
         */
        private const val MODAL_CONFIG = "config"
        private const val GENERIC_MODAL_EVENT_PATH = "/transfer/components/generic/modal"
        private const val REST_OPEN_DEEPLINK_ERROR = "modal_restyle_open_deeplink_error"
    }

    /**
     * Built directly, so each activity instance gets its own view model, and its state lasts only
     * as long as that object.
     */
    private val viewModel: ModalScreenViewModel by lazy {
        ModalScreenViewModel()
    }

    abstract val modalType: ModalType

    private val trackHandler: TrackListener by lazy { TrackListener() }

    /**
     * Read by the back-press callback and passed to ModalScreen. It starts as true, so back closes
     * the screen until setUpViews applies the configuration's value.
     */
    internal var dismissible: Boolean = true

    /**
     * All three button callbacks run the same steps, and any other callback value is ignored. The
     * result is set first, so it already holds the callback code and the current intent if the
     * button's action ends the activity.
     */
    private fun onButtonClick(button: ModalConfiguration.Button, callback: ModalCallback) {
        when (callback) {
            ModalCallback.PRIMARY -> {
                setResult(callback.code, intent)
                button.track?.let(::trackEvent)
                ModalButtonTracker.trackButtonClick(callback)
                viewModel.handleActionsButton(button)
            }

            ModalCallback.SECONDARY -> {
                setResult(callback.code, intent)
                button.track?.let(::trackEvent)
                ModalButtonTracker.trackButtonClick(callback)
                viewModel.handleActionsButton(button)
            }

            ModalCallback.TERTIARY -> {
                setResult(callback.code, intent)
                button.track?.let(::trackEvent)
                ModalButtonTracker.trackButtonClick(callback)
                viewModel.handleActionsButton(button)
            }

            else -> {}
        }
    }

    /**
     * A null track is ignored, so callers may pass optional tracks straight through.
     */
    fun trackEvent(track: Track?) {
        track?.let { trackHandler.handleTrack(it) }
    }

    /**
     * Can run more than once, for example after a new intent or another Success status. Each call
     * replaces the whole content and sends both view tracks again.
     */
    fun setUpViews(configuration: ModalConfiguration) {
        dismissible = configuration.isDismissible
        setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides EmptyViewModelStoreOwner) {

                // In the useAndesX branch, each dismiss checks configuration.isDismissible.
                // ModalScreen instead gets an exitModal that always finishes, plus the dismissible
                // flag as a plain value.
                if (configuration.useAndesX) {
                    GenericModalScreen(
                        configuration = configuration,
                        modalType = modalType,
                        trackEvent = this::onButtonClick,
                        onDismiss = {
                            if (configuration.isDismissible) {
                                finish()
                            }
                        },
                        onLinkClick = { deeplink ->
                            launchDeeplink(deeplink)
                        }
                    )
                } else {
                    ModalScreen(
                        configuration = configuration,
                        modalType = modalType,
                        trackEvent = this::onButtonClick,
                        exitModal = {
                            finish()
                        },
                        dismissible = dismissible,
                        onLinkClick = { deeplink ->
                            launchDeeplink(deeplink)
                        }
                    )
                }
            }
        }
        val track = configuration.track
        trackEvent(track)

        // Example: a track with extraData wrapper=x and action "open" gives {wrapper=x,
        // identifier=OPEN}. A null configuration track gives an empty map, and a null category and
        // trackers.
        val extraData = HashMap<String, String>()
        track?.extraData?.get("wrapper")?.let { extraData["wrapper"] = it }
        track?.action?.uppercase()?.let { extraData["identifier"] = it }
        // A second VIEW track at the fixed generic modal path is sent after the configuration's
        // own track.
        val newTrack = Track(
            Track.Type.VIEW,
            track?.category,
            GENERIC_MODAL_EVENT_PATH,
            extraData,
            track?.trackers
        )

        trackEvent(newTrack)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // A navigation behaviour component is not accepted on this screen.
        if (getComponent(NavigationBehaviour::class.java) != null) {
            throw ClassCastException()
        }

        // Called before the collector starts, so a deeplink configuration shows up only when the
        // view model emits Success below. Extras, by contrast, are rendered at once.
        handleIntent()
        lifecycleScope.launch {
            // collectLatest cancels the block still handling an earlier status when a new one
            // arrives. A status whose consume() returns null does nothing.
            viewModel.status.collectLatest { status ->
                status.consume()?.let { statusParam ->
                    when (statusParam) {
                        is ModalStatus.Success -> {
                            setUpViews(statusParam.data)
                        }

                        is ModalStatus.Redirect -> {
                            // Passing true makes the activity finish, but only after the redirect
                            // action runs without throwing.
                            launchDeeplink(statusParam.deeplink, true)
                        }

                        is ModalStatus.Share -> {
                            val uri = statusParam.imageFile
                            val shareText = statusParam.imageDescription
                            // With no file and no text nothing happens. With text only, the text
                            // is shared. With a file, the file is shared, with the text if
                            // present. An exception from sharing ends the branch with no further
                            // action.
                            if (uri == null) {
                                if (shareText != null) {
                                    try {
                                        ShareUtils.shareText(this@BaseFujiModalActivity, shareText)
                                    } catch (exception: Exception) {
                                    }
                                }
                            } else {
                                try {
                                    if (shareText == null) {
                                        ShareUtils.shareFile(this@BaseFujiModalActivity, uri)
                                    } else {
                                        ShareUtils.shareFile(this@BaseFujiModalActivity, uri, shareText)
                                    }
                                } catch (exception: Exception) {
                                }
                            }
                        }

                        is ModalStatus.Cancelled -> {
                            finish()
                        }

                        is ModalStatus.CopyToClipboard -> {
                            copyToClipboard(statusParam.clipboard)
                        }

                        is ModalStatus.DownloadShareData -> {
                            val share = statusParam.share
                            // Only asks the view model to fetch the asset and text; this branch
                            // does nothing else.
                            viewModel.downloadShareData(share.asset, share.text)
                        }

                        is ModalStatus.Dismissed -> {}
                    }
                }
            }
        }

        // Registered with this activity as lifecycle owner. When dismissible is false, back is
        // consumed and the screen stays open.
        onBackPressedDispatcher.addCallback(this) {
            if (dismissible) {
                finish()
            }
        }
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The stored intent is replaced first, because handleIntent reads the activity's intent
        // property rather than the argument.
        setIntent(intent)
        handleIntent()
    }

    /**
     * If the intent comes from a deeplink with a query parameter 'config', the view model converts it
     * into the ModalConfiguration; otherwise the configuration is read from the intent extras.
     */
    fun handleIntent() {
        // A config query parameter takes priority, and the return skips the extras entirely, even
        // when both are present.
        intent.data?.getQueryParameter(MODAL_CONFIG)?.let { encryptedConfig ->
            viewModel.convertJsonToObject(encryptedConfig)
            return
        }

        intent.getParcelableExtra<ModalConfiguration>(MODAL_CONFIG)?.let { configuration ->
            setUpViews(configuration)
        }
    }

    /**
     * closeActivity is nullable, and only an explicit true finishes the activity. Link clicks pass
     * nothing, so the modal stays open.
     */
    private fun launchDeeplink(deeplink: String, closeActivity: Boolean? = null) {
        lifecycleScope.launch {
            try {
                // Runs inside lifecycleScope, so the action is tied to this activity's lifecycle.
                ActionExecutorHelper.executeAction(ActionExecutor.state, ActionClient(this@BaseFujiModalActivity, false), Uri.parse(deeplink), null)
                if (closeActivity == true) {
                    finish()
                }
            } catch (exception: Exception) {
                // A failure is reported as a custom RUM action carrying the exception's string.
                // The activity stays open, even for a redirect.
                AppMonitoring.rum.sendAction(
                    CustomAction2(
                        REST_OPEN_DEEPLINK_ERROR,
                        mapOf("error" to exception.toString())
                    )
                )
            }
        }
    }

    /**
     * Called for each CopyToClipboard status, with the clipboard data taken straight from the
     * status.
     */
    abstract fun copyToClipboard(clipboard: ModalConfiguration.Button.Clipboard)
}
