package com.quanerex.android.app_monitoring.setup.infra.observability.error

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.app_monitoring.setup.features.model.AppBuildInfo
import com.quanerex.android.app_monitoring.setup.features.sdkActivator.bugsnag.BugsnagCredential
import com.quanerex.android.app_monitoring.setup.infra.credential.Credential

/**
 * A [FailureReporter] implementation that sends error reports to Bugsnag.
 *
 * @param context The context of the application.
 * @param credentials The list of available credentials.
 * @param appBuildInfo The build info of the application.
 */
internal class BugsnagFailureReporter(
    private val context: Context,
    credentials: List<Credential>,
    private val appBuildInfo: AppBuildInfo
): FailureReporter {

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

}
