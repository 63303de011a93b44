/*
 * Sends error-tracking calls to the global Datadog RUM monitor, or to a no-op tracker when the
 * matching signal is disabled in the feature manager. recordError, setUserId and flush are gated
 * by the User signal and manage RUM global attributes whose keys are kept in a shared set.
 * addCustomError and leaveBreadcrumb are gated by the ErrorTracking signal and report RUM errors.
 * Both gates and the key set are resolved lazily on first use, so an instance already in use does
 * not see later changes to the feature manager or flag.
 */
package com.quanerex.android.app_monitoring.datadog_rum

import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumErrorSource
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb2
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingService
import com.quanerex.android.app_monitoring.core.services.errortracking.NoopErrorTracking
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureToggleSource
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

private const val WEBKIT_EXTRAS = "WEBKIT_EXTRAS"

/**
 * Error tracking service for DataDog
 */
internal class DatadogErrorTracking(
    featureManager: FeatureToggleSource,
    private val concurrentSetFlag: AMFlags = AMFlags.DATADOG_CONCURRENT_SET
) : ErrorTrackingService {
    private val source = RumErrorSource.SOURCE

    // Keys of the attributes added to the RUM monitor
    private val tags = lazy<MutableSet<String>> {
        if (concurrentSetFlag.isEnabled()) ConcurrentHashMap.newKeySet() else mutableSetOf()
    }

    private val customErrorDelegated by lazy {
        featureManager.isDisabled(Signal.ErrorTracking)
    }

    private val attributesDelegated by lazy {
        featureManager.isDisabled(Signal.User)
    }

    private val delegate = lazy {
        NoopErrorTracking()
    }

    override fun recordError(value: Any?, group: String, key: String) {
        // delegate to noop if signal is disabled.
        if (attributesDelegated) {
            delegate.value.recordError(value, group, key)
            return
        }

        // The group is lowercased but the key is kept as given, so group "WEBKIT_EXTRAS" with key
        // "Url" gives "webkit_extras.Url", the form that setUserId and flush look for.
        val attributeKey = "${group.lowercase(Locale.ROOT)}.$key"
        tags.value.add(attributeKey)

        GlobalRumMonitor.get().addAttribute(attributeKey, value)
    }

    override fun addCustomError(error: Throwable, attributes: Map<String, Any?>) {
        // delegate to noop if signal is disabled.
        if (customErrorDelegated) {
            delegate.value.addCustomError(error, attributes)
            return
        }

        // Falls back to the class simple name when the throwable has no message, so a bare
        // IllegalStateException() is reported as "IllegalStateException".
        val message = error.message ?: error.javaClass.simpleName
        GlobalRumMonitor.get().addError(message, source, error, attributes)
    }

    override fun leaveBreadcrumb(message: String, attributes: Map<String, Any?>) {
        // delegate to noop if signal is disabled.
        if (customErrorDelegated) {
            delegate.value.leaveBreadcrumb(message, attributes)
            return
        }

        GlobalRumMonitor.get().addError(message, source, null, attributes)
    }

    override fun setUserId(key: String) {
        // delegate to noop if signal is disabled.
        if (attributesDelegated) {
            delegate.value.setUserId(key)
            return
        }

        // Built the same way recordError builds keys for the webkit_extras group, so it matches an
        // attribute that recordError added under that group.
        val attributeKey = "${WEBKIT_EXTRAS.lowercase(Locale.ROOT)}.$key"

        tags.value.remove(attributeKey)

        GlobalRumMonitor.get().removeAttribute(attributeKey)
    }

    override fun setTrackingData(breadcrumb: Breadcrumb2) {
    }

    override fun flush() {
        // delegate to noop if signal is disabled.
        if (attributesDelegated) {
            delegate.value.flush()
            return
        }

        // Only keys containing "webkit_extras" are removed; filter copies the matches into a new
        // list first, so removing from the set inside forEach does not change the collection being
        // iterated.
        tags.value.filter { it.contains(WEBKIT_EXTRAS.lowercase(Locale.ROOT)) }
            .forEach {
                tags.value.remove(it)
                GlobalRumMonitor.get().removeAttribute(it)
            }
    }
}
