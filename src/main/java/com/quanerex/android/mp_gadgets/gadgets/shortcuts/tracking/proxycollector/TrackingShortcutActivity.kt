/*
 * Acts as a pass-through target for shortcut launches and never shows any screen of its own.
 * onCreate reads the "shortcut_link" and "shortcut_id" extras. It records a redirect event in the
 * background, with whether the shortcut is pinned. It then opens the link in a new task. onStart
 * sets the biometric lock flag and then finishes the activity, so the activity closes on every
 * start.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.proxycollector

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTrackerImpl
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.ShortcutTrackData
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.ShortcutUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.tfs_commons.tracking.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class TrackingShortcutActivity : AbstractActivity() {
    /**
     * Created on first use inside the tracking coroutine and reused on later runs within the same
     * activity instance.
     */
    private var tracker: ShortcutTrackerImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
            intent != null -> {
                val shortcutLink = intent.getStringExtra("shortcut_link")
                val shortcutId = intent.getStringExtra("shortcut_id")

                // If either extra is missing, nothing is tracked or opened, but onStart still
                // finishes the activity.
                if (shortcutLink != null && shortcutId != null) {
                    // This scope is not tied to the activity lifecycle, so tracking can still be
                    // running after finish().
                    CoroutineScope(Dispatchers.IO).launch {
                        val isPinnedShortcut = ShortcutUtils(baseContext).isPinnedShortcut(shortcutId)
                        val shortcutTracker = tracker
                            ?: ShortcutTrackerImpl(context = baseContext, trackerRepository = Tracker()).also { tracker = it }
                        shortcutTracker.trackerRepository.track(
                            TrackType.EVENT,
                            "/shortcut",
                            "/redirect",
                            shortcutTracker.context,
                            ShortcutTrackData(
                                shortcutId = shortcutId,
                                shortcutDeeplink = shortcutLink,
                                shortcutIsPinned = isPinnedShortcut
                            )
                        )
                    }
                    // Runs without waiting for the tracking coroutine. NEW_TASK is required
                    // because the start goes through baseContext, not the activity.
                    SafeIntent(baseContext, Uri.parse(shortcutLink)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        baseContext.startActivity(this)
                    }
                }
            }
            else -> finish()
        }
    }

    override fun onStart() {
        // Follows the remote flag, with false passed as its default, and is set before the base
        // class's onStart runs.
        LockSettings.INSTANCE.biometricEnabled =
            FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_ignore_screen_lock_enabled", false)
        super.onStart()
        finish()
    }
}
