/*
 * Sealed outcome type: a found chat id, no active chat with optional ids, a caught Throwable, or
 * an error code with an optional message.
 */
package com.quanerex.android.dogfooding.configure.domain.model

sealed class ChatResult {
    data class Success(val chatId: String, val platformId: String?) : ChatResult()
    data class NoActiveChat(val chatId: String?, val platformId: String?) : ChatResult()
    data class Exception(val exception: Throwable) : ChatResult()
    data class Error(val code: Int, val message: String?) : ChatResult()
}
