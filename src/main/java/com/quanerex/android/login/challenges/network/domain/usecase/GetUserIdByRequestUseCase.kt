/*
 * Reads a user id from a JSON object. The static extractUserId follows the user key and then the
 * id key, and returns null when either is missing or when the id is blank.
 */
package com.quanerex.android.login.challenges.network.domain.usecase

import com.google.gson.JsonObject
import com.quanerex.android.app_monitoring.core.AppMonitoring

class GetUserIdByRequestUseCase(
    private val appMonitoring: AppMonitoring = AppMonitoring,
) {
    companion object {
        fun extractUserId(jsonObject: JsonObject): String? = jsonObject
            .getAsJsonObject(UserIdConstants.userKey)
            ?.getAsJsonPrimitive(UserIdConstants.idKey)
            ?.asString
            ?.takeIf { it.isNotBlank() }
    }

}
