package com.quanerex.android.facevalidation.obfuscated.challenge

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.ComponentActivity
import androidx.compose.runtime.m
import androidx.lifecycle.viewmodel.CreationExtras
import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.cipher.CipherState
import com.quanerex.android.facevalidation.obfuscated.opaque.OpaqueSource
import com.quanerex.android.facevalidation.obfuscated.reflection.ReflectionCache
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method

class ActivityExtrasSupplier(private val activity: ComponentActivity) : Function0<CreationExtras> {

    private var callback: Function0<*>? = null

    companion object {
        private var labelBytes: ByteArray? = null
        private var labelOffset: Int = 0
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        private var stateSeed: Int = 0
        private var stateMask: Int = 1
        private var chunkIndexes: IntArray = intArrayOf()

        init {
            initKeyBytes()
            decodeCounter = 0
            decodeStep = 1
            initLabelBytes()
            stateSeed = 0
            stateMask = 1
            chunkIndexes = intArrayOf()
        }

        @JvmStatic
        fun initLabelBytes() {
            labelBytes = byteArrayOf()
            labelOffset = 228
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyOffset = 65
        }

        private fun decodeLabel(size: Short, position: Short, seed: Short, out: Array<Any?>) {
            val bytes = labelBytes
            val doubled = size * 2
            var pos = position * 2 + 4
            var value = 101 - seed * 2
            val result = ByteArray(2 - doubled)
            val last = 1 - doubled
            var index = -1
            if (bytes == null) {
                val next = pos + 1
                index = -1
                value = last + -pos - 52
                pos = next
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes!![pos]
                pos++
                value = value + -b - 52
            }
        }

        private fun decodeKey(position: Byte, size: Byte, seed: Int): String {
            val bytes = keyBytes
            val doubled = size * 2
            var value = 108 - seed * 3
            var pos = position * 4 + 4
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (bytes == null) {
                value = -value + last
                pos++
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value = -bytes!![pos] + value
                pos++
            }
        }

        // Decodes an encrypted string with a 16-round Feistel network keyed by chunkIndexes.
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = chunkIndexes
            val transformedKeys = IntArray(keys.size)
            for (position in keys.indices) {
                val word = keys[position]
                val value = try {
                    var method = ReflectionCache.lookup(-1477488298)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.resolve(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 780,
                            ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 26550).toChar(),
                            66 - Color.argb(0, 0, 0, 0), -2143694258, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformedKeys[position] = value
            }
            keys = transformedKeys
            val roundKeys = IntArray(keys.size)
            var sourceKeys = chunkIndexes
            val transformedSource = IntArray(sourceKeys.size)
            for (position in sourceKeys.indices) {
                val word = sourceKeys[position]
                val value = try {
                    var method = ReflectionCache.lookup(-1477488298)
                    if (method == null) {
                        val metaBase = 781 - KeyEvent.normalizeMetaState(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.resolve(
                            metaBase,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 26551).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 66, -2143694258, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformedSource[position] = value
            }
            sourceKeys = transformedSource
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val high = data[position]
                block[0] = (high shr 16).toChar()
                block[1] = high.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                block[3] = data[position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.lookup(842616474)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                KeyEvent.getModifierMetaStateMask().toByte() + 428,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                69 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), 368037250, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                    decodeCounter = (decodeStep + 71) % 128
                }
                val left = state.left
                val swapped = state.right
                state.left = swapped
                state.right = left
                val finalRight = left xor roundKeys[16]
                state.right = finalRight
                val finalLeft = swapped xor roundKeys[17]
                state.left = finalLeft
                block[0] = (finalLeft ushr 16).toChar()
                block[1] = finalLeft.toChar()
                block[2] = (finalRight ushr 16).toChar()
                block[3] = finalRight.toChar()
                CipherState.permuteKeys(roundKeys)
                val at = state.index
                chars[at * 2] = block[0]
                chars[at * 2 + 1] = block[1]
                chars[at * 2 + 2] = block[2]
                chars[at * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.lookup(-648590308)
                    if (method == null) {
                        val measured = View.combineMeasuredStates(0, 0) + 2007
                        val fading = (12640 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val frictionBase = 61 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        method = ReflectionCache.resolve(
                            measured, fading, frictionBase, -25047292, false, decodeKey(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(chars, 0, length)
            decodeCounter = (decodeStep + 65) % 128
            out[0] = text
        }

        // Routes a call by the given codes either to the extras lookup or to the invoke body.
        @JvmStatic
        fun dispatch(
            code: Int,
            saltFirst: Int,
            saltSecond: Int,
            args: Array<Any?>,
            saltThird: Int,
            saltFourth: Int,
            check: Int
        ): Any {
            val notCode = code.inv()
            val notCheck = check.inv()
            val notFirst = saltFirst.inv()
            val both = (notCheck or notFirst).inv()
            val pair = (notCode or notCheck).inv() or both
            val spread = (saltFirst or (notCheck or code)).inv() or ((notCode or check).inv() or (notFirst or notCode).inv())
            val seed = Y2.c(saltFourth, 1706069763, -1336646162 * saltThird + (code + check + saltSecond))
            return if (Y2.e(
                    seed, -829161472,
                    saltFourth * -2015059991 + (saltThird * -2078048118 + (saltSecond * 112647075
                            + (spread * 260 + (both * -260 + (pair * 520 + (check * 112646815 + (code * 112646815 - 831444653))))))),
                    -1266417664,
                    -1604583424 * seed + (-1331167232 * saltFourth + (-602931200 * saltThird + (2016935936 * saltSecond + (-568800468 * spread
                            + (568800468 * both + (-1137600936 * pair + (-1709230891 * check + (code * -1709230891 - 203685888))))))))
                ) != 1
            ) readExtras(args) else invokeBody(args)
        }

        private fun readExtras(args: Array<Any?>): Any {
            val supplier = args[0] as ActivityExtrasSupplier
            val next = stateSeed + 3
            stateMask = next % 128
            val activityExtras: CreationExtras
            if (next % 2 == 0) {
                val producer = supplier.callback
                activityExtras = supplier.activity.defaultViewModelCreationExtras
                val trap = 47 / 0
            } else {
                val producer = supplier.callback
                activityExtras = supplier.activity.defaultViewModelCreationExtras
            }
            return activityExtras
        }

        private fun invokeBody(args: Array<Any?>): Any {
            val supplier = args[0] as ActivityExtrasSupplier
            val next = stateMask + 0x23
            stateSeed = next % 128
            if (next % 2 != 0) {
                val extras = dispatch(1159971777, OpaqueSource.value(), OpaqueSource.value(), arrayOf<Any?>(supplier),
                    OpaqueSource.value(), OpaqueSource.value(), -1159971777) as CreationExtras
                throw NullPointerException()
            }
            return dispatch(1159971777, OpaqueSource.value(), OpaqueSource.value(), arrayOf<Any?>(supplier),
                OpaqueSource.value(), OpaqueSource.value(), -1159971777) as CreationExtras
        }

        // Runs reflective and file based environment checks. Element 3 holds the result code,
        // element 1 a mixed checksum and element 2 the line read when every check matched.
        @JvmStatic
        fun probeEnvironment(code: Int, salt: Int): Array<Any?> {
            val inverted = code.inv()
            var result: Array<Any?>? = null
            val names: Array<String>? = try {
                val defaultSize = View.getDefaultSize(0, 0)
                val notSize = defaultSize.inv()
                val sizeMask = (defaultSize or 0x13).inv()
                val wideSize = notSize or 0x13.inv()
                val firstOut = arrayOfNulls<Any>(1)
                decrypt(
                    intArrayOf(),
                    (((wideSize or inverted).inv() or sizeMask) or (code or 0x13).inv()) * 717 +
                            (((inverted or 0x13).inv() or sizeMask) or (wideSize or code).inv()) * 717 +
                            ((defaultSize * -716 + 0x6a81) + (notSize or 0x13) * -1434),
                    firstOut
                )
                val firstName = firstOut[0] as String
                val trimmedLength = TextUtils.getTrimmedLength("")
                val secondOut = arrayOfNulls<Any>(1)
                decrypt(
                    intArrayOf(),
                    ((inverted or trimmedLength).inv() or 0x12) * 216 +
                            ((trimmedLength * 217 - 3870 + (trimmedLength or code).inv() * 216) +
                                    (trimmedLength or 0x12.inv() or inverted) * -216),
                    secondOut
                )
                arrayOf(firstName, secondOut[0] as String)
            } catch (e: Exception) {
                null
            }
            if (names != null) {
                var index = 0
                while (true) {
                    if (index >= 2) {
                        val d = m.d(
                            (0xf37eb5bf.toInt() or code).inv() or 0x21448027, 446,
                            ((0xe15c902f.toInt() or inverted).inv() or 0x12222590) * 446 + 1685623893, -1753386784
                        )
                        var mixed = salt + ((d * 565 + 564) + d.inv() * 564)
                        mixed = mixed xor (mixed shl 13)
                        mixed = mixed xor (mixed ushr 17)
                        mixed = mixed xor (mixed shl 5)
                        result = arrayOf<Any?>(intArrayOf(code), intArrayOf(mixed), null, intArrayOf(code))
                        break
                    }
                    val found = try {
                        val methodName = names[index]
                        val jumpShift = -(ViewConfiguration.getJumpTapTimeout() shr 16)
                        val codeMask = (code or 0x10).inv()
                        val classOut = arrayOfNulls<Any>(1)
                        decrypt(
                            intArrayOf(),
                            ((0x10.inv() or jumpShift).inv() or codeMask) * -196 + (jumpShift * -391 - 3120) +
                                    (jumpShift or 0x10) * 392 + ((jumpShift and 0x10) or codeMask) * 196,
                            classOut
                        )
                        val type = Class.forName(classOut[0] as String)
                        type.getMethod(methodName).invoke(type) as Boolean
                    } catch (e: Exception) {
                        break
                    }
                    if (found) {
                        stateMask = (stateSeed + 69) % 128
                        val d = m.d(
                            (0xc211ef03.toInt() or code).inv() or 0x29e21074 or (0x141c048b or code).inv(), -69,
                            ((0xebf3ff77.toInt() or code).inv() or (0x3dfe14ff or code).inv()) * 69 - 1750634500, 72422607
                        )
                        val base = (d * -216 - 6928) + ((0x10 and code) or (d and inverted)) * 217 +
                                ((0x10 and inverted) or (0x10 and d)) * 217 + ((d and code) or 0x10) * 217
                        val notSalt = salt.inv()
                        var mixed = base * -112 + salt * -112 + ((salt and code) or base) * 226 +
                                ((base and inverted) or (base and notSalt) or (base or (notSalt or inverted)).inv()) * -113 +
                                (salt and inverted) * 113
                        mixed = mixed xor (mixed shl 13)
                        mixed = mixed xor (mixed ushr 17)
                        mixed = mixed xor (mixed shl 5)
                        result = arrayOf<Any?>(intArrayOf(code), intArrayOf(mixed), null, intArrayOf(code xor 1))
                        break
                    }
                    index++
                    stateSeed = (stateMask + 0x27) % 128
                }
            }
            val first: Array<Any?> = result ?: run {
                val myPid = android.os.Process.myPid()
                val d = m.d(
                    (myPid.inv() or 0xbcebbef2.toInt()).inv() or 0x4de19577, 262,
                    ((0xbcebbef2.toInt() or myPid).inv() or 0x4de19577) * 262 - 946692669, 16
                )
                val noise = OpaqueSource.value()
                val notSalt = salt.inv()
                val either = d or salt
                val sum = d * 85 + salt * 85 +
                        (((d and salt) or (d and noise)) or (salt and noise) or (either or noise).inv()) * -84 +
                        ((d or (noise.inv() and salt)) or (noise and notSalt)) * -84
                var mixed = ((noise and notSalt) or either.inv()) * 84 + sum
                mixed = mixed xor (mixed shl 13)
                mixed = mixed xor (mixed ushr 17)
                mixed = mixed xor (mixed shl 5)
                arrayOf<Any?>(intArrayOf(code), intArrayOf(mixed), null, intArrayOf(code xor 2))
            }
            if (code != (first[3] as IntArray)[0]) {
                stateSeed = (stateMask + 0x31) % 128
                return first
            }
            val reported = try {
                var method = ReflectionCache.lookup(1748709963)
                if (method == null) {
                    val trimmed = 2246 - TextUtils.getTrimmedLength("")
                    val slop = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val threadBase = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 59
                    val marker = labelBytes!![4]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLabel(marker.toShort(), marker.toShort(), marker.toShort(), nameOut)
                    method = ReflectionCache.resolve(trimmed, slop, threadBase, 1340977491, false, nameOut[0] as String, arrayOf<Class<*>>())
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val bound = -35495812L
            val memory = Runtime.getRuntime().maxMemory().toInt()
            val memoryMask = (memory.toLong() xor -1L) or bound
            val combined = 495L * ((((reported xor -1L) or (bound xor -1L)) xor -1L) or (memoryMask xor -1L)) +
                    (495L * memoryMask + (-495L * ((bound or reported) xor -1L) + (-494L * reported + -494L * bound))) +
                    1151061263L
            val high = (combined shr 32).toInt() and ((0x57afffff or code) * 465 +
                    ((0x572feb95 or (0x18595ea or code).inv()) * 930 + (((0x572feb95 or code).inv() or 0x18595ea) * -465 + 1564070459)))
            val low = combined.toInt() and (((0x4de4a73d or inverted).inv() or 0xa38efce7.toInt()) * 783 +
                    ((0xefeeffff.toInt() or inverted).inv() * -783 + 1744708556))
            val second: Array<Any?>
            if ((high or low) == 1) {
                stateMask = (stateSeed + 7) % 128
                val memoryBits = Runtime.getRuntime().maxMemory().toInt()
                val offset = (memoryBits or 0xecfdb9df.toInt()).inv() * 566 +
                        (((0xe0fcb998.toInt() or memoryBits).inv() or 0xc010047) * -566 - 599739775)
                var mixed = salt + (offset + 0x10)
                mixed = mixed xor (mixed shl 13)
                mixed = mixed xor (mixed ushr 17)
                mixed = mixed xor (mixed shl 5)
                second = arrayOf<Any?>(intArrayOf(code), intArrayOf(mixed), null, intArrayOf(0xa xor code))
            } else {
                val myUid = android.os.Process.myUid()
                val uidMask = (myUid or 0xd1c3495f.toInt()).inv()
                val uidBase = (uidMask or 0x23cd5ee7) * 245 +
                        (uidMask * -245 + (((myUid.inv() or 0xd1c3495f.toInt()).inv() or 0xc30a000) * -245 + 1318652308))
                val noise = OpaqueSource.value()
                val notBase = uidBase.inv()
                var mixed = salt + (((uidBase or noise).inv() or notBase) * 717 +
                        ((uidBase * 1435 + 1434) + ((noise and notBase) or notBase) * 717))
                mixed = mixed xor (mixed shl 13)
                mixed = mixed xor (mixed ushr 17)
                mixed = mixed xor (mixed shl 5)
                second = arrayOf<Any?>(intArrayOf(code), intArrayOf(mixed), null, intArrayOf(code))
                stateMask = (stateSeed + 119) % 128
            }
            if (code != (second[3] as IntArray)[0]) {
                return second
            }
            // Keeps the first line of the first file only when it differs from the expected value.
            var firstLine: String? = null
            try {
                val offsetBefore = TextUtils.getOffsetBefore("", 0)
                val notOffset = offsetBefore.inv()
                val offsetMask = (offsetBefore or 0x28).inv()
                val wideOffset = notOffset or 0x28.inv()
                val pathOut = arrayOfNulls<Any>(1)
                decrypt(
                    intArrayOf(),
                    (offsetBefore * -716 + 0xe038) + (notOffset or 0x28) * -1434 +
                            ((inverted or 0x28).inv() or offsetMask or (wideOffset or code).inv()) * 717 +
                            (((wideOffset or inverted).inv() or offsetMask) or (code or 0x28).inv()) * 717,
                    pathOut
                )
                val file = File(pathOut[0] as String)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val buffered = BufferedReader(reader)
                    var line: String? = null
                    val matches = try {
                        line = buffered.readLine()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val zoomSign = if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1
                        val expectedOut = arrayOfNulls<Any>(1)
                        decrypt(
                            intArrayOf(-1448738569, -1469866653),
                            (((zoomSign and code) or 2.inv()) or (zoomSign or code).inv()) * -49 +
                                    (zoomSign * 50 - 194) + ((2 and code) or (2 and zoomSign.inv())) * 98 +
                                    ((zoomSign or 2).inv() or (2 and inverted)) * 49,
                            expectedOut
                        )
                        line!! == expectedOut[0] as String
                    } catch (e: Throwable) {
                        reader.close()
                        buffered.close()
                        throw e
                    }
                    reader.close()
                    buffered.close()
                    if (!matches) {
                        firstLine = line
                    } else {
                        stateSeed = (stateMask + 0x5f) % 128
                    }
                } else {
                    stateSeed = (stateMask + 1) % 128
                }
            } catch (e: Exception) {
                stateSeed = (stateMask + 0x5f) % 128
            }
            var secondMatch = false
            try {
                val elapsed = SystemClock.elapsedRealtime()
                val elapsedSign = if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1
                val pathOut = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), elapsedSign + 0x1e, pathOut)
                val file = File(pathOut[0] as String)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val buffered = BufferedReader(reader)
                    secondMatch = try {
                        val line = buffered.readLine()
                        val expectedOut = arrayOfNulls<Any>(1)
                        decrypt(intArrayOf(-1223363700, 511171642), 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), expectedOut)
                        line!! == expectedOut[0] as String
                    } finally {
                        reader.close()
                        buffered.close()
                    }
                } else {
                    stateMask = (stateSeed + 0x2b) % 128
                }
            } catch (e: Exception) {
            }
            if (secondMatch) {
                var thirdMatch = false
                try {
                    val uptime = SystemClock.uptimeMillis()
                    val uptimeSign = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
                    val pathOut = arrayOfNulls<Any>(1)
                    decrypt(intArrayOf(), 37 - uptimeSign, pathOut)
                    val file = File(pathOut[0] as String)
                    if (!file.canRead()) {
                        stateMask = (stateSeed + 77) % 128
                    } else {
                        val reader: Reader = FileReader(file)
                        val buffered = BufferedReader(reader)
                        val matches = try {
                            val line = buffered.readLine()
                            val expectedOut = arrayOfNulls<Any>(1)
                            decrypt(intArrayOf(-1223363700, 511171642), -View.combineMeasuredStates(0, 0) + 1, expectedOut)
                            line!! == expectedOut[0] as String
                        } finally {
                            reader.close()
                            buffered.close()
                        }
                        stateMask = (stateSeed + 33) % 128
                        thirdMatch = matches
                    }
                } catch (e: Exception) {
                }
                if (thirdMatch) {
                    val next = stateSeed + 0x61
                    stateMask = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (firstLine != null) {
                        val lineMask = (0x17c382e9 or inverted).inv()
                        val lineBase = ((0xc5b96d61.toInt() or inverted).inv() or 0x28041016 or lineMask) * 594 +
                                ((0x5810061 or (0xc5b96d61.toInt() or code).inv() or lineMask) * 594 +
                                        (((0x3a46929e or inverted).inv() or 0x5810061) * -1188 + 103772401))
                        var mixed = salt + ((lineBase * -520 + 0x20a0) + ((inverted or lineBase).inv() or 0x10) * -1042 +
                                (lineBase or code) * 521 +
                                ((lineBase or (inverted or 0x10)).inv() or ((0x10 and lineBase) or (0x10 and inverted))) * 521)
                        mixed = mixed xor (mixed shl 13)
                        mixed = mixed xor (mixed ushr 17)
                        mixed = mixed xor (mixed shl 5)
                        return arrayOf<Any?>(intArrayOf(code), intArrayOf(mixed), firstLine, intArrayOf(code xor 0x14))
                    }
                }
            }
            val d = m.d(
                (0xcb74cb3f.toInt() or inverted).inv() or 0x20811400, 52,
                ((0x348b34c0 or inverted).inv() or ((0xe2811f38.toInt() or inverted).inv() or 0x974c007)) * -52 +
                        ((0x3dfff4c7 or inverted).inv() * 52 - 1551300877), salt
            )
            var mixed = d
            mixed = mixed xor (mixed shl 13)
            mixed = mixed xor (mixed ushr 17)
            mixed = mixed xor (mixed shl 5)
            stateMask = (stateSeed + 0x57) % 128
            return arrayOf<Any?>(intArrayOf(code), intArrayOf(mixed), null, intArrayOf(code))
        }
    }

    fun getExtras(): CreationExtras {
        return dispatch(1159971777, OpaqueSource.value(), OpaqueSource.value(), arrayOf<Any?>(this), OpaqueSource.value(),
            OpaqueSource.value(), -1159971777) as CreationExtras
    }

    override fun invoke(): CreationExtras {
        return dispatch(2022500260, OpaqueSource.value(), OpaqueSource.value(), arrayOf<Any?>(this), OpaqueSource.value(), OpaqueSource.value(), -2022500259) as CreationExtras
    }
}
