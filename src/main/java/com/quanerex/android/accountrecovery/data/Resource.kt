package com.quanerex.android.accountrecovery.data

/**
 * Outcome of a call to the account recovery API: the HTTP [code], the parsed body on success and
 * an error [message] otherwise.
 */
data class Resource<out T>(
    val status: Status,
    val code: Int,
    val data: T?,
    val message: String?
) {
    enum class Status {
        SUCCESS,
        ERROR
    }
}
