/*
 * Records local storage metrics for a single data definition, with no state beyond that
 * definition. Each public track method first checks a remote feature flag that defaults to off. It
 * then builds string tags from the definition's security type, scope and TTL, the storage type and
 * the operation. Every enabled call records one operation count, then either an error count
 * carrying the error type or a duration. Successful KVS reads also record a hit or miss count.
 */
package com.quanerex.android.local.storage.metrics

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import com.quanerex.android.local.storage.catalog.BaseDataDefinition
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.Serializable

/**
 * Generic metrics tracker for Local Storage operations.
 */
class LocalStorageMetricsTracker<S : Serializable>(
    private val dataDefinition: BaseDataDefinition<S>
) {

    companion object {
        private const val DEFAULT_METRICS_ENABLED = false
        private const val METRICS_FEATURE_FLAG = "local_storage_metrics_enabled"

        private const val METRIC_OPERATION_DURATION = "local_storage.operation.duration"
        private const val METRIC_OPERATION_COUNT = "local_storage.operation.count"
        private const val METRIC_ERROR_COUNT = "local_storage.error.count"
        private const val METRIC_HIT_MISS_COUNT = "local_storage.hit_miss.count"

        // Tags
        private const val METRIC_TAG_STORAGE_TYPE = "storage_type"
        private const val METRIC_TAG_SCOPE = "scope"
        private const val METRIC_TAG_IS_SECURE = "is_secure"
        private const val METRIC_TAG_TTL = "ttl"
        private const val METRIC_TAG_OPERATION = "operation"
        private const val METRIC_TAG_ERROR_TYPE = "error_type"
        private const val METRIC_TAG_RESULT = "result"
        private const val METRIC_TAG_DATA_SIZE_RANGE = "data_size_range"
        private const val METRIC_TAG_FILE_SIZE_RANGE = "file_size_range"

        // Storage types
        private const val STORAGE_TYPE_KVS = "kvs"
        private const val STORAGE_TYPE_FILE = "file"

        // Operations
        private const val OPERATION_READ = "read"
        private const val OPERATION_WRITE = "write"
        private const val OPERATION_DELETE = "delete"

        // Results
        private const val RESULT_HIT = "hit"
        private const val RESULT_MISS = "miss"

        // TTL values
        private const val TTL_NONE = "none"
        private const val TTL_ONE_SHOT = "one_shot"
        private const val TTL_APP_SESSION = "app_session"
        private const val TTL_USER_SESSION = "user_session"
        private const val TTL_FLOW = "flow"
    }

    /**
     * Checks if metrics are enabled via feature flag.
     */
    private fun isMetricsEnabled(): Boolean {
        // The flag is read on every track call, so a change to it applies to the next call without
        // recreating the tracker; false is the default passed to the checker.
        return FeatureFlagChecker.isFeatureEnabled(METRICS_FEATURE_FLAG, DEFAULT_METRICS_ENABLED)
    }

    /**
     * Whether the data definition is not marked as unsecure.
     */
    internal fun isSecureData(): Boolean {
        // Every security type other than Unsecure is tagged as secure, so a newly added
        // SecurityType value would report "true".
        return dataDefinition.securityType != SecurityType.Unsecure
    }

    /**
     * Gets the TTL configuration as a string.
     */
    internal fun getTtlString(): String {
        // The branch order sets precedence when several TTL flags are set: flow and userSession
        // both true gives "flow", and no flag set gives "none".
        return when {
            dataDefinition.ttl.flow -> TTL_FLOW
            dataDefinition.ttl.userSession -> TTL_USER_SESSION
            dataDefinition.ttl.appSession -> TTL_APP_SESSION
            dataDefinition.ttl.oneShot -> TTL_ONE_SHOT
            else -> TTL_NONE
        }
    }

    /**
     * Gets common base attributes for all metrics.
     */
    internal fun getBaseAttributes(storageType: String): Map<String, String> {
        // Metric tags must be strings, so the Boolean becomes "true" or "false" and the scope is
        // reported by its name.
        return mutableMapOf(
            METRIC_TAG_IS_SECURE to isSecureData().toString(),
            METRIC_TAG_SCOPE to dataDefinition.scope.name,
            METRIC_TAG_STORAGE_TYPE to storageType,
            METRIC_TAG_TTL to getTtlString()
        )
    }

    /**
     * Categorizes data size into ranges for KVS operations.
     */
    internal fun getDataSizeRange(sizeBytes: Int): String {
        // Lower bounds are inclusive and upper bounds exclusive: 99 gives "0-100B", 100 and 1023
        // give "100B-1KB", and 1024 gives "1KB-10KB". Negative sizes also land in "0-100B", and
        // 1048576 or more gives "1MB+".
        return when {
            sizeBytes < 100 -> "0-100B"
            sizeBytes < 1024 -> "100B-1KB"
            sizeBytes < 10240 -> "1KB-10KB"
            sizeBytes < 102400 -> "10KB-100KB"
            sizeBytes < 1048576 -> "100KB-1MB"
            else -> "1MB+"
        }
    }

    /**
     * Categorizes file size into ranges for File operations.
     */
    internal fun getFileSizeRange(sizeBytes: Long): String {
        // File buckets start at 1KB instead of 100B and reach higher: 5000 gives "1KB-10KB",
        // 10485759 gives "1MB-10MB", and 104857600 or more gives "100MB+".
        return when {
            sizeBytes < 1024L -> "0-1KB"
            sizeBytes < 10240L -> "1KB-10KB"
            sizeBytes < 102400L -> "10KB-100KB"
            sizeBytes < 1048576L -> "100KB-1MB"
            sizeBytes < 10485760L -> "1MB-10MB"
            sizeBytes < 104857600L -> "10MB-100MB"
            else -> "100MB+"
        }
    }

    /**
     * Builds attributes for KVS operations.
     */
    internal fun getAttributesForKvs(operation: String, dataSize: Int? = null): Map<String, String> {
        // The operation tag and the base tags go to ErrorReporter.withEntry. A size tag is
        // appended only when a size is given, and only trackPutOperation passes one.
        val attributes = ErrorReporter.withEntry(METRIC_TAG_OPERATION, operation, getBaseAttributes(STORAGE_TYPE_KVS))
        return dataSize?.let {
            attributes + mapOf(METRIC_TAG_DATA_SIZE_RANGE to getDataSizeRange(it))
        } ?: attributes
    }

    /**
     * Builds attributes for File operations.
     */
    internal fun getAttributesForFile(operation: String, fileSize: Long? = null): Map<String, String> {
        val attributes = ErrorReporter.withEntry(METRIC_TAG_OPERATION, operation, getBaseAttributes(STORAGE_TYPE_FILE))
        // A size tag is attached only to writes, so a fileSize passed with any other operation is
        // dropped. The operation must equal the literal "write" for this to match; other strings
        // are still used as the operation tag as given.
        return if (operation == OPERATION_WRITE && fileSize != null) {
            attributes + mapOf(METRIC_TAG_FILE_SIZE_RANGE to getFileSizeRange(fileSize))
        } else {
            attributes
        }
    }

    /**
     * Tracks a KVS put operation.
     */
    fun trackPutOperation(
        duration: Long,
        dataSize: Int? = null,
        errorType: String? = null
    ) {
        // Returning before building attributes means a disabled flag costs only the flag lookup.
        if (!isMetricsEnabled()) return

        val attributes = getAttributesForKvs(OPERATION_WRITE, dataSize)

        // The count is recorded whether or not the operation failed, so error count divided by
        // operation count gives the failure rate per tag set.
        AppMonitoring.metrics.recordCount(METRIC_OPERATION_COUNT, 1, attributes)

        // A failed call records no duration, so duration figures cover only successful operations,
        // and the duration argument is ignored on error.
        if (errorType != null) {
            val errorAttributes = ErrorReporter.withEntry(METRIC_TAG_ERROR_TYPE, errorType, attributes)
            AppMonitoring.metrics.recordCount(METRIC_ERROR_COUNT, 1, errorAttributes)
        } else {
            AppMonitoring.metrics.recordDuration(METRIC_OPERATION_DURATION, duration, attributes)
        }
    }

    /**
     * Tracks a KVS get operation.
     */
    fun trackGetOperation(
        duration: Long,
        isHit: Boolean,
        errorType: String? = null
    ) {
        if (!isMetricsEnabled()) return

        val attributes = getAttributesForKvs(OPERATION_READ)

        AppMonitoring.metrics.recordCount(METRIC_OPERATION_COUNT, 1, attributes)

        if (errorType != null) {
            val errorAttributes = ErrorReporter.withEntry(METRIC_TAG_ERROR_TYPE, errorType, attributes)
            AppMonitoring.metrics.recordCount(METRIC_ERROR_COUNT, 1, errorAttributes)
        } else {
            AppMonitoring.metrics.recordDuration(METRIC_OPERATION_DURATION, duration, attributes)
            // Hit and miss are counted only for successful reads, so an errored read is neither,
            // and isHit is ignored in that case.
            val resultAttributes = ErrorReporter.withEntry(METRIC_TAG_RESULT, if (isHit) RESULT_HIT else RESULT_MISS, attributes)
            AppMonitoring.metrics.recordCount(METRIC_HIT_MISS_COUNT, 1, resultAttributes)
        }
    }

    /**
     * Tracks a KVS delete operation.
     */
    fun trackDeleteOperation(
        duration: Long,
        errorType: String? = null
    ) {
        if (!isMetricsEnabled()) return

        val attributes = getAttributesForKvs(OPERATION_DELETE)

        AppMonitoring.metrics.recordCount(METRIC_OPERATION_COUNT, 1, attributes)

        if (errorType != null) {
            val errorAttributes = ErrorReporter.withEntry(METRIC_TAG_ERROR_TYPE, errorType, attributes)
            AppMonitoring.metrics.recordCount(METRIC_ERROR_COUNT, 1, errorAttributes)
        } else {
            AppMonitoring.metrics.recordDuration(METRIC_OPERATION_DURATION, duration, attributes)
        }
    }

    /**
     * Tracks a File operation.
     */
    fun trackFileOperation(
        operation: String,
        duration: Long,
        fileSize: Long? = null,
        errorType: String? = null
    ) {
        if (!isMetricsEnabled()) return

        // File operations take their operation name from the caller, unlike the fixed KVS read,
        // write and delete methods, so the error and duration branches below are shared by every
        // file operation type.
        val attributes = getAttributesForFile(operation, fileSize)

        AppMonitoring.metrics.recordCount(METRIC_OPERATION_COUNT, 1, attributes)

        if (errorType != null) {
            val errorAttributes = ErrorReporter.withEntry(METRIC_TAG_ERROR_TYPE, errorType, attributes)
            AppMonitoring.metrics.recordCount(METRIC_ERROR_COUNT, 1, errorAttributes)
        } else {
            AppMonitoring.metrics.recordDuration(METRIC_OPERATION_DURATION, duration, attributes)
        }
    }
}
