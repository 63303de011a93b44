/*
 * Non-recoverable error with fixed UX code 39 and base defaults for all fields.
 */
package com.quanerex.android.pay_preference.error

class InvalidPreferenceError : Error() {

    override fun isRecoverable(): Boolean = false

    override fun errorUxCode(): Int = 39

    companion object {
        fun newInstance() = InvalidPreferenceError()
    }
}
