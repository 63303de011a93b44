/*
 * Asks an activity's SessionLessComponent, when it has one, whether login should be skipped, and
 * keeps a counter-gated cached value from Y2.b. phase and parity are shared step counters kept
 * modulo 128 across calls, and their parity chooses the branch each call takes.
 */
package com.quanerex.android.facevalidation.obfuscated.ae

import com.bbpos.bbdevice.Y2
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent

object SessionSkipper {
    private var phase: Int = 1
    private var parity: Int = 0
    @JvmField
    var cachedValue: Int = 0
    @JvmField
    var counter: Int = 0

    @JvmStatic
    fun skipLoginIfSessionless(activity: AbstractActivity) {
        val current = phase
        // Equals current + 25, because (a or b) * 2 - (a xor b) is a + b; from phase 1 this gives
        // 26, which is even.
        val mixed = ((current or 25) shl 1) - (current xor 25)
        parity = mixed % 128
        // On odd steps the division by zero throws before the component is used
        val component: SessionLessComponent? = if (mixed % 2 != 0) {
            val found: SessionLessComponent? = activity.getComponent(SessionLessComponent::class.java)
            97 / 0
            found
        } else {
            activity.getComponent(SessionLessComponent::class.java)
        }
        // Without the component, parity advances by 79 and the method returns.
        if (component == null) {
            val previous = phase
            parity = ((previous xor 79) + ((previous and 79) shl 1)) % 128
            return
        }
        val latest = parity
        val low = latest xor 79
        val high = -(-((latest and 79) shl 1))
        // By the same identity sum is latest + 79: from parity 26 it is 105, which is odd, so
        // phase becomes 105 and shouldSkipLogin runs on the else branch.
        val sum = (low xor high) + ((high and low) shl 1)
        phase = sum % 128
        if (sum % 2 == 0) {
            component.shouldSkipLogin()
            93 / 0
        } else {
            component.shouldSkipLogin()
        }
    }

    // Refreshes the cached value only once every 7800669 calls
    @JvmStatic
    fun getCachedValue(): Int {
        // The first call, with counter 0, fetches a value; the next 7800668 calls return the
        // cached one.
        val current = counter
        val remainder = current % 7800669
        counter = current + 1
        if (remainder != 0) {
            return cachedValue
        }
        cachedValue = Y2.b(642511434)
        return cachedValue
    }
}
