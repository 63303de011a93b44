/*
 * Runs each ChallengeCheck in list order against one ChallengeData and stops at the first outcome
 * that is not a success. Two counters in the companion object are stepped modulo 128 as the loop
 * runs, and their parity decides which branch each step takes.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import com.quanerex.android.facevalidation.obfuscated.model.ChallengeData

class ChallengeEvaluator(private val results: List<ChallengeCheck>) {

    // Returns the first outcome that is not a success, or success if every check passes.
    fun process(data: ChallengeData): ChallengeOutcome {
        val current = stateFlag
        val i = current or 0x6d
        // The expression equals current + 0x6d; with stateFlag 0 it gives 109, so counter becomes
        // 109 and the odd branch at 19 is taken.
        val i1 = (i shl 1) - (-((current and 0x6d).inv() and i)).inv() - 1
        counter = i1 % 128
        val iterator: Iterator<ChallengeCheck>
        if (i1 % 2 == 0) {
            iterator = results.iterator()
            val trap = 23 / 0
        } else {
            iterator = results.iterator()
        }
        while (iterator.hasNext()) {
            val c = counter
            // This equals (counter + 0x59) % 128; for example, 109 + 89 = 198, which gives 70.
            stateFlag = ((c xor 0x59) + ((c and 0x59) shl 1)) % 128
            val result = iterator.next().check(data)
            // Checks after the first failing one are never run.
            if (result != ChallengeOutcome.Success) {
                val c2 = counter
                val i4 = ((c2 or 0x26) shl 1) - (c2 xor 0x26) - 1
                stateFlag = i4 % 128
                if (i4 % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }
            val i3 = counter + 64
            // i3.inv() + (i3 shl 1) is i3 - 1, so this stores (counter + 63) % 128.
            stateFlag = (i3.inv() + (i3 shl 1)) % 128
        }
        val result2 = ChallengeOutcome.Success
        val c3 = counter
        val i3 = c3 xor 0x65
        val i4 = (c3 and 0x65) shl 1
        // (a and b) + (a or b) is a + b, so i5 is counter + 0x65.
        val i5 = (i3 and i4) + (i4 or i3)
        stateFlag = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
        return result2
    }

    companion object {
        private var counter = 1
        private var stateFlag = 0
    }

}
