/*
 * Runs a minimum-count check on a ChallengeInput and returns either a pass outcome or a
 * BelowMinimum outcome. On the branch taken when `counter + 119` is odd, it gets a nullable
 * ForensicFrames from `ChallengeInput.dispatch`. It then gets an Int from
 * `ForensicFrames.dispatch`, and compares that Int with the constructor's limit only while the
 * MIN_REQUIRED_FRAME feature flag is on. The companion fields `counter` and `stateCounter` are
 * static, so every instance and thread shares them. Each step rewrites them mod 128, which makes
 * the branch taken depend on all earlier `evaluate` calls.
 */
package com.quanerex.android.facevalidation.obfuscated.checks

import com.facetec.sdk.C
import com.quanerex.android.facevalidation.obfuscated.challenge.Challenge
import com.quanerex.android.facevalidation.obfuscated.challenge.ChallengeOutcome
import com.quanerex.android.facevalidation.obfuscated.features.FeatureFlags
import com.quanerex.android.facevalidation.obfuscated.k.ChallengeInput
import com.quanerex.android.facevalidation.obfuscated.frames.ForensicFrames
import com.quanerex.android.facevalidation.obfuscated.keys.ValueProvider
import com.quanerex.android.facevalidation.obfuscated.tokens.TokenSource

/**
 * `limit` is the lowest extracted value that still passes, because the comparison below is strict.
 */
class MinFrameCountChallenge(private val limit: Int) : Challenge {
    companion object {
        // Opaque state advanced on every evaluation.
        private var counter = 0
        private var stateCounter = 1

        /**
         * `callCount` and `maxMemory` are public mutable statics that `cachedMaxMemory` reads and
         * writes, so any caller can reset the cache cycle.
         */
        @JvmField
        var callCount = 0

        @JvmField
        var maxMemory = 0

        // Refreshes the cached heap limit once every 7137774 calls.
        @JvmStatic
        fun cachedMaxMemory(): Int {
            // The phase is taken from the count before the increment, so the first call (count 0)
            // refreshes the value. Calls 1 through 7137773 return the cached value, and call
            // 7137774 refreshes it again.
            val calls = callCount
            val phase = calls % 7137774
            callCount = calls + 1
            if (phase != 0) {
                return maxMemory
            }
            maxMemory = Runtime.getRuntime().maxMemory().toInt()
            return maxMemory
        }
    }

    override fun evaluate(input: ChallengeInput): ChallengeOutcome {
        // This stays 0 when no ForensicFrames is extracted. With the flag on and `limit` 3, the
        // result is then `BelowMinimum(0, 3)`.
        var monitoroValue = 0
        val next = counter + 119
        stateCounter = next % 128
        // Example: with counter 0, `next` is 119, which is odd, so this branch runs and
        // `stateCounter` becomes 119.
        if (next % 2 != 0) {
            val args = arrayOf<Any?>(input)
            val firstKey = ValueProvider.nextKey()
            val secondKey = ValueProvider.nextKey()
            // The `as ForensicFrames?` cast lets null through, but it throws ClassCastException if
            // dispatch returns any other non-null type.
            val valueRAM = ChallengeInput.dispatch(
                -1350590476,
                args, ValueProvider.nextKey(), 1350590478, secondKey, ValueProvider.nextKey(), firstKey
            ) as ForensicFrames?
            if (valueRAM != null) {
                val state = counter
                val masked = state and 0x2b
                stateCounter = C.c((state or 0x2b) and masked.inv(), (masked shl 1).inv(), 1, 128)
                val frameArgs = arrayOf<Any?>(valueRAM)
                val firstToken = TokenSource.Generator.next()
                val secondToken = TokenSource.Generator.next()
                val thirdToken = TokenSource.Generator.next()
                // The `as Int` cast requires this dispatch to return an Int. The value becomes the
                // number checked against `limit`.
                monitoroValue = ForensicFrames.dispatch(
                    secondToken,
                    TokenSource.Generator.next(), 19428350, frameArgs,
                    -19428343, thirdToken, firstToken
                ) as Int
                val after = counter
                stateCounter = (((after or 0x3b) shl 1) - (after xor 0x3b)) % 128
            } else {
                // With nothing extracted, only the shared counter moves, and `monitoroValue` keeps
                // its initial 0.
                val state = stateCounter
                val doubled = ((state xor 0x1b) or (state and 0x1b)) shl 1
                val negated = -((state.inv() and 0x1b) or (state and 0x1b.inv()))
                counter = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
            }
            // While the flag is off, `limit` is never consulted and the pass outcome is returned
            // whatever value was read.
            if (FeatureFlags.isEnabled(FeatureFlags.MIN_REQUIRED_FRAME)) {
                val state = stateCounter
                val flagNext = (state xor 1) + ((state and 1) shl 1)
                counter = flagNext % 128
                if (flagNext % 2 != 0) {
                    throw NullPointerException()
                }
                // The comparison is strict. With `limit` 5, a value of 5 passes and a value of 4
                // returns `BelowMinimum(4, 5)`.
                if (monitoroValue < limit) {
                    val failure = ChallengeOutcome.BelowMinimum(monitoroValue, limit)
                    val current = counter
                    val masked = current and 9
                    stateCounter = C.c(masked, (-(-((current xor 9) or masked))).inv(), 1, 128)
                    return failure
                }
            }
            // Every passing call returns this same shared object rather than a new outcome.
            val passed = ChallengeOutcome.ChallengeResultSingleton
            val state = stateCounter
            val masked = state and 0x41
            counter = (((state or 0x41) and masked.inv()) + (masked shl 1)) % 128
            return passed
        }
        val args = arrayOf<Any?>(input)
        val firstKey = ValueProvider.nextKey()
        val secondKey = ValueProvider.nextKey()
        ChallengeInput.dispatch(
            -1350590476,
            args, ValueProvider.nextKey(), 1350590478, secondKey, ValueProvider.nextKey(), firstKey
        ) as ForensicFrames?
        throw NullPointerException()
    }
}
