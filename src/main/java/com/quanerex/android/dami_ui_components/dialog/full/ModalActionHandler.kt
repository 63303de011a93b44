/*
 * Turns one function type into several activity handlers, picking the behaviour from an integer
 * kind fixed at construction. Button kinds cast the value to a modal button and forward it to
 * onButtonClicked with a primary, secondary or tertiary callback; kind 3 handles back presses;
 * kind 4 reads one-shot DialogAction events. The value is cast unchecked to what the kind expects,
 * so pairing a kind with the wrong value type throws ClassCastException. For events, the handler
 * marks the event consumed, performs the action, then hides the progress overlay unless the action
 * was Ignored.
 */
package com.quanerex.android.dami_ui_components.dialog.full

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.activity.OnBackPressedCallback
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import androidx.core.view.isVisible
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.quanerex.android.dami_ui_components.dialog.extensions.CanvasImageLoader
import com.quanerex.android.dami_ui_components.dialog.model.ModalCallback
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration

/**
 * The suppression is for the cast to ConsumableEvent<DialogAction>, whose type argument cannot be
 * checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class ModalActionHandler(
    private val activity: DamiFullModalDialogActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.onButtonClicked(value as ModalConfiguration.Button, ModalCallback.PRIMARY)
            1 -> activity.onButtonClicked(value as ModalConfiguration.Button, ModalCallback.SECONDARY)
            2 -> activity.onButtonClicked(value as ModalConfiguration.Button, ModalCallback.TERTIARY)
            3 -> {
                // The cast only verifies the value's type; when shouldClose is false the back
                // press does nothing here.
                value as OnBackPressedCallback
                if (activity.shouldClose) {
                    activity.finish()
                }
            }
            4 -> {
                value as ConsumableEvent<DialogAction>
                with(value) {
                    // An event is handled only the first time it is read.
                    val pending = if (consumed) {
                        null
                    } else {
                        // Marking the event consumed before acting means a second read of the same
                        // event returns null and is skipped.
                        consumed = true
                        state
                    }
                    pending?.also { state ->
                        when (state) {
                            is DialogAction.Closed -> {
                                activity.finish()
                            }
                            is DialogAction.CopyToClipboard -> with(activity) {
                                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                                    setPrimaryClip(ClipData.newPlainText(null, state.clipboard.text))

                                    // A clipboard listener is added only when shouldDismiss is
                                    // true and timeDismiss is set; a null shouldDismiss counts as
                                    // false.
                                    if (state.clipboard.shouldDismiss == true &&
                                        state.clipboard.timeDismiss != null
                                    ) {
                                        addPrimaryClipChangedListener(
                                            DamiFullModalClipboardListener(activity, state.clipboard)
                                        )
                                    }

                                    // On API level 32 and lower a success snackbar is shown, and
                                    // only if the configuration gives its text; newer levels show
                                    // none.
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                                        state.clipboard.snackBar?.text?.also {
                                            AndesSnackbar(
                                                this@with,
                                                binding.root,
                                                AndesSnackbarType.SUCCESS,
                                                it,
                                                AndesSnackbarDuration.SHORT
                                            ).show()
                                        }
                                    }
                                }
                            }
                            is DialogAction.DownloadShareData -> {
                                // Only RESOURCE assets are loaded; a null asset or another type
                                // does nothing. ShareImageCallback receives the loaded image along
                                // with the share text.
                                state.share.asset?.also { asset ->
                                    if (asset.type == ModalConfiguration.Button.Share.Asset.Type.RESOURCE) {
                                        activity.binding.progress.root.isVisible = true
                                        CanvasImageLoader.loadImage(
                                            activity,
                                            asset.name,
                                            ShareImageCallback(activity, state.share.text)
                                        )
                                    }
                                }
                            }
                            is DialogAction.Redirect2 -> {
                                DeeplinkUtils.openDeeplink(activity, state.deeplink)
                            }
                            is DialogAction.ShareImage -> {
                                val imageFile = state.imageFile
                                val imageDescription = state.imageDescription
                                // Sharing failures are ignored.
                                try {
                                    // A missing file shares the description as plain text, a
                                    // missing description shares the file alone, and both present
                                    // share the file with the description; with both null the !!
                                    // throws and nothing is shared.
                                    if (imageFile == null) {
                                        ShareUtils.shareText(activity, imageDescription!!)
                                    } else if (imageDescription == null) {
                                        ShareUtils.shareFile(activity, imageFile)
                                    } else {
                                        ShareUtils.shareFile(activity, imageFile, imageDescription)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            is DialogAction.Success2 -> {
                                // A Success2 result replaces what the activity shows by rendering
                                // the new configuration.
                                activity.renderConfiguration(state.data)
                            }
                            is DialogAction.Ignored -> {
                                // Ignored is the one action that leaves the progress overlay
                                // visible.
                                activity.binding.progress.root.isVisible = true
                            }
                            is DialogAction.Dismissed -> {}
                        }
                        // Every other action, including DownloadShareData, hides the overlay once
                        // its branch has run.
                        if (state !is DialogAction.Ignored) activity.binding.progress.root.isVisible = false
                    }
                }
            }
            // Kinds 5 and 6 map to the same callbacks as 0 and 1, and any kind outside 0 to 6 maps
            // to TERTIARY.
            5 -> activity.onButtonClicked(value as ModalConfiguration.Button, ModalCallback.PRIMARY)
            6 -> activity.onButtonClicked(value as ModalConfiguration.Button, ModalCallback.SECONDARY)
            else -> activity.onButtonClicked(value as ModalConfiguration.Button, ModalCallback.TERTIARY)
        }
    }
}
