/*
 * Checks text in consecutive 12-digit blocks, each ending in the check digit of its first 11
 * digits. The third character picks the method: '8' or '9' means modulo 11, anything else modulo
 * 10. Text shorter than 12 characters passes, and the chosen module is held in an instance field
 * while the blocks are checked.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.strategy

import java.util.LinkedList
import kotlin.math.min

class StrategyDigitalLineService() : StrategyDigitalLine() {

    override fun validate(digitalLine: String): Boolean? {
        if (digitalLine.length < DIGITAL_LINE_LENGTH) return true

        val digitalLines = mutableListOf<String>()
        var i = 0
        // For example, 48 digits give four complete blocks that are all checked, while 50 digits
        // add a fifth block of 2 that is skipped.
        while (i < digitalLine.length) {
            val end = min(i + DIGITAL_LINE_LENGTH,digitalLine.length)
            digitalLines.add(digitalLine.substring(i, end))
            i += DIGITAL_LINE_LENGTH
        }
        val charProduct = digitalLines[0][2]
        module = if (moduleIndicators.contains(charProduct)){
            Module.MODULE_11
        }else{
            Module.MODULE_10
        }

        // Only complete fields are checked
        digitalLines.forEach {
            if (it.length == DIGITAL_LINE_LENGTH) {
                val isValid = Character.getNumericValue(it[it.length - 1]) == calculateCheckDigit(it.substring(0, it.length - 1), module!!)
                if(!isValid){
                    return false
                }
            }
        }
        return true
    }

    private var module: Module? = null
    private val moduleIndicators: LinkedList<Char> = object : LinkedList<Char>() {
        init {
            add('8')
            add('9')
        }
    }

    companion object {
        private const val DIGITAL_LINE_LENGTH = 12
    }
}
