/*
 * Builds an ACTION_VIEW intent for the event's URL and starts it from flox's current context. A
 * link not marked external is limited to the app's own package, so only this app's activities can
 * receive it. A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start one. When no
 * activity matches, the error is logged instead of thrown, and the callback completes in every
 * case.
 */
package com.quanerex.android.flox.engine.performers.deeplink

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.quanerex.android.flox.FloxTransition
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.utils.FloxUtils

/**
 * "deeplink": opens the event's URL. An internal link is handled by the app's own screens; an
 * external one goes to whatever app handles it. The mode names the screen transition.
 */
class DeeplinkEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? DeeplinkEventData
        val context = flox.currentContext
        val url = data?.url
        if (context != null && !url.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (!data.isExternal) intent.setPackage(context.packageName)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
                // The transition is applied only after a successful start, from an Activity, with
                // a non-empty mode.
                if (context is Activity && !data.mode.isNullOrEmpty()) {
                    FloxTransition.configureEnterTransition(data.mode, context)
                }
            } catch (error: ActivityNotFoundException) {
                FloxUtils.logError(flox, "DeeplinkEventPerformer: nothing handles $url")
            }
        }
        callback?.onComplete()
    }
}
