package com.quanerex.android.sessions_fix_binding.fixbinding.domain

/**
 * Base exception for domain targeted use cases
 * @param reason exception that leads to this error
 */
open class SFBBaseError(message: String, open val reason: Throwable? = null) : RuntimeException(message, reason) {
    /**
     * Returns Message + Reason Message
     */
    open fun getMessageWithReason(): String {
        // A missing reason still prints "Reason: null", so the output always carries a reason
        // part.
        val reasonMsg = reason?.let { "Reason: ${it.javaClass.name}: ${it.message}" } ?: "Reason: null"
        // For example, "Attestation failed Reason: null".
        return "$message $reasonMsg"
    }

    companion object {
        private const val serialVersionUID = 5294721873393731787L
    }
}
