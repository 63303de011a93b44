/*
 * Tracks the activity currently in front through lifecycle callbacks, holding it weakly so a
 * finished activity can still be garbage collected. Create, start, resume and save-state callbacks
 * replace the reference, while pause, stop and destroy clear it only when it still points at that
 * same activity. Start also records whether a web page activity is showing the dogfooding chat.
 * Resume consumes a pending flag to show an error snackbar at most once.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.dogfooding.configure.R
import java.lang.ref.WeakReference

internal class ActivityProvider private constructor(context: Context) : Application.ActivityLifecycleCallbacks {

    /**
     * Null when nothing is tracked; callers must also handle get() returning null after
     * collection.
     */
    var currentActivity: WeakReference<Activity>? = null
    var pendingErrorSnackbar = false
    var dogfoodingChatOpen = false

    /**
     * The identity check matters because Android pauses and stops an old activity around the new
     * one's start and resume, so activity A's onStop can arrive after B's onResume; without it,
     * A's stop would erase B's reference.
     */
    private fun clearActivityReference(activity: Activity) {
        if (currentActivity?.get() == activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = WeakReference(activity)
    }

    // Tracks whether the dogfooding chat web page is the started activity.
    override fun onActivityStarted(activity: Activity) {
        currentActivity = WeakReference(activity)
        val activityName = activity::class.java.name
        // Any class whose fully qualified name contains this text counts, and the url query
        // parameter must equal the chat address exactly.
        if (activityName.contains("WebkitPageActivity")) {
            val uri = activity.intent.data
            if (uri != null) {
                val url = uri.getQueryParameter("url")
                if (url != null && url == "https://www.marketplace.example/dogfooding-chat/chat") {
                    dogfoodingChatOpen = true
                    return
                }
            }
        }
        // Any other start resets the flag, so it describes only the most recently started
        // activity.
        dogfoodingChatOpen = false
    }

    override fun onActivityStopped(activity: Activity) {
        clearActivityReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)

        // The flag is cleared after any resume, so the snackbar is dropped, not deferred, when the
        // resumed screen is not the report screen.
        if (pendingErrorSnackbar) {
            val className = activity.localClassName
            if (className.contains("UserReportErrorActivity")) {
                val rootView = activity.findViewById<View>(android.R.id.content)
                val text = activity.getString(R.string.dogfooding_metadata)

                AndesSnackbar(activity, rootView, AndesSnackbarType.ERROR, text, AndesSnackbarDuration.NORMAL).show()
            }

            pendingErrorSnackbar = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
        clearActivityReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        clearActivityReference(activity)
    }

    companion object {
        @Volatile
        var sharedInstance: ActivityProvider? = null
    }
}
