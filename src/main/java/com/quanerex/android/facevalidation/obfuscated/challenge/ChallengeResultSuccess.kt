/*
 * Implements a two-argument suspend lambda, FVCancellationStep, and a continuation,
 * ChallengeResultFailure, both working with a ChallengeResultSuccess instance. Each public entry
 * point of the step packs its arguments into an array and calls dispatch with a key pair and four
 * seeds. dispatch then builds a new step, bridges to the scoped call, creates and resumes a step,
 * or runs the label state machine. That state machine calls ChallengeResultSuccess.dispatch once
 * and returns either COROUTINE_SUSPENDED or Unit. Each nested class keeps its own companion
 * branchState and branchCounter, and every path rewrites one of them from the other; the
 * suppressions let the code call Result's internal constructor and value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DIVISION_BY_ZERO", "UNUSED_VARIABLE")

package com.quanerex.android.facevalidation.obfuscated.challenge

import android.os.SystemClock
import com.datadog.android.core.internal.data.upload.l
import com.quanerex.android.facevalidation.obfuscated.results.ResultSeed
import com.quanerex.android.facevalidation.obfuscated.steps.StepSeed
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Instances hold no state of their own here; each nested continuation keeps one as `success` and
 * passes it as the first array element to ChallengeResultSuccess.dispatch.
 */
class ChallengeResultSuccess {

    /**
     * Arity 2 and Function2 let a coroutine builder call invoke(scope, continuation); each copy
     * made by create shares the same `success`.
     */
    internal class FVCancellationStep(
        private var success: ChallengeResultSuccess,
        completion: Continuation<in FVCancellationStep>,
    ) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

        /**
         * 0 before the first run and 1 once the outer call has been issued; resumeStep rejects any
         * other value.
         */
        private var label: Int = 0

        public final override fun invokeSuspend(result: Result<Any?>): Any? {
            // The array layout [step, raw result] is what resumeStep reads; Result.value is the
            // raw value or its failure wrapper.
            val os = arrayOf<Any?>(this, result.value)
            // The seeds are fetched in the order second, fourth, first, third, because arguments
            // are evaluated left to right.
            val secondSeed = StepSeed.seed()
            val fourthSeed = StepSeed.seed()
            return dispatch(
                os, 436361218,
                StepSeed.seed(), secondSeed,
                StepSeed.seed(), -436361218, fourthSeed,
            )
        }

