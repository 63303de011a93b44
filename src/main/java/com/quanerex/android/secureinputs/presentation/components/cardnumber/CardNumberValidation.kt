/*
 * Card-number checks as a sealed hierarchy: each subclass holds its input and settings, and
 * isValid computes the verdict on demand. errorMessage stays empty unless a subclass sets it,
 * which only ExtraValidation does, with the failing rule's message.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

sealed class CardNumberValidation {

    abstract fun isValid(): Boolean

    open val errorMessage: String
        get() = ""

    data class Complete(
        val input: String,
        val length: Int
    ) : CardNumberValidation() {
        override fun isValid() = input.trim().length == length
    }

    data class Luhn(
        val input: String,
        val hasLuhnValidation: Boolean
    ) : CardNumberValidation() {
        /**
         * Example: "18" doubles the 1 to 2 and keeps the 8, summing to 10, so it passes;
         * non-digits other than spaces, or fewer than two digits, fail.
         */
        override fun isValid() = when (hasLuhnValidation) {
            true -> {
                val digits = input.replace(" ", "")
                if (digits.any { !it.isDigit() } || digits.length <= 1) {
                    false
                } else {
                    digits.map { Character.getNumericValue(it) }
                        .mapIndexed { index, digit ->
                            // Every second digit from the right is doubled
                            if ((digits.length - index + 1) % 2 != 0) {
                                if (digit >= 5) digit * 2 - 9 else digit * 2
                            } else {
                                digit
                            }
                        }
                        .sum() % 10 == 0
                }
            }
            false -> true
        }
    }

    class ExtraValidation(
        val input: String,
        val extraValidation: List<Validation>
    ) : CardNumberValidation() {

        override var errorMessage: String = ""

        /**
         * Rules run in list order on whitespace-free input; a null, empty or unknown name maps to
         * NONE, the first failure stores its message and stops, and an empty list passes.
         */
        override fun isValid(): Boolean {
            var valid = true
            for (validation in extraValidation) {
                val name = validation.name
                val digitValidation = if (name.isNullOrEmpty()) {
                    DigitValidation.NONE
                } else {
                    DigitValidation.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                        ?: DigitValidation.NONE
                }
                valid = digitValidation.validate(input.replace("\\s+".toRegex(), ""), validation.values)
                if (!valid) {
                    errorMessage = validation.errorMessage
                    return valid
                }
            }
            return valid
        }
    }
}
