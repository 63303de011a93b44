/*
 * Validates an 11-digit number after stripping every non-digit. It recomputes both trailing check
 * digits from the first nine, compares the rebuilt string with the input, and rejects numbers made
 * of one repeated digit.
 */
package com.mercadopago.android.multiplayer.commons.validators

class CpfValidator {

    companion object {

        private val weights = intArrayOf(11, 10, 9, 8, 7, 6, 5, 4, 3, 2)

        fun isValidCpf(input: String): Boolean {
            val standardizedCpf = input.replace("[^\\d]".toRegex(), "")

            return if (standardizedCpf.length == 11) {
                val firstVerifier: Int = computeCheckDigit(standardizedCpf.substring(0, 9))
                // The second digit is computed over the first nine digits plus the first check
                // digit, so its weights run from 11 down to 2.
                val secondVerifier: Int = computeCheckDigit(standardizedCpf.substring(0, 9) + firstVerifier)

                // The uniformity check is needed because 11111111111 passes the checksum: both of
                // its computed check digits come out as 1.
                return isNotUniformUpTo(9, standardizedCpf) && (standardizedCpf.substring(0, 9) + firstVerifier + secondVerifier == standardizedCpf)
            } else {
                false
            }
        }

        // Rejects numbers made of a single repeated digit, checking digits from the given one down to 0.
        private fun isNotUniformUpTo(digit: Int, cpf: String): Boolean {
            return when {
                digit < 0 -> true
                cpf == "".padEnd(cpf.length, digit.digitToChar()) -> false
                else -> isNotUniformUpTo(digit - 1, cpf)
            }
        }

        private fun computeCheckDigit(digits: String): Int {
            var sum = 0
            for (index in digits.length - 1 downTo 0) {
                val num = digits.substring(index, index + 1).toInt()
                sum += num * weights[weights.size - digits.length + index]
            }

            val checkDigit = 11 - sum % 11
            return if (checkDigit <= 9) checkDigit else 0
        }
    }
}
