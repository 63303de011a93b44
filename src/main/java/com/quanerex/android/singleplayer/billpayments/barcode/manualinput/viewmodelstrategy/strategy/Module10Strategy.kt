/*
 * Checks a 47-digit line split into fields of 10, 11, 11, 1 and 14 digits; each of the first three
 * fields, when complete, must end in the modulo-10 check digit of its other digits. Text shorter
 * than 10 characters, and any incomplete field, passes.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.strategy

class Module10Strategy : StrategyDigitalLine() {

    override fun validate(digitalLine: String): Boolean? {
        if(digitalLine.length < WEIGHTS[DEFAULT]) return true

        val fields = mutableListOf<String>()
        var startIndex = 0
        var weightIndex = 0

        // Fields are cut from at most the first 47 characters, and the last one is cut short at
        // the text's end: 15 characters give fields of 10 and 5, and only the first is checked.
        while (startIndex < digitalLine.length.coerceAtMost(DIGITABLE_LINE_LENGTH)) {
            val end = (startIndex + WEIGHTS[weightIndex]).coerceAtMost(digitalLine.length)
            fields.add(digitalLine.substring(startIndex, end))

            startIndex += WEIGHTS[weightIndex]
            weightIndex++
        }

        fields.take(MAX_FIELD_COUNT).forEachIndexed { index, field ->
            if (field.length == WEIGHTS[index]) {
                 val isValid = calculateCheckDigit(field.substring(0,field.length-1) , Module.MODULE_10) == Character.getNumericValue(field[field.length-1])
                 if (!isValid){
                     return false
                 }
            }
        }
        return true
    }

    companion object {
        private val WEIGHTS = intArrayOf(10, 11, 11, 1, 14)
        private const val DIGITABLE_LINE_LENGTH = 47
        private const val DEFAULT = 0
        private const val MAX_FIELD_COUNT = 3
    }
}
