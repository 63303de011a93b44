/*
 * Computes screen-space rectangles for a face frame from the screen size and a
 * DevicePositionConfig. The public getters, the static accessors and the two lazy properties all
 * pack their inputs into an Any? array and go through dispatch, which picks a handler from a value
 * computed over its integer arguments. The square-building case lays out a rectangle from the
 * calculator and a scale. The other handlers either read a lazily cached rectangle, or get a scale
 * from DevicePositionConfig.dispatch and pass it back into dispatch. The counters stateA and
 * stateB live in the companion, so all instances share them, and each handler rewrites them modulo
 * 128.
 */
package com.quanerex.android.facevalidation.obfuscated.framing

import android.graphics.Rect
import android.util.Size
import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.counters.CounterSource
import com.quanerex.android.facevalidation.obfuscated.position.DevicePositionConfig
import com.quanerex.android.facevalidation.obfuscated.sources.ValueSource

/**
 * screenSize gives the pixel space the rectangles are laid out in, and frameMetrics is the config
 * handed to DevicePositionConfig.dispatch to obtain a scale.
 */
class FrameRectCalculator(private val screenSize: Size, private val frameMetrics: DevicePositionConfig) {
    companion object {
        /**
         * Every handler reads one of these counters and writes the other, reduced modulo 128, and
         * several handlers branch on the parity of the result.
         */
        private var stateA = 0
        private var stateB = 1

        @JvmStatic
        fun boundsOf(calculator: FrameRectCalculator) = computeBounds(calculator)

        @JvmStatic
        fun frameOf(calculator: FrameRectCalculator) = computeFrame(calculator)

        // Picks the handler from the mixed arguments; case 2 builds a square frame from the scale in os[1].
        @JvmStatic
        fun dispatch(i: Int, i1: Int, i2: Int, i3: Int, i4: Int, os: Array<Any?>, i5: Int): Any? {
            // These bitwise terms are built only from i1, i2 and i5, and they are used only inside
            // the Y2 arguments below.
            val i6 = i5.inv()
            val i7 = (i6 or i1).inv()
            val i8 = i1.inv()
            val i9 = (i8 or i5).inv()
            val i10 = (i2.inv() or i8).inv() or i9
            val i11 = (i2 or i6).inv() or (i9 or i7)
            val c = Y2.c(i4, 1787681333, -168536539 * i3 + (i1 + i5 + i))
            val e = Y2.e(
                c, -2030960640, i4 * 30625011 + (i3 * 1252505731 + (i * -925913209 +
                        (i11 * 432 + (i10 * 432 + (i7 * -864 + (i5 * -925912777 + (i1 * -925914073 + 175428941))))))),
                899809280, 1778253824 * c + (216268800 * i4 + (1604583424 * i3 + (366215168 * i + (-1289454384 * i11 +
                        (i10 * -1289454384 + (-1716058528 * i7 + (-923239215 * i5 + (-1349843359 * i1 + 1460535296)))))))))
            // The selector e is the value Y2.e returns; callers pass fixed constants in the second
            // and last positions, with CounterSource values in the others.
            return when (e) {
                2 -> {
                    val calculator = os[0] as FrameRectCalculator
                    // The square's side is scale times the screen width. With a 1080x1920 screen
                    // and a scale of 0.5: f=540, f1=540, f2=960 and f3=270, so f4=270 and
                    // f5=960-270+54=744, giving Rect(270, 744, 810, 1284). The square is centred
                    // horizontally and sits 10% of its side below the vertical centre. toInt
                    // truncates each edge.
                    val f = (os[1] as Number).toFloat() * calculator.screenSize.width
                    val f1 = calculator.screenSize.width / 2.0f
                    val f2 = calculator.screenSize.height / 2.0f
                    val f3 = f / 2.0f
                    val f4 = f1 - f3
                    val f5 = f2 - f3 + 0.1f * f
                    val rect = Rect(f4.toInt(), f5.toInt(), (f4 + f).toInt(), (f5 + f).toInt())
                    val i12 = stateA
                    // (a and b) + (a or b) equals a + b, so stateB becomes (stateA + 125) % 128.
                    stateB = ((i12 and 0x7d) + (i12 or 0x7d)) % 128
                    rect
                }
                4 -> readFrameRect(os)
                1 -> readFrame(os)
                3 -> readBounds(os)
                else -> readBoundsAlt(os)
            }
        }

        private fun readBounds(os: Array<Any?>): Any? {
            val calculator = os[0] as FrameRectCalculator
            val state = stateB
            val i = state and 0x23
            // By the same identity, stateA becomes (stateB + 0x23) % 128.
            stateA = (i + ((state xor 0x23) or i)) % 128
            // This reads frameLazy, which is built with index 1; its supplier runs on the first
            // access only.
            val value = calculator.frameLazy.value as Rect
            val i1 = stateB + 29
            stateA = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            } else {
                return value
            }
        }

