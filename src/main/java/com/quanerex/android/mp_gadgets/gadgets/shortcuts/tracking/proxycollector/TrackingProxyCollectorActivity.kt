/*
 * Trampoline activity started by a shortcut. It reads the shortcut link and id from its intent and
 * opens the link as a new task when some activity can handle it. Otherwise it tracks a
 * deeplink_not_found event. In both cases it asks ShortcutResolver to resolve the id and tracks a
 * /redirect event that carries the result. The tracker is built lazily and cached, and the
 * activity finishes in onStart.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.proxycollector

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTracker
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.ShortcutTrackData
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.ShortcutResolver
import com.quanerex.android.tfs_commons.tracking.DefaultTracker

internal class TrackingProxyCollectorActivity : AppCompatActivity() {

    /**
     * This backing field for shortcutTracker stays null unless one of the two tracking paths runs.
     */
    private var _shortcutTracker: ShortcutTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            val shortcutLink = it.getStringExtra("shortcut_link")
            val shortcutId = it.getStringExtra("shortcut_id")
            // Both extras are required. If either is missing, nothing is launched or tracked, and
            // the activity simply closes in onStart.
            if (shortcutLink != null && shortcutId != null) {
                // The link is started through baseContext rather than through this activity, which
                // is why the intent asks for a new task.
                val intent = SafeIntent(
                    baseContext,
                    Uri.parse(shortcutLink)
                ).also { it.flags = Intent.FLAG_ACTIVITY_NEW_TASK }

                // A null result means no installed activity handles the URI, so the link is not
                // started and the miss is tracked instead.
                if (intent.resolveActivity(baseContext.packageManager) != null) {
                    baseContext.startActivity(intent)
                } else {
                    shortcutTracker.track(shortcutLink, shortcutId, "deeplink_not_found")
                }
                // This runs whether or not the link was launched, and the callback's
                // redirectHappened flag goes into the /redirect event payload.
                ShortcutResolver(baseContext).resolve(shortcutId) { redirectHappened ->
                    val currentTracker = shortcutTracker
                    currentTracker.tracker.track(
                        TrackType.EVENT,
                        currentTracker.basePath,
                        "/redirect",
                        currentTracker.context,
                        ShortcutTrackData(shortcutId, shortcutLink, redirectHappened)
                    )
                }
            }
        } ?: run {
            // When there is no intent, there is nothing to launch or track, so the activity closes
            // at once.
            finish()
        }
    }

    private val shortcutTracker: ShortcutTracker
        get() {
            // The tracker is created on first read and stored, so the not-found track and the
            // redirect callback share one instance.
            var local = _shortcutTracker
            if (local == null) {
                local =
                    ShortcutTracker(baseContext, DefaultTracker())
                _shortcutTracker = local
            }
            return local
        }

    /**
     * Needed for immediate action of the activity of stoping the activity after creating it.
     */
    override fun onStart() {
        super.onStart()
        finish()
    }
}
