/*
 * Checks a CPF in two steps: the input must match one of three layouts (dotted and dashed, dashed
 * only, or eleven bare digits), then its last two digits must equal check digits recomputed from
 * the digits before them.
 */
package com.quanerex.android.login.challenges.domain.validator

class CpfValidator : InputValidator {

    companion object {
        private val cpfRegex: Regex =
            "^(\\b\\d{3}[.]\\d{3}[.]\\d{3}[-]\\d{2}\\b)|(\\b\\d{9}[-]\\d{2}\\b)|(\\b\\d{11}\\b)\$".toRegex()

        // Weighted sum of the digits, reduced modulo 11 into a single check digit
        private fun calculateDigit(list: List<Int>) = (list.mapIndexed { i, value ->
            (list.size + 1 - i) * value
        }
            .sum() % 11).let { it ->
            when {
                it < 2 -> 0
                else -> 11 - (it)
            }
        }
    }

    override fun isValid(input: String): Boolean {
        return when {
            !cpfRegex.matches(input) -> false
            else -> {
                input.trim().filter { it.isDigit() }.map { it - '0' }.let {
                    when {
                        it.size != 11 || input.trim() == "00000000000" -> false
                        else -> {
                            // The first check digit weights nine digits from 10 down to 2, and the
                            // second weights ten digits from 11 down to 2; for 111.444.777-35 the
                            // sums 162 and 204 leave remainders 8 and 6, giving 3 and 5.
                            val firstCheckDigit = calculateDigit(it.take(9))
                            val multiplier = firstCheckDigit == it[9]
                            val secondCheckDigit = calculateDigit(it.take(10))
                            val secondMultiplier =
                                secondCheckDigit == it[10]
                            multiplier && secondMultiplier
                        }
                    }
                }
            }
        }
    }
}
