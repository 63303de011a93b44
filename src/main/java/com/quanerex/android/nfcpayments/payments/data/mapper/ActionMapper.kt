/*
 * Turns any response object carrying an actions list into domain Action2 objects. The object is
 * written to JSON with a plain Gson, then read back as ActionParameters with the Gson from
 * GsonProvider.getActionsGson(). Each ActionDTO is then routed by its type string: payload-free
 * types add a singleton, and typed ones go through a private helper that casts the data and copies
 * its fields. The actions go into one shared list in input order. Any exception discards that
 * list, so the caller gets either the whole list or null.
 */
package com.quanerex.android.nfcpayments.payments.data.mapper

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionParameters
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.CheckNoDefaultCardActionDataDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.CheckReplenishmentActionDataDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDataDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.SaveOfflineScreenWordingsActionDataDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.TrackingActionDataDTO
import com.quanerex.android.nfcpayments.payments.domain.model.Action2
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.CheckNoDefaultCardActionData
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.CheckReplenishmentActionData
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.DeeplinkActionData
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.FinishActionData
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.OpenAntennaNfcActionData
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.RestartServiceActionData
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.SaveOfflineScreenWordingsActionData
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.SetAppDefaultActionData
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.StartAuthenticationActionData
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.StartEnrollmentActionData
import com.quanerex.android.nfcpayments.payments.domain.model.Action2.TrackingActionData
import com.quanerex.android.nfcpayments.payments.extensions.logError

//TODO add safe call for each action (hasType if it was parsed, and data as its type)
private fun mapCheckNoDefaultCard(action: ActionDTO, actions: ArrayList<Action2>): Boolean {
    // Each helper casts data to the DTO matching the tag and appends the domain copy; the Boolean
    // is ArrayList.add's result, which is always true. A ClassCastException here reaches the
    // generic catch in mapToActionDataList, so every action mapped so far is dropped and null is
    // returned.
    return with(action.data as CheckNoDefaultCardActionDataDTO) {
        actions.add(
            CheckNoDefaultCardActionData(
                tokenNotReadyDeeplink,
                tokenNotActiveDeeplink
            )
        )
    }
}

private fun mapCheckReplenishment(action: ActionDTO, actions: ArrayList<Action2>): Boolean {
    // Arguments are positional, so their order must match the CheckReplenishmentActionData
    // constructor: expiredLuk, offline, then afterReplenishment deeplink.
    return with(action.data as CheckReplenishmentActionDataDTO) {
        actions.add(
            CheckReplenishmentActionData(
                expiredLukDeeplink,
                offlineDeeplink,
                afterReplenishmentDeeplink
            )
        )
    }
}

private fun mapDeeplink(action: ActionDTO, actions: ArrayList<Action2>): Boolean {
    // The finish flag is copied as is, next to the url.
    return with(action.data as DeeplinkActionDataDTO) {
        actions.add(DeeplinkActionData(url = url, finish = finish))
    }
}

private fun mapSaveOfflineScreenWordings(action: ActionDTO, actions: ArrayList<Action2>): Boolean {
    // Every wording field is copied by name, one to one, with no defaults added.
    return with(action.data as SaveOfflineScreenWordingsActionDataDTO) {
        actions.add(
            SaveOfflineScreenWordingsActionData(
                title = title,
                description = description,
                highlight = highlight,
                image = image,
                buttonLabel = buttonLabel,
                buttonAction = buttonAction,
                track = track
            )
        )
    }
}

private fun mapTracking(action: ActionDTO, actions: ArrayList<Action2>): Boolean {
    // Only the track payload is carried over.
    return with(action.data as TrackingActionDataDTO) {
        actions.add(TrackingActionData(track))
    }
}

/**
 * Returns the mapped actions in input order, or null when there are none or when serialising,
 * parsing or mapping fails.
 */
fun Any.mapToActionDataList(): ArrayList<Action2>? {
    return try {
        val json = Gson().toJson(this)
        // The helpers depend on this second parse having already made each ActionDTO.data the
        // typed DTO for its type.
        val actionParameters = GsonProvider.getActionsGson().fromJson(json, ActionParameters::class.java)
        // Every branch of the when appends to this one list, and the values returned by map are
        // ignored.
        val abortActions = ArrayList<Action2>()
        // A null actions list skips the loop and ends in null. An unknown type is only logged and
        // skipped, so it does not abort the other actions.
        actionParameters.actions?.map { action ->
            when (action.type) {
                "TRACKING" -> mapTracking(action, abortActions)
                "DEEPLINK" -> mapDeeplink(action, abortActions)
                "RESTART_SERVICE" -> {
                    // Payload-free actions add a shared singleton, so a repeated type adds the
                    // same instance twice.
                    abortActions.add(RestartServiceActionData)
                }

                "START_AUTHENTICATION" -> {
                    abortActions.add(StartAuthenticationActionData)
                }

                "START_ENROLLMENT" -> {
                    abortActions.add(StartEnrollmentActionData)
                }

                "CHECK_REPLENISHMENT" -> {
                    mapCheckReplenishment(action, abortActions)
                }

                "SET_APP_DEFAULT" -> {
                    abortActions.add(SetAppDefaultActionData)
                }

                "CHECK_NO_DEFAULT_CARD" -> {
                    mapCheckNoDefaultCard(action, abortActions)
                }

                "SAVE_OFFLINE_SCREEN_WORDINGS" -> {
                    mapSaveOfflineScreenWordings(action, abortActions)
                }

                "OPEN_ANTENNA_NFC" -> {
                    abortActions.add(OpenAntennaNfcActionData)
                }

                "FINISH" -> {
                    abortActions.add(FinishActionData)
                }

                else -> AppMonitoring.logs.e(
                    "Not mapped action type in ActionType class: ${action.type}"
                )
            }
        }
        // Empty maps to null, so callers get the same result for "no known actions" as for a
        // failure. For example, [TRACKING, FOO, FINISH] gives [TrackingActionData,
        // FinishActionData], while [FOO] alone gives null.
        if (abortActions.isNotEmpty()) {
            abortActions
        } else {
            null
        }
    } catch (e: JsonParseException) {
        // JsonParseException is a RuntimeException subclass, so this catch must come before the
        // generic one or it would never be reached.
        e.logError("Not registered action type in getActionsGson() method")
        null
    } catch (e: Exception) {
        // Catches everything else, including the ClassCastException from a helper whose data does
        // not match its type.
        e.logError("Unknown error on mapToActionDataList")
        null
    }
}
