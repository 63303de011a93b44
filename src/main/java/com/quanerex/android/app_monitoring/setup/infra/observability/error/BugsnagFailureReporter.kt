package com.quanerex.android.app_monitoring.setup.infra.observability.error

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.bugsnag.android.Client
import com.bugsnag.android.Configuration
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagCredential
import com.quanerex.android.app_monitoring.setup.features.model.AppBuildInfo
import com.quanerex.android.app_monitoring.setup.infra.credential.Credential

/**
 * An [ErrorObserver] that sends the monitoring setup's own failures to Bugsnag.
 *
 * @param context The context of the application.
 * @param credentials The list of available credentials.
 * @param appBuildInfo The build info of the application.
 */
internal class BugsnagFailureReporter(
    private val context: Context,
    credentials: List<Credential>,
    private val appBuildInfo: AppBuildInfo
): ErrorObserver {

    /**
     * Lazily initializes a SharedPreferences object for storing and retrieving app-specific data.
     *
     * This property provides access to a shared preferences file for the current application context.
     * It is a lazy property, meaning the SharedPreferences object will only be created when it is first
     * accessed.
     *
     * @see getSharedPreferences
     */
    private val sharedPreferences: SharedPreferences by lazy {
        // Private file readable only by this app; renaming it would make stored values
        // unreachable. Opened on first use, not when the reporter is built.
        context.getSharedPreferences("app_monitoring_prefs", Context.MODE_PRIVATE)
    }

    /**
     * The first [BugsnagCredential] found in the given credentials, if any.
     */
    private val bugsnagCredential =
        credentials.filterIsInstance<BugsnagCredential>().firstOrNull()

    /**
     * A client of its own, built on the first failure, that reports only what it is given: it
     * catches no crashes and tracks no sessions, so it does not compete with the app's Bugsnag
     * setup. Null without a Bugsnag credential.
     */
    private val client: Client? by lazy {
        bugsnagCredential?.let { credential ->
            val configuration = Configuration(credential.apiKey).apply {
                autoDetectErrors = false
                autoTrackSessions = false
                releaseStage = appBuildInfo.buildType
                projectPackages = credential.projectPackages.toSet()
            }
            Client(context.applicationContext, configuration)
        }
    }

    override fun onError(message: String, throwable: Throwable) {
        val bugsnag = client
        if (bugsnag == null) {
            Log.w(TAG, message, throwable)
            return
        }
        bugsnag.notify(throwable) { event ->
            event.addMetadata(METADATA_SECTION, "message", message)
            true
        }
    }

    private companion object {
        const val TAG = "AppMonitoringSetup"
        const val METADATA_SECTION = "app_monitoring"
    }
}
