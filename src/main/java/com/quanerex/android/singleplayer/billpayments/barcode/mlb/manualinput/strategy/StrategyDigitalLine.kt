/*
 * Base for strategies that check a typed code: subclasses supply nullable format checks, field
 * extraction and validity, while the shared, stateless calculateCheckDigit computes one digit-only
 * field's check digit by modulo 10 or modulo 11.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput.strategy

internal abstract class StrategyDigitalLine {

    protected abstract fun checkFormat(code: String): Boolean?

    protected abstract fun extractFields(code: String): List<String?>?

    abstract fun isValid(code: String): Boolean?

    fun calculateCheckDigit(field: String, module: Module): Int {
        var checkDigit: Int

        when (module.type) {
            // MODULE_10
            0 -> {
                var subTotal = 0
                var mult = 2
                // Walks right to left with weights alternating 2, 1, 2; a product above 9 adds its
                // digit sum, e.g. 8*2=16 adds 7.
                for (i in field.length - 1 downTo 0) {
                    checkDigit = Character.getNumericValue(field[i]) * mult
                    if (mult == 1 || checkDigit <= 9) {
                        subTotal += checkDigit
                    } else {
                        subTotal += checkDigit % 10 + 1 // soma 1 de 16 com 6
                    }
                    mult++
                    mult = if (mult % 2 == 0) 2 else 1
                }
                //round to the next 10 and subtract the modulus 10 from the total, keeping a single digit (10 becomes 0)
                checkDigit = ((subTotal / 10 + 1) * 10 - subTotal % 10) % 10
            }
            // MODULE_11
            1 -> {
                var multiplicador = 9
                var soma = 0
                // Weights run 9 down to 2 from the rightmost digit, then wrap to 9; e.g. "12":
                // 2*9+1*8=26, and 26 % 11 = 4.
                for (i in field.length downTo 1) {
                    soma += Character.getNumericValue(field[i - 1]) * multiplicador
                    multiplicador--
                    if (multiplicador < 2) multiplicador = 9
                }
                checkDigit = soma % 11
                if (checkDigit == 10) {
                    checkDigit = 0
                }
            }
            else -> {
                checkDigit = -1
            }
        }

        return checkDigit
    }

    internal enum class Module(internal val type: Int) {
        MODULE_10(0), MODULE_11(1)
    }
}
