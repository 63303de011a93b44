/*
 * Checks a RUN by form only: seven or eight digits without a leading zero, bare or dotted by
 * thousands, then an optional dash and a digit, k or K.
 */
package com.quanerex.android.login.challenges.domain.validator

class RunValidator : InputValidator {

    companion object {
        private val runRegex: Regex = "^(?:[1-9]\\d{0,1}(?:\\.\\d{3}){2}|[1-9]\\d{6,7})-?[\\dkK]\$".toRegex()
    }

    override fun isValid(input: String): Boolean = input.matches(runRegex)
}
