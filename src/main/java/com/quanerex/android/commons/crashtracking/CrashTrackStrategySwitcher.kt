package com.quanerex.android.commons.crashtracking

import android.content.Context
import com.quanerex.android.app_monitoring.migration.AppMonitoringMigration

/**
 * Implementation of the CrashTrackStrategy Interface to manage the migration of our crash tracking library
 *
 * @see [CrashTrackStrategy]
 * @see [BugsnagCrashTrackStrategy]
 * @see [AppMonitoringCrashTrackStrategy]
 */
class CrashTrackStrategySwitcher @JvmOverloads constructor(
    bugsnagCrashTrackStrategy: Lazy<CrashTrackStrategy> = lazy { BugsnagCrashTrackStrategy() },
    appMonitoringCrashTrackStrategy: Lazy<CrashTrackStrategy> = lazy { AppMonitoringCrashTrackStrategy() },
    useAppMonitoring: Boolean = AppMonitoringMigration.enabled ?: false
) : CrashTrackStrategy {

    // The flag is read once, at construction. Only the chosen Lazy is evaluated, so the other
    // strategy is never created. When AppMonitoringMigration.enabled is null, the default is false
    // and Bugsnag is used.
    private var delegate: CrashTrackStrategy? = if (useAppMonitoring) {
        appMonitoringCrashTrackStrategy.value
    } else {
        bugsnagCrashTrackStrategy.value
    }

    /**
     * Initialize the crash tracking library with the provided configuration.
     *
     * @param context The context
     * @param config The configuration in order to initialize crash tracking
     */
    override fun initialize(context: Context?, config: CrashTrackConfig?) {
        // Every method forwards its arguments unchanged to the chosen strategy. While delegate is
        // null, calls are silently skipped, and nothing queues them for later.
        delegate?.initialize(context, config)
    }

    /**
     * Record an additional custom dimension to the crash tracking library
     *
     * @param tab The custom dimension's tab
     * @param key The custom dimension's key
     * @param value The custom dimension's value
     */
    override fun addCustomKey(tab: String, key: String, value: String) {
        delegate?.addCustomKey(tab, key, value)
    }


    /**
     * Set a callback to be executed when an exception is thrown
     *
     * @param callback The callback to be executed
     * @param user The user to be used in the crash tracking tool
     */
    override fun setErrorCallback(callback: ErrorCallback, user: CrashTrackUser?) {
        delegate?.setErrorCallback(callback, user)
    }

    /**
     * Record a custom exception for replication on the crash tracking library
     *
     * @param key The key of the custom dimension
     * @param eventName The identification value to attach to the exception
     * @param e What the user wants to track (exception, throwable)
     */
    override fun recordException(key: String, eventName: String?, e: TrackableException) {
        delegate?.recordException(key, eventName, e)
    }

    // The extras map is passed through as is. Its key and value types are left to the delegate to
    // handle.
    override fun recordExceptionWithExtras(extras: Map<*, *>, e: TrackableException) {
        delegate?.recordExceptionWithExtras(extras, e)
    }

    /**
     * Set the tab on the crash tracking library
     *
     * @param tab The tab of the custom dimension
     */
    override fun setTab(tab: String) {
        delegate?.setTab(tab)
    }

    /**
     * Record a custom exception for replication on the crash tracking library
     *
     * @param throwable What the user wants to track (exception, throwable)
     */
    override fun logException(throwable: TrackableException?) {
        delegate?.logException(throwable)
    }

    /**
     * Set the user id to be used on the crash tracking library on events
     *
     * @param userId The user's id which is using on the application's session
     */
    override fun setUserId(userId: String?) {
        delegate?.setUserId(userId)
    }

    /**
     * Set the user's email to be used on the crash tracking library on events
     *
     * @param userEmail The user's email which is using on the application's session
     */
    override fun setUserName(userEmail: String?) {
        delegate?.setUserName(userEmail)
    }

    /**
     * Record an additional custom track callback to the crash tracking library
     *
     * @param callback The custom track callback
     * @see [TrackCallback]
     */
    override fun addCallback(callback: TrackCallback) {
        delegate?.addCallback(callback)
    }

    /**
     * Set the environment property to be used with crash tracking
     *
     * @param environment The running environment
     */
    override fun setEnvironment(environment: String?) {
        delegate?.setEnvironment(environment)
    }
}
