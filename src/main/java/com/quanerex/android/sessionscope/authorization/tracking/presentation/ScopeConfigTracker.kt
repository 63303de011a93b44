/*
 * Reports session-scope config storage as app track events: failed save or get transactions with
 * the error's class name and message, transaction info tagged with operation and storage format,
 * and each config update with its scope names and expiration. The nested enums supply the fixed
 * strings sent as operation_type and storage_format.
 */
package com.quanerex.android.sessionscope.authorization.tracking.presentation

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel

class ScopeConfigTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) {
    fun trackStorageError(
        operationType: OperationType,
        configStorageFormat: ConfigStorageFormat,
        localStorageError: LocalStorageError,
    ) {
        TrackBuilder(TrackType.APP, "/session_scope/local_config_transaction_error")
            .withData("operation_type", operationType.value)
            .withData("storage_format", configStorageFormat.value)
            .withData("local_storage_error_name", localStorageError.javaClass.name)
            .withData("local_storage_error_message", localStorageError.message)
            .send()
    }

    fun trackTransactionInfo(operationType: OperationType, configStorageFormat: ConfigStorageFormat){
        TrackBuilder(TrackType.APP, "/session_scope/local_config_transaction_info")
            .withData("operation_type", operationType.value)
            .withData("storage_format", configStorageFormat.value)
            .send()
    }

    /**
     * Sent when a freshly fetched config is about to be stored: the scope names it lists and its
     * expiration (epoch milliseconds).
     */
    fun trackScopeConfigUpdated(model: ScopedSessionConfigModel) {
        TrackBuilder(TrackType.APP, "/session_scope/config_updated")
            .withData("scopes", model.scopes.joinToString(",") { it.name })
            .withData("expiration", model.expiration.time)
            .send()
    }

    companion object {
        /**
         * Its value, not the enum name, is what reaches the event.
         */
        enum class OperationType(val value: String) {
            SAVE("save"),
            GET("get"),
        }

        enum class ConfigStorageFormat(val value: String) {
            MODEL("model"),
            PARSED_JSON("parsed_json"),
        }
    }
}
