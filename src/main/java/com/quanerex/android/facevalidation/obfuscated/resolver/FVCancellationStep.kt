/*
 * Returns either a fresh ValueHolder or the shared provider, depending on whether M.c returns 1,
 * and each path writes one state field from the other. The state arithmetic reduces to plain
 * additions taken modulo 128. The parity of that sum decides whether the call throws instead of
 * returning, so each call's outcome depends on earlier calls through primaryState and
 * secondaryState.
 */
package com.quanerex.android.facevalidation.obfuscated.resolver

import com.facetec.sdk.M
import com.quanerex.android.errorhandler.v2.core.factory.FactoryProvider

object FVCancellationStep {

    @JvmField
    var primaryState = 0

    @JvmField
    var secondaryState = 1

    /**
     * This is built once with 13, and every call that takes the 1 path returns this same instance.
     */
    @JvmField
    val provider = FactoryProvider(13)

    @JvmStatic
    fun resolve(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int): Any {
        val notFirst = first.inv()
        val sixthOnly = (sixth.inv() or notFirst).inv()
        val fifthMix = (fifth.inv() or notFirst).inv() or sixthOnly
        val union = sixth or first
        val fifthRest = (fifth or notFirst).inv() or sixthOnly
        val hashed = M.a(third, -126594725, 1258674323 * fourth + (sixth + first + second))
        val result: Any
        if (M.c(hashed, -275906560,
                third * 1378977669 + (fourth * -2121497779 + (second * -1656160097
                + (fifthRest * 621 + (union * 621 + (fifthMix * 621 + (first * -1656161339 + (sixth * -1656160718 - 817430035))))))),
                -372375552,
                -541982720 * hashed + (-991690752 * third + (881065984 * fourth + (1609302016 * second + (-1236376205 * fifthRest
                + (union * -1236376205 + (fifthMix * -1236376205 + (-212912869 * first + (-1449289074 * sixth + 1954676736))))))))) != 1) {
            result = ValueHolder()
            val state = primaryState
            val masked = state and 0x4f
            val rest = (state or 0x4f) and masked.inv()
            val carry = masked shl 1
            // The bit steps add up to state + 0x4f: rest is state xor 0x4f, and carry is twice
            // their shared bits. For example, primaryState 0 gives sum 79, which is odd, so the
            // call returns.
            val sum = ((rest or carry) shl 1) - (rest xor carry)
            secondaryState = sum % 128
            // An even sum, which occurs when primaryState is odd, throws after secondaryState has
            // already been written.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            val state = secondaryState
            val current = provider
            val masked = state and 7
            val merged = -(-((state xor 7) or masked))
            // Since masked is a subset of merged, which equals state or 7, this works out to
            // secondaryState + 7. For example, the initial 1 gives 8, so primaryState becomes 8
            // and the call returns provider.
            val sum = (masked and merged) + (merged or masked)
            primaryState = sum % 128
            // An odd sum means secondaryState was even; primaryState is updated before the throw.
            if (sum % 2 != 0) {
                // Always throws ArithmeticException.
                val quotient = 70 / 0
            }
            result = current
        }
        return result
    }
}
