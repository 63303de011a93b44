/*
 * TrackEvent holds one analytics event and exposes it in three ways: as a map via toMap, as text
 * via toString, and through value-based equals and hashCode. An event has a name, a TrackType,
 * several optional strings, a timestamp and a data map. The strings used as map keys, as toString
 * prefixes and as some default values are not stored as literals. They are built at runtime by two
 * private decoders in the companion, decryptChars and decryptInts, each of which writes its result
 * into out[0]. Both decoders call helper methods fetched through MethodCache and pass cipher state
 * objects to them. Several methods also update counters kept in the companion, which persist
 * across calls and across instances.
 */
package com.quanerex.android.facevalidation.obfuscated.tracking

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.cipher.BlockCipherState
import com.quanerex.android.facevalidation.obfuscated.cipher.CharCipherState
import com.quanerex.android.facevalidation.obfuscated.defaults.TrackDefaults
import com.quanerex.android.facevalidation.obfuscated.reflection.MethodCache
import com.quanerex.android.melidata.TrackType
import java.lang.reflect.Method

/**
 * All constructor parameters are private vals, so they are read only inside this class.
 * description, action, detail, extra and screen default to values from TrackDefaults. label and
 * flow default to strings decoded when the event is built, and timestamp defaults to wall-clock
 * milliseconds at construction. data has no default and must always be supplied.
 */
