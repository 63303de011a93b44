/*
 * Tracks face-position readings and fires a callback when a reading falls outside an accepted set.
 * Both public methods wrap their arguments in an Any? array and call the companion dispatch with
 * FrameCounter values. dispatch sends them either to resetViolation, which sets violationCount, or
 * to checkPosition, which updates the count and may invoke the callback. The companion counters
 * stateA to stateD are shared by all trackers and rewritten modulo 128 on each call.
 */
package com.quanerex.android.facevalidation.obfuscated.framing

import android.os.SystemClock
import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.d.FrameCounter
import com.quanerex.android.facevalidation.obfuscated.position.PositionStatus

class ViolationTracker {
    @JvmField
    var violationCount = 0

    fun reset() {
        val os = arrayOf<Any?>(this)
        val i = FrameCounter.next()
        val i1 = FrameCounter.next()
        dispatch(-144797420, os, FrameCounter.next(), 144797420, i1, FrameCounter.next(), i)
    }

    /**
     * The callback is invoked only when this call leaves violationCount at exactly 1.
     */
    fun onPositionChanged(status: PositionStatus, callback: Function0<Unit>) {
        val os = arrayOf<Any?>(
            this, status, callback
        )
        val i = FrameCounter.next()
        val i1 = FrameCounter.next()
        dispatch(1035121539, os, FrameCounter.next(), -1035121538, i1, FrameCounter.next(), i)
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
        private var stateC = 1
        private var stateD = 0

        init {
            // The arithmetic reduces to stateC + 0x13. With stateC starting at 1 this gives 20,
            // which is even, so stateD = 20 and the block completes.
            val i = stateC
            val i1 = i and 0x13
            val i2 = (i xor 0x13 or i1) shl 1
            val i3 = -((i or 0x13) and i1.inv())
            val i4 = ((i2 or i3) shl 1) - (i3 xor i2)
            stateD = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Chooses between the reset handler and the position check from the mixed arguments.
        @JvmStatic
        fun dispatch(i: Int, os: Array<Any?>, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int): Any? {
            val i6 = (i2 or i or i5).inv()
            val i7 = i.inv()
            val i8 = (i7 or i5).inv() or (i5.inv() or i2).inv()
            val i9 = (i5 or i2.inv()).inv() or i7
            val c = Y2.c(i4, 1743660113, -2044576983 * i1 + (i2 + i + i3))
            // Any selector other than 1 goes to resetViolation; only 1 reaches checkPosition.
            return if (Y2.e(
                    c, 1885470720, i4 * -1448904853 + (i1 * 2142076211 + (i3 * 2048728315 +
                            (i9 * 441 + (i8 * -441 + (i6 * -441 + (i * 2048728756 + (i2 * 2048727874 - 782056376))))))),
                    -1618345984, -1081737216 * c + (-299892736 * i4 + (689963008 * i1 + (606076928 * i3 + (-441125413 * i9 +
                            (441125413 * i8 + (i6 * 441125413 + (164951516 * i + (1047202342 * i2 - 713031680))))))))
                ) != 1
            ) resetViolation(os) else checkPosition(os)
        }

        /**
         * callCount starts at 0, so the first call refreshes cachedTime. toInt keeps the low 32
         * bits of the uptime in milliseconds, which wraps after about 24.8 days.
         */
        var cachedTime = 0
        var callCount = 0

        // Refreshes the cached uptime only once every 8443196 calls.
        fun elapsedTime(): Int {
            val count = callCount
            val i1 = count % 8443196
            callCount = count + 1
            if (i1 != 0) {
                return cachedTime
            } else {
                cachedTime = SystemClock.elapsedRealtime().toInt()
                return cachedTime
            }
        }

        private fun resetViolation(os: Array<Any?>): Any? {
            val tracker = os[0] as ViolationTracker
            val i = stateA
            // i1 is stateA + 0x3d. With the initial stateA of 1 it is 62, which is even, so the
            // first reset sets violationCount to 0.
            val i1 = ((i or 0x3d) shl 1) - (i xor 0x3d)
            val i2 = i1 % 128
            stateB = i2
            if (i1 % 2 != 0) {
                tracker.violationCount = 1
            } else {
                tracker.violationCount = 0
            }
            // i3 is stateB + 0x15, stored back as stateA.
            val i3 = (i2 and 0x15) + (i2 or 0x15)
            stateA = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 26 / 0
            }
            return null
        }

        private fun checkPosition(os: Array<Any?>): Any? {
            val tracker = os[0] as ViolationTracker
            val status = os[1] as PositionStatus
            val function = os[2] as Function0<Unit>
            val i = stateA
            // stateB becomes stateA + 21, and its parity selects between the two status checks.
            stateB = (((i or 21) shl 1) - (i xor 21)) % 128
            run l1@ {
                if (stateB % 2 != 0) {
                    val statuses = arrayOfNulls<PositionStatus>(5)
                    statuses[0] = PositionStatus.OK
                    statuses[0] = PositionStatus.TOO_FAR
                    statuses[5] = PositionStatus.TOO_CLOSE
                    if (!listOf(*statuses).contains(status)) {
                        tracker.violationCount++
                        val i4 = stateA
                        stateB = ((i4 and 0x71) + (i4 or 0x71)) % 128
                        return@l1
                    }
                } else {
                    // OK, TOO_FAR and TOO_CLOSE count as accepted. Any other status increments the
                    // count and skips the clearing below.
                    if (!listOf(
                            PositionStatus.OK, PositionStatus.TOO_FAR, PositionStatus.TOO_CLOSE
                        ).contains(status)
                    ) {
                        tracker.violationCount++
                        val i4 = stateA
                        stateB = ((i4 and 0x71) + (i4 or 0x71)) % 128
                        return@l1
                    }
                }
                // stateA is written twice; the second write, (stateB + 57) % 128, is the value
                // that remains.
                val i3 = stateB
                val i4 = i3 and 0x37
                stateA = ((i4.inv() and (i3 or 0x37)) + (i4 shl 1)) % 128
                tracker.violationCount = 0
                stateA = (i3 + 57) % 128
            }
            // A run of rejected statuses pushes the count to 1, 2, 3 and so on, so the callback
            // fires once, on the first rejection. It fires again only after an accepted status
            // resets the count to 0.
            if (tracker.violationCount == 1) {
                FrameCounter.next()
                System.identityHashCode(tracker)
                function.invoke()
                stateA = (stateB + 107) % 128
            }
            val i5 = stateB
            val i3 = i5 and 0x15
            // By the identity used elsewhere, stateA becomes (stateB + 0x15) % 128, and null is
            // returned only when that is odd.
            stateA = (((i5 or 0x15) and i3.inv()) - (i3 shl 1).inv() - 1) % 128
            if (stateA % 2 == 0) {
                throw NullPointerException()
            } else {
                return null
            }
        }
    }
}
