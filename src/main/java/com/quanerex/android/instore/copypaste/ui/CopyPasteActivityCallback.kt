/*
 * Single function object that routes UI events and view-model outputs to a CopyPasteActivity. The
 * index fixed at construction picks which action runs. Each index expects a specific type in p1,
 * so a mismatched value fails with a ClassCastException. Most branches update the activity's views
 * or forward input to its view model. Others open the help page, dispatch store responses, show
 * errors or launch an external URL.
 */
package com.quanerex.android.instore.copypaste.ui

import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.google.android.gms.internal.mlkit_vision_common.D4
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.R
import com.quanerex.android.instore.commons.view.ui.UiState
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.instore.core.deeplink.DeepLinkBuilder
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.model.core.bedriven.message.ISMessage
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionsNavigator

class CopyPasteActivityCallback(
    private val activity: CopyPasteActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> CopyPasteActivity.invokeSuperOnBackPressed(activity)
            // Indexes 1 and 2 take a Boolean: true shows the view, and false removes it from
            // layout with GONE rather than only hiding it.
            1 -> activity.uiContainer.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
            2 -> {
                when (p1 as Boolean) {
                    true -> activity.loadingView.visibility = View.VISIBLE
                    else -> activity.loadingView.visibility = View.GONE
                }
            }
            3 -> {
                // Does nothing when params or its help link is missing.
                val params = activity.params
                    ?: return

                val url = params.helpLink
                    ?: return

                val builder = DeepLinkBuilder(
                    activity.getString(R.string.instore_webview_url),
                    url,
                    null
                )

                // Wraps the help link as the url query parameter of the webview base URL, so a
                // help link H opens as base?url=H, with H percent-encoded by the Uri builder.
                Uri.parse(builder.baseUrl).buildUpon()
                    .appendQueryParameter("url", builder.url)
                    .build()
                    .also {
                        IntentUtils.startDeepLink(activity, it.toString())
                    }
            }
            4 -> {
                (p1 as String).let {
                    // Each text change goes to the view model and also refreshes the clear button
                    // for the new text.
                    activity.viewModel.onDataWritten(it)
                    activity.updateClearButton(it)
                }
            }
            5 -> activity.viewModel.onActionPressed(p1 as DynamicAction)
            6 -> activity.viewModel.onClearedPressed(p1 as String)
            7 -> {
                val response = p1 as StoreResponse?
                    ?: return

                // Skips dispatch once the activity is finishing, so no navigation starts from a
                // screen that is closing.
                response.takeIf { !activity.isFinishing }
                    ?.also { (activity.dispatcherLazy as RequiredActionsNavigator).dispatchStoreResponse(it, activity) }
            }
            8 -> {
                val clip = p1 as String?
                    ?: return

                // Index 8 puts the clipboard text in the field before telling the view model it
                // was pasted on focus; a null clip is ignored.
                activity.dataTextField.text = clip
                activity.viewModel.onDataPastedByFocus(clip)
            }
            9 -> {
                val message = p1 as ISMessage?
                if (message != null) {
                    // Passes an index 5 callback, so actions from the message reach
                    // onActionPressed, and an index 1 ClickDispatcher for dismissal, then makes
                    // the view visible.
                    activity.message.let { async ->
                        D4.f(async, message, CopyPasteActivityCallback(activity, 5))
                        async.setupDismissableCallback(ClickDispatcher(activity, message, 1))
                        async.visibility = View.VISIBLE
                    }
                    activity.message.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    activity.viewModel.trackMessageShowed(message.trackingInfo)
                } else {
                    activity.message.visibility = View.GONE
                }
            }
            10 -> {
                activity.continueButton.isEnabled = (p1 as Boolean)
            }
            11 -> {
                // Maps the view-model UI state to the text field: idle clears the helper, loading
                // and empty disable the field, and error sets the error state and helper text.
                when (p1 as UiState<*>) {
                    is UiState.IdleState -> {
                        activity.dataTextField.state = AndesTextfieldState.IDLE
                        activity.dataTextField.helper = ""
                        activity.updateClearButton(activity.getDataText())
                    }
                    is UiState.Loading2 -> {
                        activity.dataTextField.state = AndesTextfieldState.DISABLED
                        activity.dataTextField.setIndeterminate()
                    }
                    is UiState.Empty -> {
                        activity.dataTextField.state = AndesTextfieldState.DISABLED
                        activity.updateClearButton(activity.getDataText())
                    }
                    is UiState.ErrorState<*> -> {
                        var msg = (p1 as UiState.ErrorState<*>).message
                        activity.dataTextField.state = AndesTextfieldState.ERROR
                        if (msg == null) {
                            // A null error message falls back to the configured errorText, then to
                            // the bundled invalid QR string resource.
                            msg = activity.infoLazy.errorText
                                ?: activity.getString(R.string.instore_copy_paste_ivalid_qr_code_review_try_again)
                        }
                        activity.dataTextField.helper = msg
                        activity.dataTextField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        activity.updateClearButton(activity.getDataText())
                    }
                }
            }
            12 -> {
                // Indexes 12 and 13 both show the throwable and differ only in the
                // CopyPasteLazyProvider index, 7 or 8, that is passed along.
                activity.showError((p1 as Throwable), CopyPasteLazyProvider(activity, 7))
            }
            13 -> {
                activity.showError((p1 as Throwable), CopyPasteLazyProvider(activity, 8))
            }
            else -> {
                // Any other index treats p1 as a URL, marks a redirect in progress in the view
                // model, and starts it for result with request code 1990.
                val url = p1 as String
                activity.viewModel.onRedirectInProgress()
                try {
                    activity.startActivityForResult(SafeIntent(activity, Uri.parse(url)), 1990)
                } catch (ex: ActivityNotFoundException) {
                }
            }
        }
    }
}
