/*
 * Supplies the activity's ViewModelStore as a zero-argument function, sending each request through
 * a keyed static dispatch. invoke and provideViewModelStore pack this supplier into an array and
 * pass it to dispatch with route keys and four salts from ChallengeResult.NoiseSource. dispatch
 * folds these through Y2.c and Y2.e and then either reads the store in loadStore or dispatches
 * again with provideViewModelStore's keys. The companion also caches the process id, which is
 * refreshed on a call counter.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import android.os.Process
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.bbpos.bbdevice.Y2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplier(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val args = arrayOf<Any?>(this)
        val firstSalt = ChallengeResult.NoiseSource.next()
        val secondSalt = ChallengeResult.NoiseSource.next()
        val thirdSalt = ChallengeResult.NoiseSource.next()
        // These route keys sum to 1, and that sum feeds Y2.c through routeMirror + routeKey.
        return dispatch(firstSalt, -848528811, 848528812, ChallengeResult.NoiseSource.next(), thirdSalt, args, secondSalt) as ViewModelStore
    }

    fun provideViewModelStore(): ViewModelStore {
        val args = arrayOf<Any?>(this)
        val firstSalt = ChallengeResult.NoiseSource.next()
        val secondSalt = ChallengeResult.NoiseSource.next()
        val thirdSalt = ChallengeResult.NoiseSource.next()
        // These keys cancel to 0, so for equal salts the Y2.c input differs from invoke's by one.
        return dispatch(firstSalt, 1650305466, -1650305466, ChallengeResult.NoiseSource.next(), thirdSalt, args, secondSalt) as ViewModelStore
    }

    companion object {
        private var flowState = 1
        private var flowSeed = 0

        @JvmField
        var pidCalls = 0

        @JvmField
        var cachedPidValue = 0

        // Chooses between loading the store directly and a second keyed round, from an opaque check over the keys.
        @JvmStatic
        fun dispatch(saltFirst: Int, routeKey: Int, routeMirror: Int, saltSecond: Int, saltThird: Int, args: Array<Any?>, saltFourth: Int): Any? {
            val notMirror = routeMirror.inv()
            val notKey = routeKey.inv()
            // Simplified, maskLeft is the routeKey bits that are clear in saltFirst, together with
            // every bit that is clear in routeMirror.
            val maskLeft = (notKey or saltFirst).inv() or notMirror
            // maskMiddle keeps the routeMirror bits where exactly one of saltFirst and routeKey is
            // set.
            val maskMiddle = (notMirror or saltFirst.inv() or routeKey).inv() or (notMirror or notKey or saltFirst).inv()
            // maskRight is the bits clear in routeKey and also clear in saltFirst or routeMirror.
            val maskRight = (saltFirst or routeKey).inv() or (routeMirror or routeKey).inv()
            val check = Y2.c(saltSecond, 1880343047, -1520811122 * saltThird + (routeMirror + routeKey + saltFourth))
            val weighted = saltSecond * -2012083377 + (saltThird * 644061726 + (saltFourth * -660833671 + (maskRight * 140 + (maskMiddle * 140 + (maskLeft * -140 + (routeKey * -660833531 + (routeMirror * -660833811 - 1995073173)))))))
            val scaled = -683737088 * check + (408289280 * saltSecond + (-206831616 * saltThird + (393871360 * saltFourth + (481927660 * maskRight + (maskMiddle * 481927660 + (-481927660 * maskLeft + (875799021 * routeKey + (-88056299 * routeMirror - 1254686720))))))))
            // Any Y2.e result other than 1 loads the store directly.
            return if (Y2.e(check, -1027145728, weighted, 814809088, scaled) != 1) {
                loadStore(args)
            } else {
                val supplier = args[0] as ViewModelStoreSupplier
                val seed = flowSeed
                val low = seed and 0x55
                // The AND plus the OR of seed with 0x55 adds to seed + 85, so a seed of 0 gives
                // 85.
                flowState = (low + ((seed xor 0x55) or low)) % 128
                val innerArgs = arrayOf<Any?>(supplier)
                val firstSalt = ChallengeResult.NoiseSource.next()
                val secondSalt = ChallengeResult.NoiseSource.next()
                val thirdSalt = ChallengeResult.NoiseSource.next()
                // The nested dispatch reuses provideViewModelStore's keys, which cancel to 0.
                val store = dispatch(firstSalt, 1650305466, -1650305466, ChallengeResult.NoiseSource.next(), thirdSalt, innerArgs, secondSalt) as ViewModelStore
                ChallengeResult.NoiseSource.next()
                System.identityHashCode(supplier)
                store
            }
        }

        private fun loadStore(args: Array<Any?>): Any {
            val supplier = args[0] as ViewModelStoreSupplier
            val state = flowState
            val low = state and 0xd
            flowSeed = Y2.C(((state xor 0xd) or low) shl 1, (-((state or 0xd) and low.inv())).inv(), 1, 128)
            // The store returned is the activity's own, so repeated calls hand back the same
            // instance for one activity.
            val viewModelStore: ViewModelStore = supplier.activity.viewModelStore
            val laterState = flowState
            val both = laterState and 0x67
            val diff = (laterState or 0x67) and both.inv()
            val carry = both shl 1
            // diff is state XOR 0x67 and carry holds the shared bits shifted left, and their sum
            // is laterState + 103, so a state of 1 gives 104.
            val next = (diff xor carry) + ((diff and carry) shl 1)
            flowSeed = next % 128
            if (next % 2 != 0) {
                val trap = 82 / 0
            }
            return viewModelStore
        }

        // Refreshes the cached process id once every 7102912 calls.
        @JvmStatic
        fun cachedPid(): Int {
            val calls = pidCalls
            // Refresh depends on the count before the increment, so the first call reads the pid
            // and the following 7102911 calls return the cached value.
            val phase = calls % 7102912
            pidCalls = calls + 1
            if (phase != 0) {
                return cachedPidValue
            }
            // The pid stays the same for the life of the process, so the cached value stays
            // correct between refreshes.
            cachedPidValue = Process.myPid()
            return cachedPidValue
        }
    }
}
