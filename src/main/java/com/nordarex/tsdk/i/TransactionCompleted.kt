/*
 * Reorders PrioritizedItem values that arrive on a channel so they leave in consecutive priority
 * order. runCollection suspends on the channel and parks each item in a pending list. It then
 * drains that list while the lowest priority equals the expected counter, advancing the counter
 * and sending each item to an EventSink; the list, channel, counter and sink are all fetched
 * through ServiceLocator.dispatch. A TerminalLogger failure is logged through SdkLogger and
 * forwarded to the same sink as a SinkEvent. The companion's decode rebuilds strings character by
 * character through reflectively resolved helpers that share one CipherState, and decodeName
 * builds those helpers' names from nameData.
 */
package com.nordarex.tsdk.i

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ReceiveChannel

internal class TransactionCompleted(private val serviceLocator: ServiceLocator) {

    @Suppress("UNCHECKED_CAST")
    suspend fun runCollection() {
        try {
            while (true) {
                // The pending list and the channel are looked up again on every outer pass, so
                // each pass uses whatever dispatch returns at that moment.
                val pending = ServiceLocator.dispatch(arrayOf<Any?>(), 1230128379, -1230128374,
                    System.currentTimeMillis().toInt()) as MutableList<PrioritizedItem>
                val channel = ServiceLocator.dispatch(arrayOf<Any?>(), 1633858706, -1633858705,
                    System.currentTimeMillis().toInt()) as ReceiveChannel<PrioritizedItem>
                // Suspends until an item arrives or the channel closes; a close with a cause is
                // rethrown here, which lets a TerminalLogger cause reach the catch below.
                val result = channel.receiveCatching()
                if (result.isFailed) {
                    result.exceptionOrNull()?.let { throw it }
                }
                // A channel closed without a cause ends the collection.
                val item = result.getOrNull() ?: break
                // The new item is parked first and may leave at once if it carries the expected
                // priority.
                pending.add(item)

                // Emits queued items in priority order as long as the lowest one is the expected next priority.
                while (true) {
                    // Example: with expected priority 3 and pending priorities 5, 3, 4, the loop
                    // emits 3, then 4, then 5, leaving 6 expected; with only 5 pending and 3
                    // expected, it emits nothing and waits for more input.
                    val next = (ServiceLocator.dispatch(arrayOf<Any?>(), 1230128379, -1230128374,
                        System.currentTimeMillis().toInt()) as List<PrioritizedItem>)
                        .minByOrNull { PrioritizedItem.priority(arrayOf<Any?>(it)) }
                    // An empty list gives null and ends the drain.
                    if (next == null || PrioritizedItem.priority(arrayOf<Any?>(next)) != ServiceLocator.dispatch(
                            arrayOf<Any?>(), -515386949, 515386955, System.currentTimeMillis().toInt()) as Int) {
                        break
                    }
                    (ServiceLocator.dispatch(arrayOf<Any?>(), 1230128379, -1230128374,
                        System.currentTimeMillis().toInt()) as MutableList<PrioritizedItem>).remove(next)
                    val nextPriority = PrioritizedItem.priority(arrayOf<Any?>(next)) + 1
                    // The new expected priority travels as the last dispatch argument, where the
                    // other calls pass the current time.
                    ServiceLocator.dispatch(arrayOf<Any?>(), 1341562142, -1341562138, nextPriority)
                    (ServiceLocator.dispatch(arrayOf<Any?>(), -1709999182, 1709999185,
                        System.currentTimeMillis().toInt()) as EventSink).send(next)
                }
            }
        } catch (error: TerminalLogger) {
            // Only TerminalLogger is caught here, and any other exception leaves runCollection;
            // mask and shift come from platform calls on zero inputs and become decode's keyMask
            // and tableShift.
            val mask = ExpandableListView.getPackedPositionGroup(0L).toChar()
            val complex = TypedValue.complexToFloat(0)
            val shift = if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1
            SdkLogger.dispatch(arrayOf<Any?>(decode("",
                "", mask, shift).intern()), 1107127897, -1107127897, System.currentTimeMillis().toInt())
            // After the failure is logged, the reporter factory wraps it into a SinkEvent so
            // consumers of the sink learn of it, and collection then ends.
            val sink = ServiceLocator.dispatch(arrayOf<Any?>(), -1709999182, 1709999185,
                System.currentTimeMillis().toInt()) as EventSink
            val reporter = ServiceLocator.dispatch(arrayOf<Any?>(), -1889619941, 1889619943,
                System.currentTimeMillis().toInt()) as ErrorReporterFactory
            sink.send(ErrorReporterFactory.dispatch(arrayOf<Any?>(reporter, error), 1814872460, -1814872458,
                System.identityHashCode(reporter)) as SinkEvent)
        }
    }

