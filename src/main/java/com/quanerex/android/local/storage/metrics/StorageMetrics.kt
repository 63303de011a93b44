package com.quanerex.android.local.storage.metrics

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Metrics for one storage definition. Every record method does nothing unless the
 * local_storage_metrics_enabled flag is on, and that flag defaults to false.
 */
public class StorageMetrics  (
    private val dataDefinition: StorageDefinition
){
    /**
     * Builds the tag map for metrics operations.
     *
     * @param fileSize Optional data size in bytes (will be categorized into ranges)
     * @param operation The operation type being performed
     * @return Map of tags for metrics
     */
    private fun buildOperationTags(fileSize: Int?, operation: String): Map<String, String> {
        val tags = buildBaseTags(storageType = STORAGE_TYPE_KVS) + mapOf("operation" to operation)
        return if (fileSize != null) {
                    // Each bound is exclusive. For example, 99 gives "0-100B", 100 and 1023 give
                    // "100B-1KB", and 1024 gives "1KB-10KB".
                    tags + mapOf("data_size_range" to when {
                        fileSize < BYTES_100 -> "0-100B"
                        fileSize < BYTES_1024 -> "100B-1KB"
                        fileSize < BYTES_10240 -> "1KB-10KB"
                        fileSize < BYTES_102400 -> "10KB-100KB"
                        fileSize < BYTES_1048576 -> "100KB-1MB"
                        else -> "1MB+"
                    })
        } else {
            tags
        }
    }


    /**
     * Builds the base tags for all metrics.
     * 
     * @param storageType The base storage type (e.g., "file", "kvs")
     * @return Map of base tags for metrics
     */
    private fun buildBaseTags(storageType: String): Map<String, String> {
        // A blank team id is tagged "no-team" so the tag value is never empty.
        return mutableMapOf("team_id" to dataDefinition.team.id.ifBlank { "no-team" }).apply {
            put("is_secure", (dataDefinition.securityType != SecurityType.Unsecured).toString())
            put("scope", dataDefinition.scope.name)
            put("storage_type", storageType)


            //Ttl
            put("ttl", when {
                dataDefinition.ttl.flow -> "flow"
                dataDefinition.ttl.userSession -> "user_session"
                dataDefinition.ttl.appSession -> "app_session"
                dataDefinition.ttl.oneShot -> "one_shot"
                else -> "none"
            })

            // Add property_id to the tags based on the feature flag
            if (FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_PROPERTY_ID, false)) {
                put("property_id", dataDefinition.property.id)
            }
        }
    }


    /**
     * Records delete operation metrics.
     * 
     * @param duration Duration of the delete operation in milliseconds
     * @param errorType Error type if the operation failed, null for success
     */
    public fun recordDelete(
        duration: Long,
        errorType: String? = null
    ) {
        if (!FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_KEY, false)) return
        // Delete metrics never carry a size range.
        val tags = buildOperationTags(null, "delete")
        AppMonitoring.metrics.recordCount(
                name = METRIC_COUNT,
                count = 1,
                tags = tags
            )
        // Duration is recorded only on success, so failed operations add only to the error count.
        if (errorType != null) {
            AppMonitoring.metrics.recordCount(
                name = METRIC_ERROR_COUNT,
                count = 1,
                tags = tags + mapOf("error_type" to errorType)
            )
        } else {
            AppMonitoring.metrics.recordGauge(
                tags = tags,
                name = METRIC_DURATION,
                value = duration
            )
        }
    }

    /**
     * Records file operation metrics.
     * Builds the file tags dynamically, adding a size range for writes.
     *
     * @param operation Type of file operation being performed
     * @param durationMs Duration of the file operation in milliseconds
     * @param fileSize Optional file size in bytes, used only for write operations
     * @param errorType Error type if the operation failed, null for success
    */

    public fun recordFileOperation(
        operation: String,
        durationMs: Long,
        fileSize: Long? = null,
        errorType: String? = null
        ){
        if (!FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_KEY, false)) return
        val tags : Map<String, String> = buildBaseTags(storageType = STORAGE_TYPE_FILE) + mapOf("operation" to operation)
        // A size range is added only for "write" with a size; any other operation ignores
        // fileSize. Buckets start at "0-1KB", not the KVS "0-100B". For example, 5000000 gives
        // "1MB-10MB".
        val finalTags = if (operation == "write" && fileSize != null) {
            val sizeRange = when {
                fileSize < BYTES_1024.toLong() -> "0-1KB"
                fileSize < BYTES_10240.toLong() -> "1KB-10KB"
                fileSize < BYTES_102400.toLong() -> "10KB-100KB"
                fileSize < BYTES_1048576.toLong() -> "100KB-1MB"
                fileSize < BYTES_10485760.toLong() -> "1MB-10MB"
                fileSize < BYTES_104857600.toLong() -> "10MB-100MB"
                else -> "100MB+"
            }
            tags + mapOf("file_size_range" to sizeRange)
        } else {
            tags
        }

        AppMonitoring.metrics.recordCount(METRIC_COUNT, 1, finalTags)
        if (errorType != null) {
            AppMonitoring.metrics.recordCount(METRIC_ERROR_COUNT, 1, finalTags + mapOf("error_type" to errorType))
        } else {
            AppMonitoring.metrics.recordGauge(tags = finalTags, name = METRIC_DURATION, value = durationMs)
        }
    }

    /**
     * Records read operation metrics including latency, operation count, and hit/miss rates.
     *
     * @param durationMs Duration of the read operation in milliseconds
     * @param isHit Whether this was a hit (data found) or miss (data not found)
     * @param errorType Error type if the operation failed, null for success
     */
    public fun recordRead(
        errorType: String?,
        durationMs: Long,
        isHit: Boolean
    ) {
        if (!FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_KEY, false)) return
        
        val tags = buildOperationTags(null,"read")
        
        // Record operation count
        AppMonitoring.metrics.recordCount(
            name = METRIC_COUNT,
            count = 1,
            tags = tags
        )

        // Hit or miss is recorded only for successful reads. A failed read counts as an error, so
        // the hit/miss total never exceeds the read count.
        if (errorType != null) {
            // Record error
            AppMonitoring.metrics.recordCount(
                name = METRIC_ERROR_COUNT,
                count = 1,
                tags = tags + mapOf("error_type" to errorType)
            )
        } else {
            // Record latency
            AppMonitoring.metrics.recordGauge(
                tags = tags,
                name = METRIC_DURATION,
                value = durationMs
            )

        // Record hit/miss
        AppMonitoring.metrics.recordCount(
            name = METRIC_HIT_MISS,
            count = 1,
            tags = tags + mapOf("result" to if (isHit) "hit" else "miss")
            )
        }
    }
    /**
     * Records write operation metrics including latency, operation count, and error tracking.
     *
     * @param durationMs Duration of the write operation in milliseconds
     * @param dataSize Optional size of the data being written in bytes
     * @param errorType Error type classification, null for success
     */
    public fun recordWrite(
        durationMs: Long,
        dataSize: Int? = null,
        errorType: String? = null
    ) {

        if (!FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_KEY, false)) return
        
        // A null dataSize leaves out the data_size_range tag.
        val tags = buildOperationTags(dataSize, "write")
        
        // Record operation count
        AppMonitoring.metrics.recordCount(
            name = METRIC_COUNT,
            count = 1,
            tags = tags
        )

        if (errorType != null) {
            // Record error
            AppMonitoring.metrics.recordCount(
                name = METRIC_ERROR_COUNT,
                count = 1,
                tags = tags + mapOf("error_type" to errorType)
            )
        } else {
        // Record latency
            AppMonitoring.metrics.recordGauge(
                tags = tags,
                name = METRIC_DURATION,
                value = durationMs
            )
        }
    }
    private companion object {
        const val STORAGE_TYPE_KVS = "kvs"
        const val STORAGE_TYPE_FILE = "file"
        
        const val METRIC_COUNT = "local_storage.operation.count"
        const val METRIC_DURATION = "local_storage.operation.duration"
        const val METRIC_ERROR_COUNT = "local_storage.error.count"
        const val METRIC_HIT_MISS = "local_storage.hit_miss.count"
        const val FEATURE_FLAG_KEY = "local_storage_metrics_enabled"
        const val FEATURE_FLAG_PROPERTY_ID = "local_storage_property_id_tracking_enabled"
        
        // Byte size constants
        const val BYTES_100 = 100
        const val BYTES_1024 = 1024
        const val BYTES_10240 = 10240
        const val BYTES_102400 = 102400
        /**
         * 1048576 is 1024 * 1024. The two constants below are 10 and 100 times that.
         */
        const val BYTES_1048576 = 1048576
        const val BYTES_10485760 = 10485760
        const val BYTES_104857600 = 104857600

    }

}
