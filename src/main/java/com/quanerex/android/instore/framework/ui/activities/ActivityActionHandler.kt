/*
 * Runs one of several UI reactions for QRResolverActivity, chosen by the actionId fixed at
 * construction, so a single Function1 type serves every LiveData observer and the back-press
 * callback that the activity registers. Each branch casts its input to the type it expects, so an
 * input of another type throws ClassCastException. It works through the activity's views, view
 * model and dispatcher. Any id outside 0–7 (the activity passes 8 for back press) goes to the view
 * model's onBackPressed.
 */
package com.quanerex.android.instore.framework.ui.activities

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.q4
import com.quanerex.android.instore.dtos.StoreResponse
import kotlin.jvm.functions.Function1

class ActivityActionHandler(
    private val activity: QRResolverActivity,
    private val actionId: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (actionId) {
            // A null input or a finishing activity skips both branches, so the loading container
            // keeps its last visibility.
            0 -> {
                (input as Boolean?)?.takeIf { !activity.isFinishing }?.let { showLoading ->
                    if (showLoading) {
                        activity.loadingContainer.visibility = View.VISIBLE
                        activity.progress.y0()
                    } else {
                        activity.loadingContainer.visibility = View.GONE
                        activity.progress.z0()
                    }
                }
            }

            // Full-screen resolve errors get a retry action built from QRResolverProvider with id
            // 4, while id 2 errors are shown without a retry.
            1 -> activity.showError(input as Throwable, QRResolverProvider(activity, 4))

            2 -> activity.showError(input as Throwable, null)

            3 -> {
                activity.finishWithResult(Activity.RESULT_CANCELED)
            }

            4 -> {
                activity.viewModel.clearFlowData()
                activity.dispatcher.navigateHome(activity)
            }

            // A null result code falls back to RESULT_CANCELED, so the activity finishes either
            // way.
            5 -> (input as Int?)?.let(activity::finishWithResult) ?: activity.finishWithResult(Activity.RESULT_CANCELED)

            // Null input does nothing, and a response is dispatched only while the activity is not
            // finishing.
            6 -> {
                (input as StoreResponse?)?.let { response ->
                    when (!activity.isFinishing) {
                        true -> response
                        else -> null
                    }?.let {
                        activity.dispatcher.dispatchStoreResponse(response, activity)
                    }
                }
            }

            // Any exception from reading the lazy clipboardManager or from the q4 call is passed
            // to trackClipboardFriction and then swallowed, so clearing flow data and navigating
            // home still run.
            7 -> {
                activity.runCatching {
                    (clipboardManager as ClipboardManager?)?.let {
                        q4.d(it)
                    }
                }.onFailure { exception ->
                    activity.viewModel.trackClipboardFriction(exception)
                }
                activity.viewModel.clearFlowData()
                activity.dispatcher.navigateHome(activity)
            }

            else -> activity.viewModel.onBackPressed()
        }
    }
}
