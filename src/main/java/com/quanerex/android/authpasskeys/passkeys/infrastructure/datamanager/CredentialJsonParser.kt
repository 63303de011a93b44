/*
 * Provides two Gson JsonObject helpers on the companion object for reading credential JSON. One is
 * a lenient string read that falls back to an empty string. The other is a strict presence check
 * that throws PasskeyError.CustomError.
 */
package com.quanerex.android.authpasskeys.passkeys.infrastructure.datamanager

import com.google.gson.JsonObject
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyError

class CredentialJsonParser : PasskeyDataManager {

    companion object {
        /**
         * Helper function to safely get string values from JSON
         */
        fun JsonObject.getStringOrEmpty(key: String): String {
            // Absent keys, JSON null, and values that asString cannot convert (such as nested
            // objects) all yield an empty string.
            return try {
                get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Helper function to validate required fields
         */
        fun validateRequiredFields(json: JsonObject, requiredFields: List<String>) {
            // Stops at the first missing or null field in list order, so only that field is named;
            // an empty list always passes.
            requiredFields.forEach { field ->
                if (!json.has(field) || json.get(field).isJsonNull) {
                    throw PasskeyError.CustomError("Missing required field in credential JSON: $field")
                }
            }
        }
    }
}
