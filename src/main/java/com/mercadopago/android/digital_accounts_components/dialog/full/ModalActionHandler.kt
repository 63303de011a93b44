/*
 * Implements back-press handling, modal button clicks and modal state events for
 * DaFullModalDialogActivity as one function object whose behaviour is fixed by the action code
 * given at construction. Button codes cast the incoming value to a Button and hand it to the
 * activity with a callback slot. All other codes treat the value as a ConsumableEvent, unwrap a
 * ModalState and act on it by showing the modal, opening deeplinks, sharing, copying to the
 * clipboard or finishing the activity. Every consumed state except Loading ends by hiding the
 * loading overlay.
 */
package com.mercadopago.android.digital_accounts_components.dialog.full

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import androidx.core.view.isVisible
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataDispatcher
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.dialog.extensions.downloadImage
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils

/**
 * Dispatches by [action]: 0 handles the back press, 1 to 6 forward button clicks
 * with their callback, any other value handles a [ModalState] event.
 */
class ModalActionHandler(
    private val activity: DaFullModalDialogActivity,
    private val action: Int
) : (Any?) -> Unit {

    /**
     * The type of value depends on the action code: a Button for codes 1 to 6, and a
     * ConsumableEvent holding a ModalState for any other code except 0, which ignores it. A value
     * of the wrong type fails at the cast with a ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // A back press only finishes the activity when it is a nested form; in every other
                // case this branch does nothing.
                if (activity.isNestedActivityForm) {
                    activity.finish()
                }
            }
            1 -> activity.handleModalCallback(value as ModalConfiguration.Button, ModalCallback.PRIMARY)
            2 -> activity.handleModalCallback(value as ModalConfiguration.Button, ModalCallback.SECONDARY)
            3 -> activity.handleModalCallback(value as ModalConfiguration.Button, ModalCallback.TERTIARY)
            // Codes 4 to 6 map to the same callback slots as codes 1 to 3, so code 4 reports
            // PRIMARY exactly as code 1 does.
            4 -> activity.handleModalCallback(value as ModalConfiguration.Button, ModalCallback.PRIMARY)
            5 -> activity.handleModalCallback(value as ModalConfiguration.Button, ModalCallback.SECONDARY)
            6 -> activity.handleModalCallback(value as ModalConfiguration.Button, ModalCallback.TERTIARY)
            else -> {
                // When this yields null, every step below is skipped, including hiding the loading
                // overlay, so the overlay stays in whatever state it was in.
                val state = (value as ConsumableEvent<*>).getContentIfNotHandled() as ModalState?
                if (state != null) {
                    when (state) {
                        is ModalState.Success -> {
                            val data = state.data
                            // Restyled configurations take their own display path; all others use
                            // the standard modal.
                            if (data.isRestyled) {
                                activity.showRestyledModal(data)
                            } else {
                                activity.showModal(data)
                            }
                        }
                        is ModalState.Loading -> activity.binding.loading.root.isVisible = true
                        is ModalState.Redirect -> {
                            val deeplink = state.deeplink
                            // The literal fuji_modal opens nothing; every other deeplink string is
                            // passed to DeeplinkUtils as it is.
                            if (deeplink != "fuji_modal") {
                                DeeplinkUtils.openDeeplink(activity, deeplink)
                            }
                        }
                        is ModalState.Share -> {
                            val imageFile = state.imageFile
                            val imageDescription = state.imageDescription
                            try {
                                // With no file, the description is required. If it is also null,
                                // the !! throws and the catch below swallows the exception, so
                                // nothing is shared.
                                if (imageFile == null) {
                                    ShareUtils.shareText(activity, imageDescription!!)
                                } else if (imageDescription == null) {
                                    ShareUtils.shareFile(activity, imageFile)
                                } else {
                                    ShareUtils.shareFile(activity, imageFile, imageDescription)
                                }
                            } catch (e: Exception) {
                                // Sharing failures are ignored.
                            }
                        }
                        is ModalState.Close -> activity.finish()
                        is ModalState.DownloadShareData -> {
                            val share = state.share
                            val asset = share.asset
                            val text = share.text
                            // Only an asset of type IMAGE starts a download; a null asset or any
                            // other type leaves this state without effect apart from the overlay
                            // handling below.
                            if (asset != null && asset.type == ModalConfiguration.Button.Share.Asset.Type.IMAGE) {
                                activity.binding.loading.root.isVisible = true
                                activity.downloadImage(asset.name, InputDataDispatcher(activity, text, 20))
                            }
                        }
                        is ModalState.CopyToClipboard -> {
                            // The clipboard service is looked up by its string name, and the clip
                            // is created with a null label, so only the text is meaningful.
                            val manager = activity.getSystemService("clipboard") as ClipboardManager
                            val clipboard = state.clipboard
                            manager.setPrimaryClip(ClipData.newPlainText(null, clipboard.text))
                            // Newer Android versions confirm the copy themselves.
                            if (Build.VERSION.SDK_INT <= 32) {
                                // Even on older versions the copy stays silent when the clipboard
                                // configuration carries no snackbar text.
                                val text = clipboard.snackBar?.text
                                if (text != null) {
                                    AndesSnackbar(
                                        activity,
                                        activity.binding.root,
                                        AndesSnackbarType.SUCCESS,
                                        text,
                                        AndesSnackbarDuration.SHORT
                                    ).show()
                                }
                            }
                        }
                        is ModalState.Idle -> Unit
                    }
                    // Loading is the only state that keeps the overlay up; Idle and every other
                    // consumed state clear it after their own handling runs.
                    if (state !is ModalState.Loading) {
                        activity.binding.loading.root.isVisible = false
                    }
                }
            }
        }
    }
}
