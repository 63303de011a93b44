/*
 * A one-argument function object whose invoke converts its argument to an Int and returns the Int
 * produced by a static (Context, int) method found by reflection. invoke and dispatch go through
 * the same static dispatch twice. The first pass converts the argument. The second gets a Context
 * from ContextFactory.dispatch, looks up and caches the Method, and calls it. byteTable and both
 * counters are shared by all instances.
 */
package com.nordarex.tsdk.i

import android.content.Context
import android.os.Process
import android.view.View
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class SessionActivationFailureListener(private var factory: ContextFactory) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Passes itself and the argument; the two fixed seeds sum to 0, which selects the first
        // branch of dispatch.
        return dispatch(arrayOf<Any?>(this, p1), -1372682726, 1372682726, System.identityHashCode(this))
    }

    companion object {
        @JvmField
        var byteTable = byteArrayOf()

        @JvmField
        var sequenceStep: Int = 0

        @JvmField
        var sequenceIndex: Int = 1

        @JvmStatic
        fun dispatch(args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int): Any? {
            val notB = seedB.inv()
            val notA = seedA.inv()
            // Selects the branch from the seeds
            val selector = (notA or seedC.inv() or seedB).inv() * 501 +
                    ((notB or notA).inv() * 1002 +
                            (((notB or seedA).inv() or (notA or seedB or seedC).inv()) * 501 +
                                    (seedB * -500 + seedA * -500)))
            val result: Int
            // The selector expression reduces to seedA + seedB, and seedC cancels out. Seeds that
            // sum to 1 take the reflective branch and any other sum takes this one. For example,
            // -1372682726 + 1372682726 = 0 comes here, and the recursive call's 818866318 +
            // -818866317 = 1 goes to the else branch.
            if (selector != 1) {
                val listener = args[0] as SessionActivationFailureListener
                val value = args[1]
                sequenceIndex = (sequenceStep + 25) % 128
                // The argument must be a Number or a ClassCastException is thrown; a Long or
                // Double is narrowed by toInt.
                val number = (value as Number).toInt()
                result = dispatch(arrayOf<Any?>(listener, number), 818866318, -818866317, number) as Int
                // From sequenceStep 0 the counters pass through 25, 4 and 61 and end with
                // sequenceStep 12. An even sequenceStep keeps the inner next odd, so its
                // NullPointerException is not reached while only this class writes them.
                sequenceStep = (sequenceIndex + 79) % 128
            } else {
                val number = (args[1] as Number).toInt()
                sequenceStep = (sequenceIndex + 107) % 128
                val context = ContextFactory.dispatch(
                    arrayOf<Any?>(), 1107256119, -1107256117, System.currentTimeMillis().toInt()
                ) as Context
                val resolved = try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = number
                    callArgs[0] = context
                    // The Method is looked up once and stored under key 468167924 in
                    // ReflectionLoader.methodCache, and later calls reuse it.
                    var method: Any? = ReflectionLoader.methodCache[468167924]
                    if (method == null) {
                        val loaded = ReflectionLoader.loadClass(
                            471 - View.MeasureSpec.getSize(0),
                            (View.MeasureSpec.getSize(0) + 11704).toChar(),
                            (Process.myTid() shr 22) + 37
                        ) as Class<*>
                        // Decodes the method name from byteTable, then caches the lookup
                        val table = byteTable
                        val first = table[8]
                        // The byte at index 8 sets the name length (32 minus four times it), the
                        // first character code and where the per-character deltas start in
                        // byteTable. Each later character is the previous one minus its delta
                        // minus 2.
                        var position = first * 4 + 4
                        var current = 115 - first * 2
                        val length = 32 - first * 4
                        val nameBytes = ByteArray(length)
                        val last = length - 1
                        var index = 0
                        while (true) {
                            nameBytes[index] = current.toByte()
                            if (index == last) {
                                method = loaded.getMethod(
                                    String(nameBytes, Charsets.ISO_8859_1),
                                    Context::class.java,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionLoader.methodCache[468167924] = method
                                break
                            }
                            val delta = table[position]
                            index++
                            current = current - delta - 2
                            position++
                        }
                    }
                    (method as Method).invoke(null, *callArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error. Errors without a cause, such as a failed lookup or cast, are rethrown
                    // as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result = resolved
                val next = sequenceStep + 57
                sequenceIndex = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }
            return result
        }
    }
}
