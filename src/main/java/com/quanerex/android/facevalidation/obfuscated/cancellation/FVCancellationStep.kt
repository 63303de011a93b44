/*
 * Counts how many capture results in a row fall outside the accepted set, and runs a
 * caller-supplied action on the first such result after a reset. cancelStep reads the step object,
 * the capture result and the action from its args array. The integer arguments only feed M.a and
 * M.c; when M.c does not return 1, the counter is just cleared. Each counted result also advances
 * FrameWatcher.ticks and FrameCounter, so those shared counts move together with stepCount.
 */
package com.quanerex.android.facevalidation.obfuscated.cancellation

import android.os.Process
import android.os.SystemClock
import com.facetec.sdk.M
import com.quanerex.android.facevalidation.obfuscated.capture.CaptureCallback
import com.quanerex.android.facevalidation.obfuscated.frames.FrameCounter
import com.quanerex.android.facevalidation.obfuscated.frames.FrameWatcher

open class FVCancellationStep {

    /**
     * Holds the number of consecutive results not in OK, TOO_FAR or TOO_CLOSE since the last
     * reset; 0 means the action has not yet fired for the current run.
     */
    @JvmField
    var stepCount = 0

    companion object {

        var threadIdCalls = 0
        var cachedThreadId = 0

        // Refreshes the cached thread id only once every 5003372 calls.
        fun currentThreadId(): Int {
            // The count is read before it is incremented, so the first call (count 0) always
            // fetches the id from Process.myTid instead of returning the initial 0.
            val count = threadIdCalls
            threadIdCalls = count + 1
            if (count % 5003372 != 0) {
                return cachedThreadId
            }
            cachedThreadId = Process.myTid()
            return cachedThreadId
        }

        // args holds the step, the capture callback and the action to run on the first bad frame.
        @JvmStatic
        fun cancelStep(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int, args: Array<Any?>) {
            val cleared = (fourth.inv() or sixth).inv()
            val combined = (sixth.inv() or third.inv()).inv() or cleared
            val union = sixth or third
            val hashed = M.a(second, -2104995841, -39394691 * first + (sixth + third + fifth))
            // The value M.c returns decides the path: anything other than 1 only clears stepCount
            // of args[0], without reading args[1] or args[2] or running the action.
            if (M.c(hashed, -1450508288,
                    second * 1996616689 + (first * 1055723859 + (fifth * 1773845519
                    + (union * 613 + (combined * 613 + (cleared * -613 + (third * 1773844906 + (sixth * 1773844906 - 1404835566))))))),
                    -778371072,
                    -289079296 * hashed + (-319553536 * second + (-1529085952 * first + (-754188288 * fifth + (1126725195 * union
                    + (combined * 1126725195 + (-1126725195 * cleared + (-1880913482 * third + (sixth * -1880913482 + 198443008))))))))) != 1) {
                (args[0] as FVCancellationStep).stepCount = 0
            } else {
                // Each cast throws ClassCastException unless args is ordered as step,
                // CaptureCallback, Function0.
                val cancelCallback = args[0] as FVCancellationStep
                val captureCallback = args[1] as CaptureCallback
                val drawMask = args[2] as Function0<*>
                if (
                    listOf(
                        CaptureCallback.OK,
                        CaptureCallback.TOO_FAR,
                        CaptureCallback.TOO_CLOSE
                    ).contains(
                        captureCallback
                    )
                ) {
                    // An accepted result ends the run, so the next rejected one starts again at 1.
                    cancelCallback.stepCount = 0
                } else {
                    cancelCallback.stepCount++
                    val ticks = FrameWatcher.ticks
                    FrameWatcher.ticks = ticks + 1
                    if (ticks % 6541115 == 0) {
                        SystemClock.elapsedRealtime()
                    }
                    FrameCounter.increaseFrames()
                }

                // Only the step from 0 to 1 fires the action; for example, rejected, rejected, OK,
                // rejected gives counts 1, 2, 0, 1, so drawMask runs on the first and fourth
                // results only.
                if (cancelCallback.stepCount == 1) {
                    drawMask()
                }
            }
        }
    }
}