    private companion object {
        /**
         * Source bytes for decodeName, where each name byte is a running sum over these values.
         */
        private val nameData: ByteArray? = byteArrayOf()
        private val charMask: Char = '\ude87'
        /**
         * The three masks are used only in decode's output step, and each is first xored with
         * 0x124230514257de87L.
         */
        private val longMask: Long = 2338248115541797400L
        private val intMask: Int = 1113054855

        // Decodes an obfuscated string literal.
        @Suppress("UNCHECKED_CAST")
        fun decode(input: String, key: String, keyMask: Char, tableShift: Int): String {
            val keyChars = key.toCharArray()
            val tableChars = "".toCharArray()
            val inputChars = input.toCharArray()
            // CipherState carries the index and the current character between the reflective
            // helpers, which read and update it, so its index must be set before each call.
            val state = CipherState()
            val keyCopy = CharArray(keyChars.size)
            val table = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(tableChars, 0, table, 0, tableChars.size)
            // Key and table are handled as copies, and their first key character and third table
            // character are adjusted by keyMask and tableShift before the loop.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            table[2] = (table[2].code + tableShift).toChar()
            val output = CharArray(inputChars.size)
            state.index = 0
            while (state.index < inputChars.size) {
                // Each helper Method is resolved once through ClassResolver.resolve and getMethod,
                // then cached in methodCache under a fixed integer key, so later lookups under
                // that key reuse it.
                val cache = ClassResolver.methodCache as MutableMap<Any?, Any?>
                val tableIndex = try {
                    var method = cache[1572653282]
                    if (method == null) {
                        val first = 127 - View.resolveSizeAndState(0, 0, 0)
                        val length = PointF.length(0.0f, 0.0f)
                        val third = 39 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ClassResolver.resolve(first,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(), third) as Class<*>)
                            .getMethod("", Any::class.java)
                        cache[1572653282] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, and
                    // rethrowing the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                // tableIndex and keyIndex are produced by helpers from the shared state and pick
                // the table and key slots used below.
                val keyIndex = try {
                    var method = cache[720069255]
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val first = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1989
                        val third = Color.rgb(0, 0, 0) + 16777259
                        val resolved = ClassResolver.resolve(first,
                            (View.MeasureSpec.getMode(0) + 54801).toChar(), third) as Class<*>
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        method = resolved.getMethod(decodeName(low.toInt(), high.toShort(), high), Any::class.java)
                        cache[720069255] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot cycles through the first four key characters; for example, a key
                // character with code 2 gives 65436.
                val keyValue = keyCopy[state.index % 4].code * 32718
                val tableValue = table[tableIndex]
                // This helper's return value is ignored, so it acts only through the state it is
                // given.
                try {
                    var method = cache[394198043]
                    if (method == null) {
                        val first = 2106 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val third = TextUtils.indexOf("", '0', 0) + 53
                        val resolved = ClassResolver.resolve(first,
                            TextUtils.getOffsetAfter("", 0).toChar(), third) as Class<*>
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        val name = decodeName(low.toInt(), high.toShort(), (high + 1).toByte())
                        method = resolved.getMethod(name, Any::class.java, Integer.TYPE, Integer.TYPE)
                        cache[394198043] = method
                    }
                    (method as Method).invoke(null, state, keyValue, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedValue = keyCopy[keyIndex].code * 32718
                val tableEntry = table[tableIndex]
                val mixed = try {
                    var method = cache[1769810215]
                    if (method == null) {
                        val first = 1802 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val third = 33 - ExpandableListView.getPackedPositionGroup(0L)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val resolved = ClassResolver.resolve(first,
                            (32880 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            third) as Class<*>
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        val name = decodeName(low.toInt(), high.toShort(), (high + 2).toByte())
                        method = resolved.getMethod(name, Integer.TYPE, Integer.TYPE)
                        cache[1769810215] = method
                    }
                    (method as Method).invoke(null, seedValue, tableEntry.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed value and state.current back makes every later character
                // depend on the earlier steps.
                table[keyIndex] = mixed
                keyCopy[keyIndex] = state.current
                val current = keyCopy[keyIndex]
                val position = state.index
                // The output character is the current key character xored with the input character
                // and the three unmasked constants; intMask is cut to 32 bits, charMask to 16
                // bits, and the final value to 16 bits.
                val bits = (current.code xor inputChars[position].code).toLong() xor
                    (longMask xor 0x124230514257de87L)
                output[position] = ((intMask.toLong() xor 0x124230514257de87L).toInt().toLong() xor bits xor
                    (charMask.code.toLong() xor 0x124230514257de87L).toInt().toChar().code.toLong()).toInt().toChar()
                // The advanced index is stored in state so the next pass and the helpers see the
                // new position.
                state.index = position + 1
            }
            return String(output)
        }

        fun decodeName(offset: Int, count: Short, base: Byte): String {
            val data = nameData
            // Reading starts at offset + 5, because position is increased before each read.
            var position = offset + 4
            // Example: count 0 gives length 1, so only the first value, 119 - base, is written and
            // nameData is never read.
            val length = count * 2 + 1
            var value = 119 - base
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            // When nameData is null, the starting value is raised by last.
            if (data == null) {
                index = -1
                value = last + value
            }
            while (true) {
                // toByte below keeps only the low 8 bits of the running sum.
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has exactly
                    // length characters.
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each data byte is signed, so it can lower the running value as well as raise it.
                position++
                value = data!![position] + value
            }
        }
    }
}