        private fun readFrame(os: Array<Any?>): Any? {
            val calculator = os[0] as FrameRectCalculator
            val i = stateA
            // i1 is stateA + 0x37, and its parity chooses the branch below.
            val i1 = (i and 0x37) + (i or 0x37)
            stateB = i1 % 128
            val i2 = i1 % 2
            val metrics = calculator.frameMetrics
            val os1 = arrayOfNulls<Any?>(1)
            if (i2 != 0) {
                os1[0] = metrics
                val i3 = (null as ValueSource.Reader?)!!.read()
                val i4 = (null as ValueSource.Reader?)!!.read()
                val os2 = arrayOf<Any?>(
                    calculator, DevicePositionConfig.dispatch(i3, (null as ValueSource.Reader?)!!.read(), 922851415, -922851410, os1, (null as ValueSource.Reader?)!!.read(), i4) as Float
                )
                val i5 = CounterSource.next()
                // The scale from DevicePositionConfig.dispatch goes into os2[1], and dispatch gets
                // the same constants as rectForScale, so the rectangle is derived from that scale.
                return dispatch(CounterSource.next(), -489270412, i5, CounterSource.next(), CounterSource.next(), os2, 489270414) as Rect
            }
            os1[0] = metrics
            val i3 = (null as ValueSource.Reader?)!!.read()
            val i4 = (null as ValueSource.Reader?)!!.read()
            val os2 = arrayOf<Any?>(
                calculator, DevicePositionConfig.dispatch(i3, (null as ValueSource.Reader?)!!.read(), 922851415, -922851410, os1, (null as ValueSource.Reader?)!!.read(), i4) as Float
            )
            val i5 = CounterSource.next()
            val rect = dispatch(CounterSource.next(), -489270412, i5, CounterSource.next(), CounterSource.next(), os2, 489270414) as Rect
            throw NullPointerException()
        }

