/*
 * Handles a tap on a dynamic shortcut: it records a tracking event, opens the shortcut's link and
 * then closes itself. onCreate reads the link and id extras, and only when both are present does
 * it do two things. It starts a background coroutine that checks whether the shortcut is pinned
 * and sends a "/redirect" event. It also builds and starts the redirect intent, picking one of two
 * intent forms from a remote flag. onStart applies a screen-lock flag and finishes the activity.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.ShortcutTrackData
import com.quanerex.android.mp_gadgets.tracking.Tracking2
import com.quanerex.android.mp_gadgets.tracking.ShortcutTrackerImpl
import com.quanerex.android.mp_gadgets.tracking.data.repository.ShortcutTrackerRepositoryImp
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.LockSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class RedirectShortcutActivity : AbstractActivity() {
    /**
     * The tracker is built only when a shortcut is first tracked, and that happens inside the IO
     * coroutine.
     */
    private val trackerLazy: Lazy<Tracking2> = lazy {
        ShortcutTrackerImpl(applicationContext, ShortcutTrackerRepositoryImp())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            val shortcutLink = intent.getStringExtra("shortcut_link")
            val shortcutId = intent.getStringExtra("shortcut_id")
            if (shortcutLink != null && shortcutId != null) {

                // Tracking is not awaited, so the redirect below starts while the event may still
                // be in flight.
                lifecycleScope.launch(Dispatchers.IO) {
                    val shortcutInfoList = ShortcutManagerCompat.getDynamicShortcuts(this@RedirectShortcutActivity)
                    // This is false when no dynamic shortcut has this id, or when the matching one
                    // is not pinned.
                    val isPinned = shortcutInfoList.any { it.id == shortcutId && it.isPinned }
                    // These casts only hold while the lazy above builds a ShortcutTrackerImpl with
                    // a ShortcutTrackerRepositoryImp.
                    val tracker = trackerLazy.value as ShortcutTrackerImpl
                    val data = ShortcutTrackData(shortcutId, shortcutLink, isPinned)

                    (tracker.trackerRepository as ShortcutTrackerRepositoryImp).track(
                        TrackType.EVENT,
                        "/redirect",
                        tracker.context,
                        data,
                    )
                }

                // Open the shortcut's deeplink, with the legacy intent when the flag asks for it
                val context: Context = baseContext
                val redirectIntent: Intent
                // The flag defaults to false, so the package-restricted ACTION_VIEW path runs
                // unless the flag is enabled remotely.
                if (FeatureFlagChecker.isFeatureEnabled("use_old_intent", false)) {
                    redirectIntent = SafeIntent(context, Uri.parse(shortcutLink))
                    redirectIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    redirectIntent = Intent(Intent.ACTION_VIEW, Uri.parse(shortcutLink))
                    redirectIntent.setPackage(context.packageName)
                    // CLEAR_TASK clears the task that the link's activity opens into, so it starts
                    // as its root.
                    redirectIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                context.startActivity(redirectIntent)
            }
        } else {
            finish()
        }
    }

    override fun onStart() {
        // The default false keeps this flag off unless it is enabled remotely.
        LockSettings.ScreenLockPreferenceFlag.ignoreScreenLock = FeatureFlagChecker.isFeatureEnabled(
            "is_dynamic_shortcut_ignore_screen_lock",
            false,
        )
        super.onStart()
        // This finishes on every start, including when onCreate skipped the redirect because an
        // extra was missing.
        finish()
    }

}