class TrackEvent(private val name: String,
             private val type: TrackType,
             private val description: String? = TrackDefaults.getDescription(),
             private val action: String = TrackDefaults.getAction(),
             private val label: String = run {
                 /**
                  * The three arguments for decryptChars are computed from platform calls rather
                  * than written as constants; the call passes reverse = true, so the decoded text
                  * is also reversed before it is returned.
                  */
                 val rotation = 1 - android.os.Process.getGidForName("")
                 val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 208
                 val length = Color.argb(0, 0, 0, 0) + 15
                 val out = arrayOfNulls<Any>(1)
                 /**
                  * decryptChars leaves its String in out[0], which the cast below depends on;
                  * interning makes equal labels share one String instance.
                  */
                 decryptChars(rotation, offset, "", length, true, out)
                 (out[0] as String).intern()
             },
             private val timestamp: Long = System.currentTimeMillis(),
             private val detail: String? = TrackDefaults.getFirstLabel(),
             private val extra: String? = TrackDefaults.getExtra(),
             private val screen: String? = TrackDefaults.getScreen(),
             private val flow: String? = run {
                 val out = arrayOfNulls<Any>(1)
                 // decryptInts turns the given int array into a string and keeps only as many
                 // chars as the second argument; the result is interned like label.
                 decryptInts(intArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 5, out)
                 (out[0] as String).intern()
             },
             private val data: Map<String, Any?>) {

    companion object {
        /**
         * encodedBytes is the delta table that decodeBytes reads. It stays null until initEncoded
         * assigns it.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedSeed = 0

        /**
         * Kotlin runs companion initializers and init blocks in textual order, so this block runs
         * before cursorA through tableInts are initialized; initEncoded must touch only the two
         * fields declared above it, or its writes would be overwritten by the later initializers.
         */
        init {
            initEncoded()
        }

        /**
         * cursorA and cursorB are the counters the decoders update, always reduced mod 128, while
         * indexA and indexB are updated by equals, hashCode, toString and toMap; all four are
         * shared by every instance.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var indexB: Int = 0
        private var indexA: Int = 1
        /**
         * seedValue is passed unchanged as the second int argument to the per-char transform in
         * decryptChars.
         */
        private val seedValue = -961929310
        /**
         * decryptInts uses these entries as key material. It reads keyRaw[0..15] in the rounds and
         * keyRaw[16] and keyRaw[17] afterwards, so decoding any block needs at least eighteen
         * entries here.
         */
        private var tableInts: IntArray? = intArrayOf()

        @JvmStatic
        fun initEncoded() {
            encodedBytes = byteArrayOf()
            encodedSeed = 66
        }

        // Rebuilds a byte string from running deltas stored in encodedBytes
        private fun decodeBytes(count: Int, offset: Int, start: Short): String {
            // index is incremented before each read, so the first delta read is at 4 - start*4;
            // with start = 0 reading begins at encodedBytes[4].
            var index = 3 - start * 4
            // With count = 0 the length is 1, so the loop writes the starting value once and
            // returns before reading any delta; the result then depends only on offset.
            val length = count * 4 + 1
            val data = encodedBytes
            // The starting value falls by two for each unit of offset: offset 0 starts at 116 and
            // offset 1 starts at 114.
            var current = 116 - offset * 2
            val out = ByteArray(length)
            var position: Int
            if (data == null) {
                current += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                // toByte keeps only the low 8 bits of the running value, so a running value of 300
                // is written as 44.
                out[position] = current.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so every
                    // byte becomes exactly one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each output byte is the previous running value plus the next delta; the sum is
                // kept as an Int, and truncation happens only at the write.
                current = data!![index] + current
                position = next
            }
        }

        // Shifts each char, passes it through a reflectively resolved transform, then optionally rotates and reverses the result
        private fun decryptChars(rotation: Int, offset: Int, s: String?, length: Int, reverse: Boolean, out: Array<Any?>) {
            // These updates move cursorA and cursorB; apart from the parity test below, they do
            // not feed into the decoded chars.
            var counter = cursorB
            cursorA = (counter + 99) % 128
            val source: CharArray?
            if (s != null) {
                counter += 13
                cursorA = counter % 128
                if (counter % 2 != 0) {
                    s.toCharArray()
                    throw NullPointerException()
                }
                source = s.toCharArray()
            } else {
                source = null
            }
            val state = CharCipherState()
            // input is the working buffer. Each position is first filled with the shifted char and
            // then overwritten with the transform result, so source must have at least length
            // chars.
            var input = CharArray(length)
            state.index = 0
            // Nothing in this loop increments state.index itself. The loop only moves on because
            // the method invoked with state at the end of each pass advances it.
            while (state.index < length) {
                val index = state.index
                state.current = source!![index]
                // The shift is done in 16-bit char arithmetic. For example, offset 2 applied to
                // code 65 gives 67.
                val shifted = (offset + state.current.code).toChar()
                input[index] = shifted
                val key = seedValue
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // MethodCache.lookup is tried first under a fixed id, and resolve is called
                    // only when lookup returns null. The resolved Method is then invoked
                    // statically with the shifted code and seedValue, and its Char result is used.
                    var method = MethodCache.lookup(489738886)
                    if (method == null) {
                        val declaringIndex = KeyEvent.getModifierMetaStateMask().toByte() + 3545
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodCache.resolve(
                            declaringIndex,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 51303).toChar(),
                            70 - View.resolveSizeAndState(0, 0, 0),
                            988172702, false, decodeBytes(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception the target throws in an
                    // InvocationTargetException. Rethrowing the cause passes the target's own
                    // exception to callers, and e itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                input[index] = decoded
                try {
                    var method = MethodCache.lookup(-303553502)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getTapTimeout() shr 16) + 6498,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            60 - KeyEvent.getModifierMetaStateMask().toByte(),
                            -901863622, false, decodeBytes(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by rotation places, and rotation must not exceed length.
            // With length 5 and rotation 2, "abcde" becomes "cdeab": tmp[0..2) moves to the end
            // and tmp[2..5) moves to the front.
            if (rotation > 0) {
                cursorB = (cursorA + 29) % 128
                state.rotation = rotation
                val tmp = CharArray(length)
                System.arraycopy(input, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, input, length - state.rotation, state.rotation)
                System.arraycopy(tmp, state.rotation, input, 0, length - state.rotation)
                cursorB = (cursorA + 23) % 128
            }
            // The reversed copy is built in result, with result[i] = input[length-1-i]. As in the
            // first loop, state.index advances only through the invoked method, which is given the
            // same state twice.
            if (reverse) {
                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    result[index] = input[length - index - 1]
                    try {
                        var method = MethodCache.lookup(-303553502)
                        if (method == null) {
                            method = MethodCache.resolve(
                                KeyEvent.getDeadChar(0, 0) + 6498,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 61,
                                -901863622, false, decodeBytes(0, 1, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                input = result
            }
            // out[0] receives the working buffer after the optional rotation and reversal.
            out[0] = String(input)
        }

        // Sixteen-round block cipher over pairs of ints, keyed by a schedule derived from tableInts
        private fun decryptInts(src: IntArray, length: Int, out: Array<Any?>) {
            // ob carries the two 32-bit halves of the current block (values on the left, valueOf
            // on the right) and blockIndex, which is the position in src.
            val ob = BlockCipherState()
            val part = CharArray(4)
            // output is sized at two chars per int, because each int yields a high char and a low
            // char.
            val output = CharArray(src.size * 2)
            // Each tableInts entry is passed through a reflective int-to-int method. In this first
            // pass the converted array, keys, is used only for its size.
            var keys = tableInts
            if (keys != null) {
                val count = keys.size
                val converted = IntArray(count)
                for (k in 0 until count) {
                    val value = keys[k]
                    converted[k] = try {
                        var method = MethodCache.lookup(-1477488298)
                        if (method == null) {
                            method = MethodCache.resolve(
                                781 - Drawable.resolveOpacity(0, 0),
                                (KeyEvent.normalizeMetaState(0) + 26551).toChar(),
                                65 - TextUtils.lastIndexOf("", '0'),
                                -2143694258, false, "",
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = converted
            }
            val size = keys!!.size
            val keyRaw = IntArray(size)
            // tableInts is converted a second time through the same method id, and the first size
            // entries are copied into keyRaw. keyRaw is a fresh copy on each call, so key
            // scrambling never carries over from one call to the next.
            var source = tableInts
            if (source != null) {
                val count = source.size
                val converted = IntArray(count)
                for (k in 0 until count) {
                    val value = source[k]
                    converted[k] = try {
                        var method = MethodCache.lookup(-1477488298)
                        if (method == null) {
                            method = MethodCache.resolve(
                                781 - Color.argb(0, 0, 0, 0),
                                (View.MeasureSpec.getMode(0) + 26551).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 66,
                                -2143694258, false, "",
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            System.arraycopy(source, 0, keyRaw, 0, size)
            ob.blockIndex = 0
            // Each block reads src[blockIndex] and src[blockIndex + 1] and writes four output
            // chars from blockIndex*2. Within this loop, only the method invoked with ob at the
            // end of each pass can move blockIndex forward.
            while (ob.blockIndex < src.size) {
                val blockIndex = ob.blockIndex
                cursorA = (cursorB + 5) % 128
                val currentBlock = src[blockIndex]
                // Each int is split into a high and a low 16-bit char, and the two chars are then
                // recombined into the same 32-bit value. For example, 0x00010002 gives the chars 1
                // and 2, which recombine to 0x00010002.
                val c1 = (currentBlock shr 16).toChar()
                part[0] = c1
                val c2 = currentBlock.toChar()
                part[1] = c2
                val c3 = (src[blockIndex + 1] shr 16).toChar()
                part[2] = c3
                val c4 = src[blockIndex + 1].toChar()
                part[3] = c4
                ob.values = (c1.code shl 16) + c2.code
                ob.valueOf = (c3.code shl 16) + c4.code
                // scrambleKeys modifies keyRaw in place both before and after every block, so each
                // block is processed with a different key state.
                BlockCipherState.scrambleKeys(keyRaw)
                cursorB = (cursorA + 55) % 128
                var round = 0
                while (round < 16) {
                    val counter = cursorA + 85
                    cursorB = counter % 128
                    // Both branches perform the same round step: xor the left half with
                    // keyRaw[round], pass it through feistel, combine the result reflectively with
                    // ob, and swap the halves. The branch taken depends only on the parity of
                    // cursorA + 85.
                    if (counter % 2 == 0) {
                        ob.values = ob.values xor keyRaw[round]
                        val mixed = BlockCipherState.feistel(ob.values)
                        val result = try {
                            var method = MethodCache.lookup(842616474)
                            if (method == null) {
                                val declaringIndex = Color.blue(0) + 427
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                method = MethodCache.resolve(
                                    declaringIndex,
                                    ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 69,
                                    368037250, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, ob, mixed, ob, ob) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        ob.values = ob.valueOf
                        ob.valueOf = result
                        round += 88
                        continue
                    }
                    // After this step, the old right half becomes the new left half, and the
                    // reflective result becomes the new right half.
                    ob.values = ob.values xor keyRaw[round]
                    val mixed = BlockCipherState.feistel(ob.values)
                    val result = try {
                        var method = MethodCache.lookup(842616474)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.resolve(
                                428 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                MotionEvent.axisFromString("") + 70,
                                368037250, false, "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, ob, mixed, ob, ob) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ob.values = ob.valueOf
                    ob.valueOf = result
                    round++
                }
                // After the rounds, the final swap is undone and each half is xored with one of
                // the last two key entries: the new right half uses keyRaw[16] and the new left
                // half uses keyRaw[17].
                val left = ob.values
                val swapped = ob.valueOf
                ob.values = swapped
                ob.valueOf = left
                val newRight = left xor keyRaw[16]
                ob.valueOf = newRight
                val newLeft = swapped xor keyRaw[17]
                ob.values = newLeft
                // ushr splits each half back into its high and low chars; toChar keeps the low 16
                // bits, so part[1] and part[3] hold the low halves.
                part[0] = (newLeft ushr 16).toChar()
                part[1] = newLeft.toChar()
                part[2] = (newRight ushr 16).toChar()
                part[3] = newRight.toChar()
                BlockCipherState.scrambleKeys(keyRaw)
                val position = ob.blockIndex
                output[position * 2] = part[0]
                output[(position * 2) + 1] = part[1]
                output[(position * 2) + 2] = part[2]
                output[(position * 2) + 3] = part[3]
                try {
                    var method = MethodCache.lookup(-648590308)
                    if (method == null) {
                        val declaringIndex = 2007 - View.combineMeasuredStates(0, 0)
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val kind = (12640 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val nameLength = 61 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        // The size of encodedBytes is narrowed to a byte, so a size over 127 wraps
                        // to a negative value before it is used as decodeBytes arguments.
                        val byteCount = encodedBytes!!.size.toByte()
                        method = MethodCache.resolve(
                            declaringIndex, kind, nameLength,
                            -25047292, false, decodeBytes(0, byteCount.toInt(), (byteCount - 4).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, ob, ob)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; length must not exceed the size of output,
            // which is twice src.size.
            out[0] = String(output, 0, length)
        }
    }

    // The fields are compared in declaration order, and the method returns at the first
    // difference. Along the way it updates indexA and indexB in the shared companion state.
    override fun equals(other: Any?): Boolean {
        val counter = indexA + 115
        var next = counter % 128
        indexB = next
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        // Identity short-circuits the comparison, so an event always equals itself without any
        // field being compared.
        if (this === other) return true
        if (other !is TrackEvent) {
            next += 111
            indexA = next % 128
            return false
        }
        // String fields use Kotlin ==, which is null-aware, so two null descriptions (or two null
        // values of any other optional field) compare as equal.
        if (name != other.name) return false
        if (type != other.type) {
            val check = indexB + 115
            indexA = check % 128
            return check % 2 == 0
        }
        if (description != other.description) return false
        if (action != other.action) return false
        if (label != other.label) {
            val check = indexB + 71
            indexA = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (timestamp != other.timestamp) return false
        if (detail != other.detail) return false
        if (extra != other.extra) return false
        if (screen != other.screen) {
            indexA = (indexB + 69) % 128
            return false
        }
        if (flow != other.flow) {
            indexB = (indexA + 69) % 128
            return false
        }
        // Map equality compares entries, not identity, so two maps with the same keys and equal
        // values match regardless of map class.
        if (data != other.data) {
            val check = indexB + 55
            indexA = check % 128
            return check % 2 == 0
        }
        return true
    }

    // The fields are combined with the usual 31-multiplier chain, in the same order as equals;
    // name, type, action, label, timestamp and data are never null.
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (description == null) {
            val counter = indexA + 113
            indexB = counter % 128
            if (counter % 2 != 0) 1 else 0
        } else {
            description.hashCode()
        })
        result = 31 * result + action.hashCode()
        result = 31 * result + label.hashCode()
        // Long.hashCode folds the high 32 bits into the low 32 bits with xor.
        result = 31 * result + timestamp.hashCode()
        // A null detail contributes 0 to the chain.
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (if (extra == null) {
            indexA = (indexB + 41) % 128
            0
        } else {
            extra.hashCode()
        })
        result = 31 * result + (if (screen == null) {
            val counter = indexA + 39
            indexB = counter % 128
            if (counter % 2 != 0) 1 else 0
        } else {
            screen.hashCode()
        })
        result = 31 * result + (if (flow == null) {
            val counter = indexB + 65
            indexA = counter % 128
            if (counter % 2 != 0) 0 else 1
        } else {
            flow.hashCode()
        })
        // By the Map contract, a map's hashCode is the sum of its entries' hashes, so insertion
        // order does not change it.
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        // The builder is given an initial capacity of 323 to avoid resizing. Each field is
        // appended after its own decoded prefix, in declaration order, and a null field is
        // appended as the text "null".
        val builder = StringBuilder(323)
        var out = arrayOfNulls<Any>(1)
        decryptInts(intArrayOf(), Color.blue(0) + 13, out)
        builder.append((out[0] as String).intern()).append(name)
        out = arrayOfNulls(1)
        decryptChars(3 - TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 195, "", View.resolveSize(0, 0) + 7, true, out)
        builder.append((out[0] as String).intern()).append(type)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        out = arrayOfNulls(1)
        decryptChars(11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), Drawable.resolveOpacity(0, 0) + 203, "", 15 - View.resolveSize(0, 0), false, out)
        builder.append((out[0] as String).intern()).append(description)
        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        out = arrayOfNulls(1)
        decryptChars(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4, 192 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1), "", KeyEvent.getModifierMetaStateMask().toByte() + 8, true, out)
        builder.append((out[0] as String).intern()).append(action)
        out = arrayOfNulls(1)
        decryptChars((KeyEvent.getMaxKeyCode() shr 16) + 3, (ViewConfiguration.getPressedStateDuration() shr 16) + 202, "", 11 - Color.blue(0), true, out)
        builder.append((out[0] as String).intern()).append(label)
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        out = arrayOfNulls(1)
        decryptChars(Drawable.resolveOpacity(0, 0) + 9, 204 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1), "", 11 - ExpandableListView.getPackedPositionChild(0L), false, out)
        builder.append((out[0] as String).intern()).append(timestamp)
        val uptime = SystemClock.uptimeMillis()
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(), 13 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1), out)
        builder.append((out[0] as String).intern()).append(detail)
        out = arrayOfNulls(1)
        decryptChars(TextUtils.getOffsetAfter("", 0) + 5, Color.blue(0) + 204, "", 15 - TextUtils.lastIndexOf("", '0', 0, 0), false, out)
        builder.append((out[0] as String).intern()).append(extra)
        val nanos = SystemClock.elapsedRealtimeNanos()
        out = arrayOfNulls(1)
        decryptChars((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 10, -16777020 - Color.rgb(0, 0, 0), "", (ViewConfiguration.getScrollBarSize() shr 8) + 11, false, out)
        builder.append((out[0] as String).intern()).append(screen)
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 27, out)
        builder.append((out[0] as String).intern()).append(flow)
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 12, out)
        builder.append((out[0] as String).intern()).append(data)
        out = arrayOfNulls(1)
        decryptChars(KeyEvent.getDeadChar(0, 0) + 1, (ViewConfiguration.getTapTimeout() shr 16) + 152, "", (ViewConfiguration.getTouchSlop() shr 8) + 1, true, out)
        // The result is whatever Y2.p returns when given the last decoded string and the builder,
        // not builder.toString().
        val result = Y2.p(out[0] as String, builder)
        indexB = (indexA + 31) % 128
        return result
    }

    // The map has one entry per field, each under a decoded key. type is stored through its
    // toString, and every other field is stored as it is.
    fun toMap(): Map<String, Any?> {
        indexA = (indexB + 31) % 128
        var out = arrayOfNulls<Any>(1)
        // The key for name is decoded from two ints, which form one block of the decryptInts
        // input.
        decryptInts(intArrayOf(1534087582, -1164411358), 3 - android.os.Process.getGidForName(""), out)
        val namePair = (out[0] as String).intern() to name
        val maxVolume = AudioTrack.getMaxVolume()
        out = arrayOfNulls(1)
        decryptChars(5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 223, "", TextUtils.indexOf("", "") + 4, true, out)
        val typePair = (out[0] as String).intern() to type.toString()
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(), Color.red(0) + 13, out)
        val descriptionPair = (out[0] as String).intern() to description
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(-1100484260, 1130381961), TextUtils.lastIndexOf("", '0') + 5, out)
        val actionPair = (out[0] as String).intern() to action
        val threadTime = SystemClock.currentThreadTimeMillis()
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(), 9 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), out)
        val labelPair = (out[0] as String).intern() to label
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(), 9 - TextUtils.getTrimmedLength(""), out)
        val timestampPair = (out[0] as String).intern() to timestamp
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(), 9 - ExpandableListView.getPackedPositionChild(0L), out)
        val detailPair = (out[0] as String).intern() to detail
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(), KeyEvent.normalizeMetaState(0) + 14, out)
        val extraPair = (out[0] as String).intern() to extra
        out = arrayOfNulls(1)
        decryptChars(9 - (ViewConfiguration.getFadingEdgeLength() shr 16), 213 - ExpandableListView.getPackedPositionChild(0L), "", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 9, true, out)
        val screenPair = (out[0] as String).intern() to screen
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(), 27 - ExpandableListView.getPackedPositionGroup(0L), out)
        val flowPair = (out[0] as String).intern() to flow
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 8, out)
        // mapOf keeps insertion order. If two decoded keys were equal, the later value would
        // replace the earlier one while keeping the first position, and the map would have fewer
        // than eleven entries.
        val res = mapOf<String, Any?>(namePair, typePair, descriptionPair, actionPair, labelPair, timestampPair,
            detailPair, extraPair, screenPair, flowPair, (out[0] as String).intern() to data)
        val counter = indexA + 61
        indexB = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return res
    }
}