        private fun readBoundsAlt(os: Array<Any?>): Any? {
            val calculator = os[0] as FrameRectCalculator
            val i = stateA
            // i1 is stateA + 0x77; both branches use the same DevicePositionConfig constants,
            // which differ from those readFrame uses.
            val i1 = (i and 0x77) + (i or 0x77)
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                val os1 = arrayOf<Any?>(calculator.frameMetrics)
                val i2 = (null as ValueSource.Reader?)!!.read()
                val i3 = (null as ValueSource.Reader?)!!.read()
                val os2 = arrayOf<Any?>(
                    calculator, DevicePositionConfig.dispatch(i2, (null as ValueSource.Reader?)!!.read(), 1220822255, -1220822252, os1, (null as ValueSource.Reader?)!!.read(), i3) as Float
                )
                val i4 = CounterSource.next()
                val rect = dispatch(CounterSource.next(), -489270412, i4, CounterSource.next(), CounterSource.next(), os2, 489270414) as Rect
                val i5 = stateA
                // 2*(a or b) - (a xor b) equals a + b, so this sets stateB to (stateA + 0x15) %
                // 128, and rect is returned only when that is odd.
                stateB = (((i5 or 0x16) shl 1) - (i5 xor 0x16) - 1) % 128
                if (stateB % 2 == 0) {
                    throw NullPointerException()
                } else {
                    return rect
                }
            } else {
                val os1 = arrayOf<Any?>(calculator.frameMetrics)
                val i2 = (null as ValueSource.Reader?)!!.read()
                val i3 = (null as ValueSource.Reader?)!!.read()
                val os2 = arrayOf<Any?>(
                    calculator, DevicePositionConfig.dispatch(i2, (null as ValueSource.Reader?)!!.read(), 1220822255, -1220822252, os1, (null as ValueSource.Reader?)!!.read(), i3) as Float
                )
                val i4 = CounterSource.next()
                val rect = dispatch(CounterSource.next(), -489270412, i4, CounterSource.next(), CounterSource.next(), os2, 489270414) as Rect
                throw NullPointerException()
            }
        }

        private fun readFrameRect(os: Array<Any?>): Any? {
            val calculator = os[0] as FrameRectCalculator
            val i = stateA
            // By the identity above, stateB becomes (stateA + 0x67) % 128.
            stateB = (((i or 0x68) shl 1) - (i xor 0x68) - 1) % 128
            val i1 = stateB % 2
            // This reads boundsLazy, which is built with index 0.
            val value = calculator.boundsLazy.value as Rect
            if (i1 == 0) {
                throw NullPointerException()
            }
            val i2 = stateA
            val i3 = i2 and 0x77
            // (a or b) and not(a and b) is a xor b, and -(inv(2k)) - 1 is 2k, so stateB becomes
            // (stateA + 0x77) % 128; value is returned only when that is odd.
            stateB = (((i2 or 0x77) and i3.inv()) - (i3 shl 1).inv() - 1) % 128
            if (stateB % 2 == 0) {
                throw NullPointerException()
            } else {
                return value
            }
        }

        /**
         * computeBounds is the static counterpart of getBounds; it wraps the calculator alone, the
         * same way, but with different constants.
         */
        private fun computeBounds(calculator: FrameRectCalculator): Rect {
            val os = arrayOf<Any?>(calculator)
            val i = CounterSource.next()
            return dispatch(CounterSource.next(), 740393629, i, CounterSource.next(), CounterSource.next(), os, -740393629) as Rect
        }

        private fun computeFrame(calculator: FrameRectCalculator): Rect {
            val os = arrayOf<Any?>(calculator)
            val i = CounterSource.next()
            return dispatch(CounterSource.next(), -1101010066, i, CounterSource.next(), CounterSource.next(), os, 1101010067) as Rect
        }
    }

    /**
     * getBounds fetches a fresh CounterSource value for each integer slot on every call, so the
     * dispatch arguments vary from call to call except for the two fixed constants.
     */
    fun getBounds(): Rect {
        val os = arrayOf<Any?>(this)
        val i = CounterSource.next()
        return dispatch(CounterSource.next(), 1275889623, i, CounterSource.next(), CounterSource.next(), os, -1275889619) as Rect
    }

    fun getFrameRect(): Rect {
        val os = arrayOf<Any?>(this)
        val i = CounterSource.next()
        return dispatch(CounterSource.next(), -289701873, i, CounterSource.next(), CounterSource.next(), os, 289701876) as Rect
    }

    /**
     * rectForScale places the scale in os[1], which is the slot the square-building case reads.
     */
    private fun rectForScale(f: Float): Rect {
        val os = arrayOf<Any?>(this, f)
        val i = CounterSource.next()
        return dispatch(CounterSource.next(), -489270412, i, CounterSource.next(), CounterSource.next(), os, 489270414) as Rect
    }

    /**
     * Kotlin's default lazy is synchronized, so each supplier runs at most once per instance, and
     * only on first access. These initializers run last in construction because they are declared
     * last.
     */
    private val boundsLazy = lazy(EntryResultSupplier(this, 0))
    private val frameLazy = lazy(EntryResultSupplier(this, 1))
}
