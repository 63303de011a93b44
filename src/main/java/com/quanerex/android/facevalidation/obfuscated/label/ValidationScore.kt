/*
 * Pairs a FaceDiagnostic with a probability and returns either a string-keyed map of the two or
 * the diagnostic alone. Both accessors go through compute, which derives a selector from
 * RandomSource values and a fixed constant pair. compute returns the map unless the selector
 * equals 1, and it also rewrites the companion fields guard and guardAlt, which every instance
 * shares.
 */
package com.quanerex.android.facevalidation.obfuscated.label

import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.seed.RandomSource

class ValidationScore(private val failure: FaceDiagnostic, private val probability: Float) {

    fun asMap(): Map<String, Any> {
        val os = arrayOf<Any?>(this)
        val next1 = RandomSource.next()
        val next2 = RandomSource.next()
        val next3 = RandomSource.next()
        // The cast holds only while this constant pair steers compute into its map branch; the
        // other branch returns a FaceDiagnostic.
        @Suppress("UNCHECKED_CAST")
        return compute(os, RandomSource.next(), next1, -527588792, next2, next3, 527588792) as Map<String, Any>
    }

    fun asFailure(): FaceDiagnostic {
        val os = arrayOf<Any?>(this)
        val next1 = RandomSource.next()
        val next2 = RandomSource.next()
        val next3 = RandomSource.next()
        // This pair must lead compute to the branch that returns score.failure, or the
        // FaceDiagnostic cast fails.
        return compute(os, RandomSource.next(), next1, -419046015, next2, next3, 419046016) as FaceDiagnostic
    }

    companion object {
        @JvmField
        var maxMem = 0
        @JvmField
        var callCount = 0
        private var guard = 1
        private var guardAlt = 0

        @JvmStatic
        fun memoryLimit(): Int {
            // callCount wraps past Int.MAX_VALUE, but a nonzero remainder still returns the cached
            // value.
            if ((callCount++ % 5360008) != 0) {
                return maxMem
            }
            // Runtime.maxMemory returns Long.MAX_VALUE when there is no limit, and toInt turns
            // that into -1.
            maxMem = Runtime.getRuntime().maxMemory().toInt()
            return maxMem
        }

        // Returns either the score as a map or the diagnostic itself, depending on the keys.
        @JvmStatic
        fun compute(
            objArr: Array<Any?>,
            out0: Int,
            out1: Int,
            out2: Int,
            out3: Int,
            out4: Int,
            out5: Int
        ): Any? {
            // termA, termB and termC combine out1, out2 and out5 bitwise and serve only as
            // selector inputs.
            val notOut5 = out5.inv()
            val notOut2 = out2.inv()
            val notOut1 = out1.inv()
            val termA = (notOut5 or out1).inv() or (notOut2 or notOut1 or out5).inv()
            val termB = (out1 or (notOut2 or out5)).inv() or (notOut5 or notOut1).inv()
            val termC = (notOut5 or notOut2).inv()
            val mixed = Y2.c(out0, 1579510587, 762713021 * out4 + (out2 + out5 + out3))
            val result: Any?
            if (Y2.e(
                    mixed, -1162149888,
                    out0 * 986770329 + (out4 * -893132913 + (out3 * -1364308165 +
                        (termC * 659 + (termB * 659 + (termA * 659 + (out5 * -1364308824 + (out2 * -1364308824 - 1074288667))))))),
                    -1529413632,
                    -1971257344 * mixed + (-523632640 * out0 + (-750387200 * out4 + (834535424 * out3 + (-1613556599 * termC +
                        (termB * -1613556599 + (termA * -1613556599 + (-1846875272 * out5 + (out2 * -1846875272 - 1480523776))))))))
                ) != 1
            ) {
                val score = objArr[0] as ValidationScore
                val previous = guardAlt
                // The expression equals previous + 0x59, so guardAlt 0 gives 89.
                guard = ((((previous xor 0x59) or (previous and 0x59)) shl 1) -
                    ((previous.inv() and 0x59) or (previous and 0x59.inv()))) % 128
                // The map holds failure.name under "diagnostic" and the Float probability under
                // "probability".
                result = mapOf("diagnostic" to score.failure.name, "probability" to score.probability)
                val current = guardAlt
                guard = Y2.d(current and 0x76, current or 0x76, 1, 128)
            } else {
                val score = objArr[0] as ValidationScore
                val previous = guard
                val low = previous and 0x63
                val high = -(-(previous or 0x63))
                // Because low is a subset of high, this reduces to previous + 0x63; guard 1 gives
                // 100.
                guardAlt = (((low or high) shl 1) - (low xor high)) % 128
                result = score.failure
                guardAlt = Y2.d(previous and 6, previous or 6, 1, 128)
            }
            return result
        }
    }
}
