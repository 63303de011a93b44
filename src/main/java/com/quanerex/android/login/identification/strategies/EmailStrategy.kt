/*
 * Checks that user input looks like an email address and wraps it as a JSON object under the
 * "address" key.
 */
package com.quanerex.android.login.identification.strategies

import com.google.gson.JsonObject

/**
 * Strategy for validating and handling email identifiers
 */
internal class EmailStrategy : IdentificationStrategy {

    override fun getName(): String = EmailStrategy.NAME

    companion object {
        private const val NAME = "email"
        private val EMAIL_REGEX = Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$")
    }

    override fun isValid(userInput: String): Boolean {
        return userInput.matches(EMAIL_REGEX)
    }

    override fun buildPayload(userInput: String): JsonObject {
        return JsonObject().apply {
            addProperty("address", userInput)
        }
    }
}
