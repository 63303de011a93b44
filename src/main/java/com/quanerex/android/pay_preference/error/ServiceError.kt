/*
 * Non-recoverable error whose UX code is displayError's context number when present, otherwise 41.
 */
package com.quanerex.android.pay_preference.error

class ServiceError : Error() {

    override fun isRecoverable(): Boolean = false

    override fun errorUxCode(): Int = displayError?.errorContext?.number ?: 41

}
