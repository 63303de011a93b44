/*
 * Builds Gson instances for the payments data layer. createActionsGson returns a Gson that reads
 * polymorphic action JSON: the "type" string in each object selects which ActionDTO subclass is
 * created, and snake_case keys map onto camelCase fields. createLenientGson returns a plain Gson
 * that tolerates loosely formed JSON. Every call builds a new instance, so nothing is shared
 * between callers.
 */
package com.quanerex.android.nfcpayments.payments.data.deserializer

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.nfcpayments.core.utils.deserializer.RuntimeTypeAdapterFactory
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.CheckNoDefaultCardActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.CheckReplenishmentActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.FinishActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.OpenAntennaNfcActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.RestartServiceActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.SaveOfflineScreenWordingsActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.SetAppDefaultActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.StartAuthenticationActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.StartEnrollmentActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.TrackingActionDTO

internal object GsonProvider {

    fun createActionsGson(): Gson {

        // The "type" value selects the subclass registered under that label. For example, {"type":
        // "FINISH"} is read as a FinishActionDTO, and "START_ENROLLMENT" is read as a
        // StartEnrollmentActionDTO.
        val runtimeTypeAdapterFactory =
            RuntimeTypeAdapterFactory.of(ActionDTO::class.java, "type")
                .registerSubtype(DeeplinkActionDTO::class.java, "DEEPLINK")
                .registerSubtype(TrackingActionDTO::class.java, "TRACKING")
                .registerSubtype(FinishActionDTO::class.java, "FINISH")
                .registerSubtype(
                    SaveOfflineScreenWordingsActionDTO::class.java,
                    "SAVE_OFFLINE_SCREEN_WORDINGS"
                )
                .registerSubtype(CheckNoDefaultCardActionDTO::class.java, "CHECK_NO_DEFAULT_CARD")
                .registerSubtype(CheckReplenishmentActionDTO::class.java, "CHECK_REPLENISHMENT")
                .registerSubtype(RestartServiceActionDTO::class.java, "RESTART_SERVICE")
                .registerSubtype(OpenAntennaNfcActionDTO::class.java, "OPEN_ANTENNA_NFC")
                .registerSubtype(SetAppDefaultActionDTO::class.java, "SET_APP_DEFAULT")
                .registerSubtype(StartEnrollmentActionDTO::class.java, "START_ENROLLMENT")
                .registerSubtype(StartAuthenticationActionDTO::class.java, "START_AUTHENTICATION")

        // The factory applies only to ActionDTO and its registered subtypes.
        // LOWER_CASE_WITH_UNDERSCORES maps a field named someField to the JSON key some_field.
        return GsonBuilder()
            .registerTypeAdapterFactory(runtimeTypeAdapterFactory)
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    /**
     * Lenient mode accepts input such as unquoted names or single-quoted strings. No naming policy
     * is set here, so field names must match JSON keys exactly.
     */
    fun createLenientGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .create()
    }
}
