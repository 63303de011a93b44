/*
 * Registers the actions served by the "maxwell-context" handler. Each path is mapped to a factory
 * that builds an action from the incoming Uri and optional Bundle. Every route goes through
 * addRoute, which checks a feature flag read once per handler instance. When the flag is on,
 * addRoute wraps each non-null action in InterceptingAction, using the full Uri string as the
 * deeplink. When the flag is off, the factories are registered unchanged, so the flag value at
 * construction decides tracking for the handler's whole lifetime.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus.AbandonAudioFocusAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus.RequestAudioFocusAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.camera.CameraWithGalleryAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.action.CaptureContextAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.action.RetrieveContextAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.action.SetExternalContextAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.action.SyncContextAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.fab.FABCollapseAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.fab.FABHideAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.fab.FABShowAction
import com.quanerex.android.maxwell_integrations.components.mobileactions.share.MaxwellShareWithTextMobileAction
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class MaxwellContextActionHandler : ActionHandler2("maxwell-context") {
    /**
     * This must stay declared above the init block, because Kotlin runs initializers in order. If
     * it were moved below, addRoute would see false and no route would ever be wrapped.
     */
    private val actionTrackingEnabled =
        FeatureFlagChecker.isFeatureEnabled("is_maxwell_action_tracking_enabled", false)

    init {
        // Constructor references work here because they match the (Uri, Bundle?) -> Action<*>?
        // shape that addRoute expects.
        addRoute("/capture", ::CaptureContextAction)
        addRoute("/retrieve", ::RetrieveContextAction)
        addRoute("/sync", ::SyncContextAction)
        addRoute("/audio-focus/request", ::RequestAudioFocusAction)
        addRoute("/audio-focus/abandon", ::AbandonAudioFocusAction)
        addRoute(
            "/share-with-text",
            ::MaxwellShareWithTextMobileAction,
        )
        // These routes pass a ready-made factory property instead of a constructor reference, and
        // it must fit the same signature.
        addRoute("/fab/collapse", FABCollapseAction.factory)
        addRoute("/fab/hide", FABHideAction.factory)
        addRoute("/fab/show", FABShowAction.factory)
        addRoute("/set-external-context", SetExternalContextAction.factory)
        addRoute("/camera/open-with-gallery", ::CameraWithGalleryAction)
    }

    // Wraps the factory so the created actions get tracked when tracking is enabled.
    private fun addRoute(
        path: String,
        action: (Uri, Bundle?) -> Action<*>?,
    ) {
        // The tracked-or-plain choice is made once per route at registration, not per request, so
        // changing the flag later has no effect on this handler.
        registerAction(
            actionFactory =
                if (actionTrackingEnabled) {
                    {
                        uri: Uri,
                        data: Bundle?,
                        ->
                        action(uri, data)?.let { delegate ->
                            InterceptingAction(delegate, uri.toString())
                        }
                    }
                } else {
                    // Registered as is, these actions run without any tracking events.
                    action
                },
            path = path,
        )
    }
}
