/*
 * Runs one of the activity's UI actions, chosen by the integer passed at construction, each time
 * it is invoked. The actions are opening the FAQ deeplink with tracking, tracking a liveness start
 * and starting the FaceTec SDK, showing loading, relaunching the activity, and tracking a back
 * action. Most branches cast the activity's presenter to a concrete presenter type and expect it
 * to be set already. Only type 6 and the default branch allow the presenter to be uninitialized.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import android.content.Intent
import com.quanerex.android.liveness_detection.liveness.compose.manager.presenter.LivenessValidationAndesXPresenter
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter2

/**
 * Handles various actions for LDLivenessAndesXActivity.
 *
 * @param activity The activity instance for which actions are being handled.
 */
internal class ActivityActionHandler(private val activity: LDLivenessAndesXActivity, private val actionType:Int) : () -> Unit {
    override fun invoke() {
        when(actionType){
            0 -> {
                // If the landing, its FAQ action or the deeplink is null, the whole branch does
                // nothing: no state is set, no event is sent and nothing is opened.
                val redirectDeeplink = (activity.presenter as LivenessValidationAndesXPresenter).getLanding2()?.faqAction?.redirectDeeplink
                redirectDeeplink?.let { deeplink ->
                    val openTime = System.currentTimeMillis() - activity.startTimeMillis
                    // The pending URL and pause time are stored on the activity before the
                    // deeplink is opened.
                    activity.pendingCloseUrl = deeplink
                    activity.pauseTimeMillis = System.currentTimeMillis()
                    val tracker = (activity.presenter as AbstractLivenessPresenter2).tracker
                    // Sends an event to the tracker's FAQ path, with the deeplink as "url" and the
                    // elapsed time as "open_time".
                    tracker.sendEvent(
                        tracker.faqOpenPath,
                        mapOf(
                            "url" to deeplink,
                            "open_time" to openTime
                        )
                    )
                    activity.openDeeplink(deeplink)
                }
            }
            // Types 1 and 3 run the same steps: track "start_liveness", pass it to handleError
            // with no data, and only then start the FaceTec SDK.
            1 -> {
                (activity.presenter as AbstractLivenessPresenter2).tracker.trackAction("start_liveness", false)
                (activity.presenter as AbstractLivenessPresenter2).handleError(
                    "start_liveness",
                    null
                )
                activity.initFaceTecSdk()
            }
            // Types 2, 4 and 7 only show the presenter's loading state.
            2 -> {
                (activity.presenter as AbstractLivenessPresenter2).showLoading()
            }
            3 -> {
                (activity.presenter as AbstractLivenessPresenter2).tracker.trackAction(
                    "start_liveness", false
                )
                (activity.presenter as AbstractLivenessPresenter2).handleError("start_liveness", null)
                activity.initFaceTecSdk()
            }
            4 -> {
                (activity.presenter as AbstractLivenessPresenter2).showLoading()
            }
            5 -> {
                val context = activity
                // Copying the current intent keeps its extras. CLEAR_TOP together with SINGLE_TOP
                // makes an existing instance receive onNewIntent and finishes the activities above
                // it.
                val intent = Intent(context.intent)
                intent.setClass(context, LDLivenessAndesXActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                context.startActivity(intent)
            }
            6 -> {
                // The presenter may not be initialized yet
                val rootPresenter = try {
                    activity.presenter as AbstractLivenessPresenter2
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (rootPresenter != null) {
                    rootPresenter.tracker.trackAction("back", false)
                }
            }
            7 -> {
                (activity.presenter as AbstractLivenessPresenter2).showLoading()
            }
            8 -> {
                (activity.presenter as AbstractLivenessPresenter2).tracker.trackAction("back", false)
                // Type 8 needs the presenter to be initialized; it tracks "back" first and then
                // navigates back.
                activity.onBackPressed()
            }
            else -> {
                // The presenter may not be initialized yet
                val rootPresenter = try {
                    // Any other type tracks "back" only when the presenter exists, but it always
                    // calls onBackPressed.
                    activity.presenter as AbstractLivenessPresenter2
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (rootPresenter != null) {
                    rootPresenter.tracker.trackAction("back", false)
                }
                activity.onBackPressed()
            }
        }
    }

}