        /**
         * Layout [step, value, completion]; the pair sums to 3, and the new-step branch of
         * dispatch reads only os[0] and os[2], so value is ignored.
         */
        final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val os = arrayOf<Any?>(this, value, completion)
            val secondSeed = StepSeed.seed()
            val fourthSeed = StepSeed.seed()
            return dispatch(
                os, 1887593528,
                StepSeed.seed(), secondSeed,
                StepSeed.seed(), -1887593525, fourthSeed,
            ) as Continuation<Unit>
        }

        /**
         * The pair sums to 2; invokeBridge casts p1 to CoroutineScope and p2 to Continuation, so
         * other argument types raise ClassCastException.
         */
        final override fun invoke(p1: Any?, p2: Any?): Any? {
            val os = arrayOf<Any?>(this, p1, p2)
            val secondSeed = StepSeed.seed()
            val fourthSeed = StepSeed.seed()
            return dispatch(
                os, 1768908526,
                StepSeed.seed(), secondSeed,
                StepSeed.seed(), -1768908524, fourthSeed,
            )
        }

        /**
         * This pair sums to 1 and is the same pair invokeBridge sends, so the typed and untyped
         * entry points reach the same dispatch call.
         */
        private fun invokeInScope(value: CoroutineScope, completion: Continuation<in Unit>): Any? {
            val os = arrayOf<Any?>(this, value, completion)
            val secondSeed = StepSeed.seed()
            val fourthSeed = StepSeed.seed()
            return dispatch(
                os, 1971081103,
                StepSeed.seed(), secondSeed,
                StepSeed.seed(), -1971081102, fourthSeed,
            )
        }

        companion object {
            @JvmField
            var cachedSeed: Int = 0
            /**
             * Starts at 1; like branchCounter, it is shared by every step instance, and Kotlin's %
             * keeps the sign, so its values stay within -127..127.
             */
            private var branchState = 1
            private var branchCounter = 0

            @JvmField
            var seedCalls: Int = 0

            /**
             * Returns the cached seed, refreshed once every 9172960 calls.
             */
            @JvmStatic
            fun seed(): Int {
                val calls = seedCalls
                // seedCalls starts at 0, so the very first call also refreshes; if the counter
                // wraps past Int.MAX_VALUE, it still refreshes only at exact multiples.
                val remainder = calls % 9172960
                seedCalls = calls + 1
                if (remainder != 0) {
                    return cachedSeed
                }
                cachedSeed = l.a()
                return cachedSeed
            }

            /**
             * Routes to an operation chosen from the key pair and the seeds: 1 creates and resumes a step,
             * 2 forwards to the scoped invocation, 3 creates a new step, anything else resumes the step.
             */
            @JvmStatic
            fun dispatch(
                os: Array<Any?>,
                key: Int,
                firstSeed: Int,
                secondSeed: Int,
                thirdSeed: Int,
                pairedKey: Int,
                fourthSeed: Int,
            ): Any? {
                // Expanded, maskKey is (secondSeed and not pairedKey) or key.
                val notSecond = secondSeed.inv()
                val maskKey = (notSecond or pairedKey).inv() or key
                val notPaired = pairedKey.inv()
                val keyOrNotSecond = notSecond or key
                // This equals the bits set in exactly one of secondSeed and pairedKey, limited to
                // positions where key is clear.
                val mixHigh = (secondSeed or (notPaired or key)).inv() or (keyOrNotSecond or pairedKey).inv()
                // This equals (secondSeed and not key) or (pairedKey and key).
                val mixLow = keyOrNotSecond.inv() or (notPaired or key.inv()).inv()
                // Int products wrap silently on overflow, so the large constants never throw; with
                // all four seeds at 0, the third argument is just key + pairedKey.
                val base = l.c(thirdSeed, -1351514252, 1353909401 * firstSeed + (key + pairedKey + fourthSeed))
                // selector depends on every input, including the three bit mixes; only 1, 2 and 3
                // pick named branches, and any other value falls through to resumeStep.
                val selector = l.A(
                    base, 1028784128,
                    thirdSeed * -684621612 + (firstSeed * 1123214353 + (fourthSeed * 521834041 +
                        (mixLow * 212 + (mixHigh * 212 + (maskKey * -424 + (pairedKey * 521833829 +
                            (key * 521834465 - 1171472169))))))),
                    1635647488,
                    669122560 * base + (-1540358144 * thirdSeed + (337379328 * firstSeed + (-360972288 * fourthSeed +
                        (1122240372 * mixLow + (mixHigh * 1122240372 + (2050486552 * maskKey +
                            (-1483212659 * pairedKey + (1883508457 * key + 799145984)))))))),
                )
                val result: Any?
                if (selector != 1) {
                    if (selector != 2) {
                        if (selector != 3) {
                            result = resumeStep(os)
                        } else {
                            // The copy keeps the original `success` and takes its completion from
                            // os[2], which is how create returns a fresh step per invocation.
                            val step = os[0] as FVCancellationStep
                            val completion = os[2] as Continuation<in FVCancellationStep>
                            val created = FVCancellationStep(step.success, completion)
                            // Expanded, this is branchCounter = (branchState + 105) % 128; for
                            // example, state 1 gives 106.
                            val state = branchState
                            val either = state or 0x69
                            val doubled = either shl 1
                            val negated = -((state and 0x69).inv() and either)
                            branchCounter = ((doubled and negated) + (negated or doubled)) % 128
                            result = created
                        }
                    } else {
                        result = invokeBridge(os)
                    }
                } else {
                    result = createAndResume(os)
                }
                return result
            }

            private fun invokeBridge(os: Array<Any?>): Any? {
                // os carries the untyped invoke arguments; they are cast to their real types only
                // when forwarded below.
                val step = os[0] as FVCancellationStep
                val scope = os[1]
                val completion = os[2]
                val counter = branchCounter
                // These steps compute branchState = (branchCounter + 111) % 128; counter 0 gives
                // 111.
                val common = counter and 0x6f
                val differing = (counter or 0x6f) and common.inv()
                val carry = common shl 1
                branchState = ((differing and carry) + (differing or carry)) % 128
                val forwarded = arrayOf<Any?>(step, scope as CoroutineScope, completion as Continuation<*>)
                val secondSeed = StepSeed.seed()
                val fourthSeed = StepSeed.seed()
                // This uses the same key pair as invokeInScope, so control continues exactly as if
                // that method had been called.
                val result = dispatch(
                    forwarded, 1971081103,
                    StepSeed.seed(), secondSeed,
                    StepSeed.seed(), -1971081102, fourthSeed,
                )
                // This overwrites the value set above with counter + 23, reduced mod 128.
                val next = branchCounter + 23
                branchState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

            private fun resumeStep(os: Array<Any?>): Any? {
                val step = os[0] as FVCancellationStep
                val result = os[1]
                val counter = branchCounter
                // flipped and carry add up to branchCounter + 57, reduced mod 128 into
                // branchState.
                val flipped = (counter and 0x39.inv()) or (counter.inv() and 0x39)
                val carry = -(-((counter and 0x39) shl 1))
                branchState = ((flipped and carry) + (carry or flipped)) % 128
                // Read once so the outer call's return value can be compared by identity.
                val coroutineSuspended: Any? = COROUTINE_SUSPENDED
                val currentLabel = step.label
                // Label 0 is the first run and label 1 is a resume after the outer call suspended;
                // any other label means invokeSuspend ran without the step being started through
                // invoke.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // If the outer call finished with a failure, its exception is rethrown here
                    // instead of returning Unit.
                    Result<Any?>(result).throwOnFailure()
                    val state = branchState
                    branchCounter = l.d((state or 0x16) shl 1, state xor 0x16, 1, 128)
                } else {
                    // A failed start value is rethrown before any work or state change.
                    Result<Any?>(result).throwOnFailure()
                    val success = step.success
                    // Setting the label before the call is required: if the call suspends and
                    // later resumes this step, invokeSuspend must reach the label-1 branch, not
                    // start over.
                    step.label = 1
                    // The outer dispatch takes the array as its second argument, unlike the step's
                    // own dispatch; this key pair sums to 29.
                    val forwarded = arrayOf<Any?>(success, step)
                    val lastSeed = ResultSeed.seed()
                    if (ChallengeResultSuccess.dispatch(
                            ResultSeed.seed(), forwarded,
                            ResultSeed.seed(), ResultSeed.seed(),
                            lastSeed, 1545107578, -1545107549,
                        ) === coroutineSuspended
                    ) {
                        // branchState becomes branchCounter + 29, reduced mod 128.
                        branchState = (branchCounter + 29) % 128
                        // Both sides are derived from fresh seeds; the comparison never throws in practice.
                        val firstValue = StepSeed.seed()
                        val firstInverted = firstValue.inv()
                        val firstScaled = ((firstValue.inv() and (firstInverted or firstValue)) or 0x62002105) * 1324
                        val firstSum = (0xfa85f69c.toInt() xor firstScaled) + ((firstScaled and 0xfa85f69c.toInt()) shl 1)
                        val firstMasked = (0xea80294d.toInt() and firstValue) or (0xea80294d.toInt() xor firstValue)
                        val firstCleared = (firstMasked or firstMasked.inv()) and firstMasked.inv()
                        val firstSelected = ((firstValue and 0x7654a587) or
                            ((firstInverted and 0x7654a587) or (0x89ab5a78.toInt() and firstValue))).inv()
                        val firstDiff = (firstSelected.inv() and firstCleared) or (firstCleared.inv() and firstSelected)
                        val firstCommon = firstSelected and firstCleared
                        val firstProduct = -((((firstCommon and firstDiff) or (firstDiff xor firstCommon)) * -1324).inv())
                        val firstTotal = -2 - ((firstSum and firstProduct) + (firstProduct or firstSum)).inv()
                        val firstXor = firstTotal xor 0x8da4125c.toInt()
                        val firstCarry = (firstTotal and 0x8da4125c.toInt()) shl 1
                        val leftSide = ((firstXor or firstCarry) shl 1) - (firstCarry xor firstXor)
                        val secondValue = StepSeed.seed()
                        val secondInverted = secondValue.inv()
                        val secondSelected = (secondInverted.inv() and 0x777d7eca) or (0x88828135.toInt() and secondInverted)
                        val secondMasked = secondInverted and 0x777d7eca
                        val secondCombined = ((secondMasked and secondSelected) or (secondSelected xor secondMasked)).inv()
                        val secondCommon = secondCombined and 0x4457400
                        val secondDiff = (secondCombined or 0x4457400) and secondCommon.inv()
                        val secondScaled = ((secondDiff and secondCommon) or (secondDiff xor secondCommon)) * -591 - 2049170210
                        val secondLow = secondValue and 0x15557e42
                        val secondMerged = ((secondValue or 0x15557e42) and secondLow.inv()) or secondLow
                        val secondHigh = secondMerged and 0x666d7488
                        val secondProduct = (((secondMerged or 0x666d7488) and secondHigh.inv()) or secondHigh) * 591
                        val rightCommon = secondScaled and secondProduct
                        val rightUnion = -(-((secondProduct xor secondScaled) or rightCommon))
                        if (leftSide <= ((rightCommon or rightUnion) shl 1) - (rightUnion xor rightCommon)) {
                            throw NullPointerException()
                        }
                        // Returning the marker tells the caller the result will arrive later
                        // through the step's completion.
                        return coroutineSuspended
                    }
                }
                val unit = Unit
                val state = branchState
                // The XOR plus the shifted AND add up to state + 69; for example, state 111 gives
                // 180, and 180 % 128 gives 52.
                val flippedState = (state and 0x45.inv()) or (state.inv() and 0x45)
                val stateCarry = (state and 0x45) shl 1
                val next = ((flippedState or stateCarry) shl 1) - (stateCarry xor flippedState)
                branchCounter = next % 128
                if (next % 2 != 0) {
                    val trap = 60 / 0
                }
                // Unit is the lambda's result, on both the direct-return path and the resume path.
                return unit
            }

            private fun createAndResume(os: Array<Any?>): Any? {
                val step = os[0] as FVCancellationStep
                val scope = os[1] as CoroutineScope
                val completion = os[2] as Continuation<*>
                // shifted.inv() is -shifted - 1, so next is branchCounter + 45; counter 0 gives
                // 45.
                val shifted = branchCounter + 46
                val next = shifted.inv() + (shifted shl 1)
                branchState = next % 128
                if (next % 2 != 0) {
                    // The standard invoke sequence: create a fresh step with the create key pair,
                    // then run it with Unit through the invokeSuspend key pair.
                    val createArgs = arrayOf<Any?>(step, scope, completion)
                    val secondSeed = StepSeed.seed()
                    val fourthSeed = StepSeed.seed()
                    val resumeArgs = arrayOf<Any?>(
                        (
                            dispatch(
                                createArgs, 1887593528,
                                StepSeed.seed(), secondSeed,
                                StepSeed.seed(), -1887593525, fourthSeed,
                            ) as Continuation<*>
                            ) as FVCancellationStep,
                        Unit,
                    )
                    val resumeSecondSeed = StepSeed.seed()
                    val resumeFourthSeed = StepSeed.seed()
                    return dispatch(
                        resumeArgs, 436361218,
                        StepSeed.seed(), resumeSecondSeed,
                        StepSeed.seed(), -436361218, resumeFourthSeed,
                    )
                }
                val createArgs = arrayOf<Any?>(step, scope, completion)
                val secondSeed = StepSeed.seed()
                val fourthSeed = StepSeed.seed()
                val resumeArgs = arrayOf<Any?>(
                    (
                        dispatch(
                            createArgs, 1887593528,
                            StepSeed.seed(), secondSeed,
                            StepSeed.seed(), -1887593525, fourthSeed,
                        ) as Continuation<*>
                        ) as FVCancellationStep,
                    Unit,
                )
                val resumeSecondSeed = StepSeed.seed()
                val resumeFourthSeed = StepSeed.seed()
                dispatch(
                    resumeArgs, 436361218,
                    StepSeed.seed(), resumeSecondSeed,
                    StepSeed.seed(), -436361218, resumeFourthSeed,
                )
                throw NullPointerException()
            }
        }
    }

    /**
     * A ContinuationImpl that records the result it is resumed with and hands itself back to the
     * outer dispatch; both fields are JvmFields so code outside this class can read and update
     * them.
     */
    internal class ChallengeResultFailure(
        private var success: ChallengeResultSuccess,
        completion: Continuation<in ChallengeResultFailure>,
    ) : ContinuationImpl(completion as Continuation<Any?>?) {

        /**
         * Holds the raw value from the last resume, which may be a failure wrapper because it
         * comes from Result.value.
         */
        @JvmField
        var result: Any? = null

        @JvmField
        var label: Int = 0

        /**
         * Stores the result, marks the continuation as resumed and re-enters the suspending call.
         */
        public final override fun invokeSuspend(result: Result<Any?>): Any? {
            // These names resolve to this class's own companion, not to FVCancellationStep's; the
            // steps give branchCounter = state + 85, so state 1 gives 86.
            val state = branchState
            val common = state and 0x55
            branchCounter = (common + ((state xor 0x55) or common)) % 128
            this.result = result.value
            val current = this.label
            // Expanded, the three lines set the sign bit: label 0 becomes 0x80000000, label 1
            // becomes 0x80000001, and a label that already has the bit is left unchanged.
            val signBit = current and 0x80000000.toInt()
            val cleared = (current or 0x80000000.toInt()) and signBit.inv()
            this.label = (cleared and signBit) or (cleared xor signBit)
            // Layout [success, continuation]; this key pair sums to 28, one less than the pair
            // resumeStep sends.
            val os = arrayOf<Any?>(success, this)
            val lastSeed = ResultSeed.seed()
            val dispatched = ChallengeResultSuccess.dispatch(
                ResultSeed.seed(), os,
                ResultSeed.seed(),
                ResultSeed.seed(), lastSeed, -6942300, 6942328,
            )
            val nextState = branchState
            // shifted plus negated equals nextState + 63, reduced mod 128 into branchCounter.
            val shifted = (nextState or 0x3f) shl 1
            val negated = -((0x3f and nextState.inv()) or (nextState and 0x3f.inv()))
            val next = (shifted xor negated) + ((negated and shifted) shl 1)
            branchCounter = next % 128
            if (next % 2 != 0) {
                val trap = 70 / 0
            }
            // The outer result passes through unchanged, including COROUTINE_SUSPENDED when the
            // call is still pending.
            return dispatched
        }

        companion object {
            @JvmField
            var seedCalls: Int = 0
            private var branchState = 1
            private var branchCounter = 0

            @JvmField
            var cachedSeed: Int = 0

            /**
             * Returns the cached seed, refreshed from the uptime clock once every 6479607 calls.
             */
            @JvmStatic
            fun seed(): Int {
                // Call 0 refreshes the seed, calls 1 to 6479606 return the cached value, and call
                // 6479607 refreshes again.
                val calls = seedCalls
                val remainder = calls % 6479607
                seedCalls = calls + 1
                if (remainder != 0) {
                    return cachedSeed
                }
                // toInt keeps only the low 32 bits of the millisecond count, so the value wraps
                // after about 24.8 days of elapsed time.
                cachedSeed = SystemClock.elapsedRealtime().toInt()
                return cachedSeed
            }
        }
    }
}
