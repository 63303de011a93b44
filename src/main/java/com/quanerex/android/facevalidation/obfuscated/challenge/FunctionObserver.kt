/*
 * Wraps a Kotlin function as an Observer and forwards each changed value to it. Exposing the
 * function through FunctionAdapter lets equals and hashCode compare the wrapped functions, so two
 * wrappers of one function are equal. The companion reloads a cached key from Y2.b at a fixed call
 * interval.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import androidx.lifecycle.Observer
import com.bbpos.bbdevice.Y2
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val onChange: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return onChange
    }

    override fun onChanged(value: Any?) {
        onChange(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both an Observer and a FunctionAdapter can match, and every other
        // object gives false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedKey: Int = 0

        // Returns the cached key, refreshed once every 7303532 calls.
        @JvmStatic
        fun nextKey(): Int {
            val count = callCount
            val remainder = count % 7303532
            callCount = count + 1
            if (remainder != 0) {
                return cachedKey
            }
            cachedKey = Y2.b(179311601)
            return cachedKey
        }
    }
}
