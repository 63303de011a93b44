/*
 * Supplies a ViewModelProvider.Factory as a zero-argument function, sending each request through a
 * keyed static dispatch. invoke and provideFactory pack this supplier into an array and pass it to
 * dispatch with route keys and four salts taken from FaceValidationNoiseSource. dispatch folds
 * these through Y2.c and Y2.e and then either calls loadFactory, which returns the activity's
 * default factory, or calls routeToFactory, which dispatches again with provideFactory's keys. The
 * companion also caches an elapsed-realtime reading that is refreshed on a call counter.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.api.FaceValidationNoiseSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Implementing Function0 lets it stand wherever a Kotlin () -> ViewModelProvider.Factory is
 * expected.
 */
class ViewModelFactorySupplier(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The one-element array carries this supplier to whichever branch dispatch picks.
        val args = arrayOf<Any?>(this)
        val firstSalt = FaceValidationNoiseSource.next()
        val secondSalt = FaceValidationNoiseSource.next()
        // The two route keys sum to 1, and that sum enters Y2.c through routeMirror + routeKey.
        return dispatch(args, 281373314, FaceValidationNoiseSource.next(), secondSalt, firstSalt, -281373313, FaceValidationNoiseSource.next()) as ViewModelProvider.Factory
    }

    fun provideFactory(): ViewModelProvider.Factory {
        val args = arrayOf<Any?>(this)
        val firstSalt = FaceValidationNoiseSource.next()
        val secondSalt = FaceValidationNoiseSource.next()
        // Here the keys cancel to 0, so the Y2.c input differs from invoke's by one for equal
        // salts.
        return dispatch(args, -588859175, FaceValidationNoiseSource.next(), secondSalt, firstSalt, 588859175, FaceValidationNoiseSource.next()) as ViewModelProvider.Factory
    }

    companion object {
        private var flowSeed = 0
        private var flowState = 1

        @JvmField
        var cachedUptimeValue = 0

        @JvmField
        var uptimeCalls = 0

        // Refreshes the cached uptime once every 9285226 calls.
        @JvmStatic
        fun cachedUptime(): Int {
            // Refresh depends on the count before the increment, so the first call at count 0
            // reads the clock and the next 9285225 calls return the cached value.
            val calls = uptimeCalls
            val phase = calls % 9285226
            uptimeCalls = calls + 1
            if (phase != 0) {
                return cachedUptimeValue
            }
            // toInt keeps only the low 32 bits of the millisecond reading.
            cachedUptimeValue = SystemClock.elapsedRealtime().toInt()
            return cachedUptimeValue
        }

        private fun loadFactory(args: Array<Any?>): Any {
            val supplier = args[0] as ViewModelFactorySupplier
            val seed = flowSeed
            // The two terms sum to seed + 62, and -2 - inv(x) equals x - 1, so next is seed + 61,
            // for example 61 when seed is 0.
            val next = -2 - ((seed and 0x3e) + (seed or 0x3e)).inv()
            flowState = next % 128
            val parity = next % 2
            // The factory comes straight from the activity, and the counter updates around it
            // never change what is returned.
            val factory: ViewModelProvider.Factory = supplier.activity.defaultViewModelProviderFactory
            if (parity == 0) {
                val trap = 98 / 0
            }
            flowState = (flowSeed + 103) % 128
            return factory
        }

        private fun routeToFactory(args: Array<Any?>): Any {
            val supplier = args[0] as ViewModelFactorySupplier
            // -2 - inv(flowSeed + 104) simplifies to flowSeed + 103.
            flowState = (-2 - (flowSeed + 104).inv()) % 128
            val innerArgs = arrayOf<Any?>(supplier)
            val firstSalt = FaceValidationNoiseSource.next()
            val secondSalt = FaceValidationNoiseSource.next()
            // The nested dispatch uses provideFactory's keys, which cancel to 0.
            val factory = dispatch(innerArgs, -588859175, FaceValidationNoiseSource.next(), secondSalt, firstSalt, 588859175, FaceValidationNoiseSource.next()) as ViewModelProvider.Factory
            val seed = flowSeed
            // The XOR plus the shifted AND adds 46, so with the final subtraction next is seed +
            // 45.
            val next = (seed xor 0x2e) + ((seed and 0x2e) shl 1) - 1
            flowState = next % 128
            if (next % 2 == 0) {
                val trap = 67 / 0
            }
            return factory
        }

        // Chooses between loading the factory directly and a second keyed round, from an opaque check over the keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, routeKey: Int, saltFirst: Int, saltSecond: Int, saltThird: Int, routeMirror: Int, saltFourth: Int): Any? {
            val notKey = routeKey.inv()
            val notThird = saltThird.inv()
            // Simplified, maskLeft is the bits of routeKey that are off in routeMirror or on in
            // saltThird.
            val maskLeft = (notKey or routeMirror).inv() or (notKey or notThird).inv()
            val notMirror = routeMirror.inv()
            // This adds the bits that are on in routeMirror but off in both routeKey and
            // saltThird.
            val maskMiddle = (saltThird or (notMirror or routeKey)).inv() or maskLeft
            // maskRight is the bits set in both saltThird and routeMirror.
            val maskRight = (notThird or notMirror).inv()
            val check = Y2.c(saltFourth, -141981132, -1228711472 * saltFirst + (routeMirror + routeKey + saltSecond))
            val weighted = saltFourth * -2035004020 + (saltFirst * 1623110960 + (saltSecond * -646461009 + (maskRight * 488 + (maskLeft * -976 + (maskMiddle * 488 + (routeKey * -646460521 + (routeMirror * -646461497 - 273503129)))))))
            val scaled = -2138374144 * check + (-1573388288 * saltFourth + (-287309824 * saltFirst + (-1908015104 * saltSecond + (-1268883816 * maskRight + (-1757199664 * maskLeft + (maskMiddle * -1268883816 + (1118068377 * routeKey + (-639131287 * routeMirror - 2072313856))))))))
            // Only a Y2.e result of exactly 1 sends the call through routeToFactory, and any other
            // value loads the factory directly.
            return if (Y2.e(check, 33882112, weighted, -1051394048, scaled) != 1) loadFactory(args) else routeToFactory(args)
        }
    }
}
