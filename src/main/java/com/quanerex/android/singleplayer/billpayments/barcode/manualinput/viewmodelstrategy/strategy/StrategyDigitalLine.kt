/*
 * Base for the digital-line validators, holding the shared check-digit calculation. Subclasses
 * split the text into fields and compare each field's last digit with calculateCheckDigit on the
 * digits before it; the Module type value picks the branch.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.strategy

abstract class StrategyDigitalLine {

    abstract fun validate(digitalLine: String): Boolean?

    enum class Module(internal val type: Int) {
        MODULE_10(0),
        MODULE_11(1)
    }

    companion object {
        // Check digit of the field by modulo 10 or modulo 11, -1 for an unknown module
        fun calculateCheckDigit(field: String, module: Module) : Int {
            return when(module.type) {
                0 -> {
                    // Works from the right, doubling every second digit starting with the
                    // rightmost, and a doubled value over 9 adds 1 plus its last digit. Example
                    // "12": 4 plus 1 gives sum 5, result (10-5)%10 = 5; a sum of 20 gives 0.
                    var mult = 2
                    var sum = 0
                    for (i in field.indices.reversed()) {
                        val intDigit = if(mult%2==0){
                            val res = Character.getNumericValue(field[i]) * 2
                            if (res > 9){
                                val second = res%10
                                1+second
                            }else{
                                res
                            }
                        }else{
                            Character.getNumericValue((field[i]))
                        }
                        sum+=intDigit
                        mult++
                    }
                    (10 * ((sum/10)+1) - (sum%10))%10
                }
                1 -> {
                    var sum = 0
                    // Weights run from the right as 9 down to 2 and then start again at 9. Example
                    // "12": 2*9 + 1*8 = 26, and 26%11 = 4.
                    var weight = 9
                    for (i in field.length downTo 1) {
                        val intNumber = Character.getNumericValue(field[i-1])
                        sum += (intNumber * weight)
                        weight--
                        if(weight<2){
                            weight=9
                        }
                    }
                    val rest = sum % 11
                    if(rest == 10){
                        0
                    }else{
                        rest
                    }
                }
                else -> -1
            }
        }
    }
}
