/*
 * Routes ErrorTrackingService calls either to a no-op tracker or to the Bugsnag client. Two lazily
 * evaluated switches decide the route: one covers addCustomError and leaveBreadcrumb, the other
 * covers recordError, setUserId, setTrackingData and flush. On the Bugsnag path, metadata group
 * names go through resolveGroup, which can turn them into "invalid". Custom errors and breadcrumb
 * messages are sent as notify events whose attributes GlobalDataErrorCallback attaches. The
 * switches, the memory flag and the blocked-group list are each read once, on first use, and keep
 * that value for the life of the instance.
 */
package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb2
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType as BreadcrumbKind
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingService
import com.quanerex.android.app_monitoring.core.services.errortracking.NoopErrorTracking
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureToggleSource
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.utils.memory.AppMemoryInfo
import java.util.Locale

class BugsnagErrorTracker(
    featureManager: FeatureToggleSource,
    private val reservedTabsEnabler: AMFlags = AMFlags.BUGSNAG_RESERVED_TABS,
    private val osInfo: AppMemoryInfo,
) : ErrorTrackingService {
    private val errorDelegateEnabled by lazy(SignalDisabledCheck(featureManager, checkKind = 0))
    private val memoryUsageEnabled by lazy { AMFlags.BUGSNAG_MEMORY_USAGE.isEnabled() }
    private val delegateEnabled by lazy(SignalDisabledCheck(featureManager, checkKind = 1))
    /**
     * Blocked group names used by resolveGroup; they are compared against the lowercased group, so
     * only lowercase entries can match.
     */
    private val blockedGroups by lazy { AMFlags.BUGSNAG_BLOCKED_GROUPS.getValue() }
    private val noopDelegate by lazy { NoopErrorTracking() }

    override fun recordError(
        e: Any?,
        group: String,
        key: String,
    ) {
        if (shouldDelegate()) {
            getDelegate().recordError(e, group, key)
        } else {
            // If resolveGroup returns "invalid", the value is stored under a section named
            // "invalid" instead of the requested group.
            Bugsnag.addMetadata(resolveGroup(group), key, e)
        }
    }

    override fun addCustomError(
        error: Throwable,
        attributes: Map<String, Any>,
    ) {
        if (errorDelegateEnabled) {
            getDelegate().addCustomError(error, attributes)
        } else {
            Bugsnag.notify(
                error,
                GlobalDataErrorCallback(
                    attributes,
                    0,
                ),
            )
        }
    }

    override fun leaveBreadcrumb(
        message: String,
        attributes: Map<String, Any>,
    ) {
        if (errorDelegateEnabled) {
            getDelegate().leaveBreadcrumb(message, attributes)
        } else {
            // A new Throwable captures the stack at this point; removing the monitoring package's
            // own frames leaves the caller's frames at the top of the reported trace.
            Throwable(message)
                .apply {
                    stackTrace = stackTrace
                        .filter {
                            !it.className.startsWith("com.quanerex.android.app_monitoring")
                        }.toTypedArray()
                }.also {
                    Bugsnag.notify(
                        it,
                        GlobalDataErrorCallback(
                            attributes,
                            1,
                        ),
                    )
                }
        }
    }

    private fun getDelegate(): NoopErrorTracking = noopDelegate as NoopErrorTracking
    private fun shouldDelegate() = delegateEnabled

    override fun setUserId(key: String) {
        val group = resolveGroup("WEBKIT_EXTRAS")
        // When the group resolves to "invalid" and the delegate switch is off, neither branch runs
        // and the call has no effect.
        if (!shouldDelegate() && group != "invalid") {
            Bugsnag.clearMetadata(group, key)
        } else if (shouldDelegate()) {
            getDelegate().setUserId(key)
        }
    }

    override fun setTrackingData(breadcrumb: Breadcrumb2) {
        if (shouldDelegate()) {
            getDelegate().setTrackingData(breadcrumb)
        } else {
            breadcrumb.run {
                // Copying the map means adding memory usage never changes the breadcrumb's own
                // attributes; a null map becomes an empty one.
                val attributes = attributes?.toMutableMap() ?: mutableMapOf()
                // Only NAVIGATION and STATE map to their Bugsnag counterparts; every other kind is
                // reported as MANUAL.
                val processedBreadcrumbKind = when (type) {
                    BreadcrumbKind.NAVIGATION -> {
                        if (memoryUsageEnabled) {
                            attributes["AppMemoryUsage"] = osInfo.getUsedMemory()
                        }
                        BreadcrumbType.NAVIGATION
                    }

                    BreadcrumbKind.STATE -> BreadcrumbType.STATE

                    else -> BreadcrumbType.MANUAL
                }
                Bugsnag.leaveBreadcrumb(message, attributes, processedBreadcrumbKind)
            }
        }
    }

    override fun flush() {
        val group = resolveGroup("WEBKIT_EXTRAS")
        if (!shouldDelegate() && group != "invalid") {
            Bugsnag.clearMetadata(group)
        } else if (shouldDelegate()) {
            getDelegate().flush()
        }
    }

    /**
     * Example: with the reserved-tabs flag on and "webkit_extras" in the blocked list,
     * "WEBKIT_EXTRAS" lowercases to a match and resolves to "invalid". With the flag off, every
     * group passes through unchanged. This flag is read on every call, unlike the cached list.
     */
    private fun resolveGroup(group: String): String =
        if (reservedTabsEnabler.isEnabled() && group.lowercase(Locale.ROOT) in blockedGroups) {
            "invalid"
        } else {
            group
        }
}
