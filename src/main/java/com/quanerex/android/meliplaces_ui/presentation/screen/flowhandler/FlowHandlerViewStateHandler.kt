/*
 * Renders each Resource2 state of the flow request onto FlowHandlerActivity. For Empty, it shows
 * loading only when the activity's showLoading flag is set. For Success2, it first sends a
 * tracking call chosen by the payload type, then either opens a Link2 inside the app and finishes,
 * or draws a Shield as a custom error-handler screen. For Failure, it tracks a generic error,
 * passes the error to ErrorHandler with FlowHandlerStartAction as the retry, and shows the error
 * frame.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.meliplaces_ui.domain.model.Link2
import com.quanerex.android.meliplaces_ui.domain.model.Resource2
import com.quanerex.android.meliplaces_ui.domain.model.Shield
import com.quanerex.android.meliplaces_ui.tracking.PlacesTracker
import com.quanerex.android.meliplaces_ui.tracking.data.StartTransactionShieldTrackData
import com.quanerex.android.meliplaces_ui.tracking.data.StartTransactionTrackData
import com.quanerex.android.tfs_commons.errorhandler.configuration.ErrorHandlerConfiguration

internal class FlowHandlerViewStateHandler(private val activity: FlowHandlerActivity) : (Resource2<*>) -> Unit {

    override fun invoke(newState: Resource2<*>) {
        when (newState) {
            is Resource2.Empty -> {
                // When showLoading is false, Empty leaves every view as it is.
                if (activity.showLoading) {
                    activity.binding.loading.isVisible = true
                    activity.binding.loading.y0()
                }
            }
            is Resource2.Success2 -> {
                // A null payload does nothing here, so loading stays visible. A payload that is
                // neither Shield nor Link2 passes through both when blocks untouched.
                newState.data?.let { data ->
                    when (data) {
                        is Shield -> {
                            // Shield is tracked as a VIEW with a fixed status of 200 and the
                            // shield's id and description. The tracker is the activity's shield
                            // cast to PlacesTracker.
                            val tracker = activity.shield as PlacesTracker
                            val trackData = StartTransactionShieldTrackData(
                                data.id,
                                200,
                                data.description
                            )
                            tracker.melidataTracker.track(
                                TrackType.VIEW,
                                "/meliplaces",
                                "/transaction/start/shield",
                                tracker.context,
                                trackData
                            )
                        }
                        is Link2 -> {
                            val tracker = activity.shield as PlacesTracker
                            // Link2 is tracked as an EVENT that carries only the service id.
                            val trackData = StartTransactionTrackData(activity.serviceId)
                            tracker.melidataTracker.track(
                                TrackType.EVENT,
                                "/meliplaces",
                                "/transaction/start",
                                tracker.context,
                                trackData
                            )
                        }
                    }

                    // Tracking runs in the earlier when so the event goes out before this block
                    // starts another activity and finishes this one.
                    when (data) {
                        is Link2 -> {
                            val link = data.link
                            try {
                                val context = activity.baseContext
                                // The intent carries only the parsed link as data and is limited
                                // to this app's package, so only an activity inside the app can
                                // resolve it.
                                val intent = Intent().apply {
                                    this.data = Uri.parse(link)
                                    setPackage(context.packageName)
                                }
                                activity.startActivity(intent)
                                // The screen closes whether or not navigation succeeds. An
                                // ActivityNotFoundException also just finishes the activity, with
                                // no error shown.
                                activity.finish()
                            } catch (e: ActivityNotFoundException) {
                                activity.finish()
                            }
                        }
                        is Shield -> {
                            // The shield replaces loading with errorHandlerView and titles the
                            // toolbar with the section title.
                            activity.binding.toolbar.title = data.sectionTitle
                            activity.binding.loading.isVisible = false
                            activity.binding.errorHandlerView.isVisible = true

                            // Builder fields: b = type, d = title, e_3 = subtitle, c = icon name, f = action
                            activity.binding.errorHandlerView.setConfig(
                                ErrorHandlerConfiguration.b(activity.baseContext).apply {
                                    b = ErrorHandlerConfiguration.Type.CUSTOM
                                    d = data.title
                                    e_3 = data.description
                                    c = data.iconName
                                    // The shield's only button finishes the activity.
                                    f = ErrorHandlerConfiguration.a(data.actionText) { activity.finish() }
                                }.a()
                            )
                        }
                    }
                }
            }
            is Resource2.Failure -> {
                // A null error skips tracking and ErrorHandler, but the error frame is still shown
                // and loading is still hidden below.
                newState.error?.let {
                    val error = activity.toErrorContext(it)
                    val tracker = activity.shield as PlacesTracker
                    // Failures are tracked under the fixed id "generic_error". They fall back to 0
                    // and an empty text when the error context gives null.
                    val trackData = StartTransactionShieldTrackData(
                        "generic_error",
                        error.l() ?: 0,
                        error.d() ?: ""
                    )
                    tracker.melidataTracker.track(
                        TrackType.VIEW,
                        "/meliplaces",
                        "/transaction/start/shield",
                        tracker.context,
                        trackData
                    )
                    // The retry action is FlowHandlerStartAction, which hides this frame, shows
                    // loading and requests the flow again.
                    ErrorHandler.e(
                        activity.binding.errorScreenFrameLayout,
                        it,
                        error,
                        ScreenAction(null, FlowHandlerStartAction(activity))
                    )
                }
                // This runs after the error let block, so it applies whether or not an error was
                // present.
                activity.binding.errorScreenFrameLayout.isVisible = true
                activity.binding.loading.isVisible = false
            }
        }
    }
}
