/*
 * Accepts a DNI made of digits, dots, commas and spaces, with exactly seven or eight digits
 * wherever the separators fall.
 */
package com.quanerex.android.login.challenges.domain.validator

class DniValidator : InputValidator {

    companion object {
        private val dniRegex: Regex = "^(?=(?:[^0-9]*[0-9]){7,8}[^0-9]*$)[0-9., ]+$".toRegex()
    }

    override fun isValid(input: String): Boolean = input.matches(dniRegex)
}
