package com.quanerex.android.dogfooding.configure.presentation.activities.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.dogfooding.configure.DogfoodingStringRes
import com.quanerex.android.dogfooding.configure.presentation.activities.ReportListActivity
import java.lang.ref.WeakReference

/**
 * Application-wide [Activity] provider backed by [Application.ActivityLifecycleCallbacks].
 *
 * Keeps track of the current [Activity] in a [WeakReference] so it is not leaked.
 * Must be registered via [Application.registerActivityLifecycleCallbacks].
 */
internal class ActivityProvider private constructor(
    context: Context,
) : Application.ActivityLifecycleCallbacks,
    ActivityAccessor,
    DrawerCloser,
    BackNavigationState,
    DrawerOpenState {

    /**
     * Set by the created, started, resumed and save-state callbacks. It is cleared only when the
     * pausing, stopping or destroyed activity is still the one held, so a late callback from an
     * older activity cannot wipe a newer one.
     */
    private var activityRef: WeakReference<Activity>? = null

    /** Returns false while the dogfooding chat webview is the last started activity. */
    override fun canGoBack(): Boolean = !chatWebviewOpen

    /**
     * Set only in onActivityStarted. It is true while the last started activity is a
     * WebkitPageActivity whose url parameter is the chat address.
     */
    private var chatWebviewOpen = false

    private var reportListOpen = false

    /** Returns whether the last resumed activity is the report list. */
    override fun isDrawerOpen(): Boolean = reportListOpen

    /** Marks the error snackbar to be displayed when the user report error activity opens. */
    override fun closeDrawer() {
        errorSnackbarPending = true
    }

    /**
     * Volatile so a write from closeDrawer is seen by the lifecycle callbacks that read it.
     */
    @Volatile
    private var errorSnackbarPending = false

    /** Returns the tracked activity, or null if none is tracked. */
    override fun getActivity(): Activity? = activityRef?.get()

    private fun clearActivityIfCurrent(activity: Activity) {
        if (activityRef?.get() == activity) {
            activityRef = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        reportListOpen = activity is ReportListActivity
        // The pending flag is cleared on the next resume of any activity. The snackbar therefore
        // appears only if that next resumed activity is UserReportErrorActivity.
        if (errorSnackbarPending) {
            if (activity.localClassName.contains("UserReportErrorActivity", false)) {
                val rootView = activity.findViewById<View>(android.R.id.content)
                AndesSnackbar(
                    activity,
                    rootView,
                    AndesSnackbarType.ERROR,
                    activity.getString(DogfoodingStringRes.dogfooding_metadata),
                    AndesSnackbarDuration.NORMAL,
                ).n()
            }
            errorSnackbarPending = false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        clearActivityIfCurrent(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        clearActivityIfCurrent(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        clearActivityIfCurrent(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        activityRef = WeakReference(activity)
        // getQueryParameter returns the decoded value, so it matches the plain address that the
        // navigator sends percent-encoded.
        if (activity.javaClass.name.contains("WebkitPageActivity", false)) {
            val url = activity.intent.data?.getQueryParameter("url")
            chatWebviewOpen = url == "https://www.marketplace.example/dogfooding-chat/chat"
        } else {
            chatWebviewOpen = false
        }
    }

    companion object {
        @Volatile
        private var instance: ActivityProvider? = null

        /**
         * Returns the singleton instance, creating it on first call.
         */
        fun init(context: Context): ActivityProvider =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads from each creating an
                // instance. Later calls ignore their context.
                instance ?: ActivityProvider(context).also { instance = it }
            }
    }
}
