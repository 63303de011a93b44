/*
 * Holds the app-wide flag that says whether amounts are masked, as a StateFlow, and stores each
 * change in the key-value store. setMasked updates the flow first. When the async flag allows, it
 * then publishes the value through both DataDispatcher and EventBus, and finally saves it. A
 * failed save is only logged as a warning, so callers never see it. Readers observe isMasked, and
 * every caller reaches one shared instance through getInstance.
 */
package com.quanerex.android.fuji.maskable

import androidx.core.os.bundleOf
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.Serializable

internal class FujiAmountMaskable(
    val maskedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val kvs: SimpleKVS = SimpleKVS(
        teamId = TeamId("fuji-android"),
    ),
    val maskedProperty: PropertyId<Serializable> = PropertyId(id = "is_fintech_amount_masked"),
) {
    suspend fun setMasked(masked: Boolean) {
        maskedFlow.value = masked

        // Only enable the notification if the async feature is enabled
        if (FeatureFlagChecker.isAsyncFeatureEnabled(
                flag = "fuji_maskable_notification",
                defaultValue = true,
            )
        ) {
            // Notify the new value using the DataDispatcher
            DataDispatcher.publish(
                topic = "fuji_internal_maskable_is_masked",
                bundle = bundleOf("is_masked" to masked),
            )

            // Notify the new value using the EventBus
            EventBus.post("fuji_internal_maskable_is_masked", bundleOf("is_masked" to masked))
        }

        // putAsync may return null. Only a non-null error is logged, and the in-memory value stays
        // set even when saving fails.
        kvs.putAsync(maskedProperty, masked)?.error?.let {
            AppMonitoring.logs.log(
                entry = LogEntry(
                    severity = LogSeverityLevel.WARN,
                    message = "Failed to save FintechAmountMaskable value in Local Storage",
                    attributes = mapOf("error" to it),
                ),
            )
        }
    }

    /**
     * This is a read-only view. The configurator writes maskedFlow directly, which skips the
     * notifications and the save that setMasked performs.
     */
    val isMasked: StateFlow<Boolean>
        get() = maskedFlow.asStateFlow()

    companion object {
        private var instance: FujiAmountMaskable? = null

        // The first call builds the instance with defaults: an unmasked flow and the
        // "fuji-android" team store. Later calls return that same object.
        fun getInstance(): FujiAmountMaskable {
            if (instance == null) {
                instance = FujiAmountMaskable()
            }

            return instance!!
        }
    }
}
