/*
 * Drives the generic in-store error screen. When a view attaches, it sends a screen track and an
 * optional friction event, then fills the title, message, icon, description and buttons from
 * AdditionalInfo. Button clicks come back through onActionClicked with the button type, which
 * finds the matching actions, tracks them and opens their links. The view is always cast to
 * GenericErrorScreenActivityKT, whose layout ids the presenter looks up directly. AdditionalInfo
 * and TrackingInfo are kept for the presenter's lifetime and are read again on each click and by
 * the activity's back handling.
 */
package com.quanerex.android.instore.error.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.core.crashtracking.CrashTracker
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.core.tracking.TrackingPropertiesBuilder
import com.quanerex.android.instore.core.utils.ImageUtils
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.melidata.MeliDataTracker

class ErrorPresenter2(
    additionalInfo: AdditionalInfo?,
    tracker: TrackingPropertiesBuilder,
    trackingInfo: TrackingInfo?,
    extendedTracking: Boolean
) :
    com.quanerex.android.uicomponents.mvp.b<ErrorView2>() {
    public override fun attachView(mvpView: ErrorView2) {
        super.attachView(mvpView)
        val trackingInfo =
            TrackingInfo.getOrDefault(
                this.trackingInfo
            )
        // The screen path is "/instore/error/" plus the screen_track_id value, so an id of "qr"
        // gives "/instore/error/qr". The friction event below rebuilds the same path.
        var path = "/instore/error/" + TrackingHelper2.getWellKnownValue(trackingInfo, "screen_track_id")
        var properties = TrackingHelper2.enrichWithSession(
            TrackingHelper2.enrichWithSession(
                TrackingPropertiesBuilder.buildTrackProperties(trackingInfo, extendedTracking),
                true
            ),
            true
        )
        MeliDataTracker.f(null)
            .withApplicationContext("instore")
            .setPath(path)
            .withData(properties)
            .send()
        // A friction event is sent only when additional info exists. Its message may still be null
        // here, because only the UI block below checks it.
        if (additionalInfo != null) {
            TrackingHelper2.sendFriction(
                "screen",
                "/instore/error/" + TrackingHelper2.getWellKnownValue(trackingInfo, "screen_track_id"),
                additionalInfo.message,
                "generic_error",
                TrackingHelper2.getWellKnownValue(trackingInfo, "attributable_to"),
                TrackingPropertiesBuilder.buildTrackProperties(trackingInfo, extendedTracking)
            )
        }
        if (additionalInfo != null) {
            if (additionalInfo.title != null) {
                // The cast throws ClassCastException for any ErrorView2 that is not
                // GenericErrorScreenActivityKT. Each field below is applied only when it is
                // non-null, and the layout's default stays otherwise.
                view?.let { view ->
                    val errorView = view as GenericErrorScreenActivityKT
                    errorView.title = additionalInfo.title
                }
            }
            if (additionalInfo.message != null) {
                view?.let { view ->
                    val errorView = view as GenericErrorScreenActivityKT
                    val message = errorView.findViewById<AndesTextView>(ResourceIds.qr_error_message)
                    message.text = additionalInfo.message
                    message.visibility = View.VISIBLE
                }
            }
            if (additionalInfo.icon != null) {
                view?.let { view ->
                    val errorView = view as GenericErrorScreenActivityKT
                    val image = errorView.findViewById<ImageView>(ResourceIds.qr_error_image)
                    val resourceId =
                        ImageUtils.getInstoreDrawableId(errorView.resources, additionalInfo.icon, errorView.packageName)
                    // A zero id means no bundled drawable was found for the icon name, so the icon
                    // value is handed to ImageUtils.loadInstoreImage instead.
                    if (resourceId == 0) {
                        ImageUtils.loadInstoreImage(image, additionalInfo.icon, true)
                    } else {
                        image.setImageDrawable(errorView.resources.getDrawable(resourceId))
                    }
                    image.visibility = View.VISIBLE
                }
            }
            if (additionalInfo.description != null) {
                view?.let { view ->
                    val errorView = view as GenericErrorScreenActivityKT
                    val errorDescription: AndesTextView = errorView.findViewById(ResourceIds.qr_error_description)
                    errorDescription.text = additionalInfo.description
                    errorDescription.visibility = View.VISIBLE
                }
            }
            view?.let { view ->
                val errorView = view as GenericErrorScreenActivityKT
                val actions: List<Action> = additionalInfo.actions

                // Both buttons are wired only when actions exist. configureButton shows a button
                // only if some action has the matching type, and each listener passes that same
                // type back to onActionClicked.
                if (actions.isNotEmpty()) {
                    GenericErrorScreenActivityKT.Companion.configureButton(
                        errorView.findViewById(ResourceIds.qr_error_first_button),
                        "button",
                        actions,
                        View.OnClickListener { errorView.presenter.onActionClicked("button") }
                    )
                    errorView.findViewById<AndesButton>(ResourceIds.qr_error_second_button).also {
                        GenericErrorScreenActivityKT.Companion.configureButton(
                            it,
                            "link",
                            actions,
                            View.OnClickListener { errorView.presenter.onActionClicked("link") }
                        )
                    }
                }
            }
        }
    }

    /**
     * Every action whose type equals buttonType is handled in turn, so two actions with the same
     * type each send a track and each try to open their link. Nothing happens when additionalInfo
     * is null or no type matches.
     */
    fun onActionClicked(buttonType: String) {
        if (additionalInfo != null) {
            for (action in additionalInfo.actions) {
                if (buttonType == action.type) {
                    // The action's own tracking info is merged with the screen's, so the path
                    // carries both ids: screen_track_id "qr" and action_track_id "retry" give
                    // "/instore/error/qr/retry".
                    val trackingInfo: TrackingInfo? = TrackingInfo.mergeWellKnowEntries(
                        this.trackingInfo,
                        action.trackingInfo
                    )
                    TrackingHelper2.sendTrack(
                        "/instore/error/" + TrackingHelper2.getWellKnownValue(
                            trackingInfo,
                            "screen_track_id"
                        ) + "/" + TrackingHelper2.getWellKnownValue(trackingInfo, "action_track_id"),
                        TrackingPropertiesBuilder.buildTrackProperties(trackingInfo, extendedTracking)
                    )
                    view?.let { view ->
                        val deeplink: String = action.link
                        val errorView = view as GenericErrorScreenActivityKT
                        val intent: Intent =
                            SafeIntent(errorView, Uri.parse(deeplink))
                        // setFlags replaces whatever flags the intent already had, and addFlags
                        // then adds one more.
                        intent.setFlags(67108864)
                        intent.addFlags(33554432)
                        // If no activity can handle the link, the error is logged and reported
                        // with the deeplink instead of being rethrown, so the screen still closes
                        // below.
                        try {
                            errorView.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Log.c(errorView)
                            CrashTracker.reportError(
                                Exception("Could not open the given link", e),
                                mapOf<String, Any?>("open_deeplink" to deeplink)
                            )
                        }
                        // The screen finishes whether or not the link opened, and the zero
                        // transition arguments remove the closing animation.
                        errorView.finish()
                        errorView.overridePendingTransition(0, 0)
                    }
                }
            }
        }
    }

    /**
     * These are internal so the activity can read trackingInfo when it tracks the back press.
     * Either value may be null.
     */
    internal val additionalInfo: AdditionalInfo?
    internal val trackingInfo: TrackingInfo?
    private val extendedTracking: Boolean
    private val tracker: TrackingPropertiesBuilder

    init {
        this.additionalInfo = additionalInfo
        this.tracker = tracker
        this.trackingInfo = trackingInfo
        this.extendedTracking = extendedTracking
    }
}
