/*
 * Turns deeplink query parameters into transfer metadata as a mobile action. Both constructors
 * produce a parameter map. execute logs the flow type and reads flow_type and input_type, each
 * falling back to "undefined" when missing or not a String. It parses the optional data parameter
 * as a JSON object with Gson and hands everything to TransferMetadataProvider. Any throwable, such
 * as malformed JSON, is reported as a RUM custom action and returned as a failed Result, not
 * rethrown.
 */
package com.mercadopago.android.moneyout.commons.actions

import android.net.Uri
import com.google.gson.Gson
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction2
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider

class SetMetadataAction(private val queryParameters: Map<String, Any?>) : Action<Unit> {

    private companion object {
        const val FLOW_TYPE_QUERY_PARAM = "flow_type"
        const val INPUT_TYPE_QUERY_PARAM = "input_type"
        const val DATA_QUERY_PARAM = "data"
        const val DEFAULT_VALUE = "undefined"
        const val ERROR_CUSTOM_ACTION_NAME = "set_metadata_action.error"
    }

    // Copies every query parameter of the deeplink that has a value
    constructor(deeplink: Uri) : this(
        mutableMapOf<String, Any?>().apply {
            // Keys whose value getQueryParameter returns as null are skipped. For a repeated key
            // only its first value is kept, so "?a=1&a=2" stores a → "1".
            deeplink.queryParameterNames.forEach { key ->
                deeplink.getQueryParameter(key)?.let { put(key, it) }
            }
        }
    )

    override suspend fun execute(client: ActionClient): Result<Unit> {
        AppMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                "SetMetadataAction execution - flowType: ${queryParameters[FLOW_TYPE_QUERY_PARAM] as? String ?: DEFAULT_VALUE}"
            )
        )

        return try {
            // A non-String value can only arrive through the map constructor, and it also falls
            // back to the default.
            val flowType = queryParameters[FLOW_TYPE_QUERY_PARAM] as? String ?: DEFAULT_VALUE
            val inputType = queryParameters[INPUT_TYPE_QUERY_PARAM] as? String ?: DEFAULT_VALUE
            // When data is absent or not a String, dataMap stays null.
            val data = queryParameters[DATA_QUERY_PARAM] as? String

            // The optional data parameter is a JSON object
            val dataMap: Map<String, Any>? = data?.trimIndent()?.let { json ->
                Gson().fromJson<Map<String, Any>>(
                    json,
                    JsonStringToMapTypeToken().type
                )
            }
            TransferMetadataProvider.setMetadata(flowType,inputType,dataMap,null)
            Result.success(Unit)
        } catch (throwable: Throwable) {
            AppMonitoring.rum.addCustomAction2(CustomAction2(ERROR_CUSTOM_ACTION_NAME, mapOf(
                "error" to (throwable.message ?: "")
            )))

            Result.failure(throwable)
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Disabled
    }
}
