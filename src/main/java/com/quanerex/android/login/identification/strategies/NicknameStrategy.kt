/*
 * Accepts any nickname and wraps it as a JSON object under the "nickname" key.
 */
package com.quanerex.android.login.identification.strategies

import com.google.gson.JsonObject

/**
 * Strategy for validating and handling nicknames
 */
internal class NicknameStrategy : IdentificationStrategy {

    override fun getName(): String = NicknameStrategy.NAME

    companion object {
        private const val NAME = "nickname"
    }

    /**
     * Every string passes, including an empty one, so this strategy never rejects input.
     */
    override fun isValid(userInput: String): Boolean {
        return true
    }

    override fun buildPayload(userInput: String): JsonObject {
        return JsonObject().apply {
            addProperty("nickname", userInput)
        }
    }
}
