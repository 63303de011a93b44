/*
 * Runs a two-parameter suspend lambda that either builds a new copy of itself or reports a session
 * failure to its FaceValidation. The companion also holds a check routine that returns a Long
 * reading and a derived int. Every lambda entry point packs its arguments into an array and hands
 * dispatch a selector pair plus DispatchKeys values; dispatch turns these into a branch number
 * through Y2 and runs the matching body or invokeInternal. runChecks walks nine record checks in a
 * fixed order: each reuses a static array while its stamp is inside a window, or otherwise
 * rebuilds the array reflectively and restamps it. Class and member names come from decodeCipher,
 * decodeTableA and decodeTableB, and members are fetched through MemberCache by numeric id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quanerex.android.facevalidation.api

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.runtime.m
import androidx.media3.exoplayer.h
import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.api.errors.FVSelfieSessionParseError
import com.quanerex.android.facevalidation.obfuscated.cache.MemberCache
import com.quanerex.android.facevalidation.obfuscated.cipher.CipherCursor
import com.quanerex.android.facevalidation.obfuscated.guard.GuardRecords
import com.quanerex.android.facevalidation.obfuscated.keys.DispatchKeys
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * validation is the only per-instance state; the first branch of dispatch copies it into each new
 * instance. The continuation is cast to Continuation<Any?>? so SuspendLambda accepts it with arity
 * 2. Function2 is implemented with Any? parameters, so invoke gets the scope and continuation
 * untyped, and they are cast only after dispatch picks a body.
 */
class FaceValidationSessionFetch(
    private val validation: FaceValidation,
    continuation: Continuation<in FaceValidationSessionFetch>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Packs this, the scope and the continuation as the three-element array dispatch expects. The
     * selector 1722034354 and complement -1722034351 add up to 3. invokeInternal forwards with
     * this same pair, so both paths give dispatch the same selector sum.
     */
    private fun invokeScoped(scope: CoroutineScope?, continuation: Continuation<in Unit>?): Any? {
        val args = arrayOf<Any?>(this, scope, continuation)
        val keyA = DispatchKeys.next()
        val keyB = DispatchKeys.next()
        return dispatch(DispatchKeys.next(), args, 1722034354, DispatchKeys.next(), keyA, -1722034351, keyB)
    }

    /**
     * Uses the same three-slot shape as invokeScoped, with value in slot 1 and completion in slot
     * 2. The pair -708687996 and 708687997 adds up to 1. The third branch of dispatch calls
     * dispatch with this exact pair and casts the result to FaceValidationSessionFetch, so on that
     * path the returned object must be a lambda instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val args = arrayOf<Any?>(this, value, completion)
        val keyA = DispatchKeys.next()
        val keyB = DispatchKeys.next()
        return dispatch(DispatchKeys.next(), args, -708687996, DispatchKeys.next(), keyA, 708687997, keyB) as Continuation<Unit>
    }

    /**
     * The selector pair 194042351 and -194042351 adds up to 0, while the numbered branches of
     * dispatch are 1, 2 and 3. p1 and p2 are not cast here; they pass through in slots 1 and 2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val args = arrayOf<Any?>(this, p1, p2)
        val keyA = DispatchKeys.next()
        val keyB = DispatchKeys.next()
        return dispatch(DispatchKeys.next(), args, 194042351, DispatchKeys.next(), keyA, -194042351, keyB)
    }

    /**
     * Sends a two-element array, this and the Result, unlike the three-element arrays of the other
     * entry points. The third branch of dispatch builds the same two-element shape with
     * Result.success(Unit). The pair 440732137 and -440732135 adds up to 2.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val args = arrayOf<Any?>(this, result)
        val keyA = DispatchKeys.next()
        val keyB = DispatchKeys.next()
        return dispatch(DispatchKeys.next(), args, 440732137, DispatchKeys.next(), keyA, -440732135, keyB)
    }

    /**
     * All fields below are static state shared by every lambda instance and every runChecks call.
     * They are plain vars with no locking in this class, so concurrent callers interleave their
     * counter updates.
     */
    companion object {
        /**
         * tableA feeds decodeTableA. runChecks reads it at fixed indices, among them 7, 11, 13,
         * 15, 37, 43, 44, 54, 56 and 77, to build the decode arguments. tableAOffset is written by
         * initTableA.
         */
        private var tableA: ByteArray? = null
        private var tableAOffset = 0
        /**
         * tableB feeds decodeTableB, which reads upward from index 826 minus its start argument;
         * initTableB sizes it at 893 bytes. tableBSeed is 167 after init, and runChecks derives
         * arguments from it: 167 ushr 2 gives 41 and 167 - 2 gives 165.
         */
        private var tableB: ByteArray? = null
        private var tableBSeed = 0
        private var cipherCounter = 0
        /**
         * cipherStep is assigned only in init, where it becomes 1. decodeCipher derives
         * cipherCounter from it, and the parity of cipherStep + 43 decides whether decodeCipher
         * returns or throws.
         */
        private var cipherStep = 0
        /**
         * branchCounter and branchState drive each other: most updates set one to the other plus a
         * fixed positive offset, modulo 128. From the non-negative start values set in init, 0 and
         * 1, both therefore stay within 0..127. Their parity chooses branches in runChecks, in
         * dispatch bodies and in invokeInternal.
         */
        private var branchCounter = 0
        private var branchState = 0
        /**
         * These four chars are the keys and salts for the two half-rounds of decodeCipher.
         * firstRoundKey and firstRoundSalt shape the new right half of a pair; secondRoundKey and
         * secondRoundSalt shape the new left half.
         */
        private var secondRoundKey = '\u0000'
        private var secondRoundSalt = '\u0000'
        private var firstRoundKey = '\u0000'
        private var firstRoundSalt = '\u0000'

        /**
         * The order matters. tableBSeed is set to 0 here and then overwritten with 167 by
         * initTableB, and both tables are assigned before any decode can run. decodeCipher returns
         * only when cipherStep + 43 is even, which holds for the 1 set here.
         */
        init {
            tableBSeed = 0
            cipherStep = 1
            initTableB()
            initTableA()
            branchCounter = 0
            branchState = 1
            secondRoundKey = '\u81d6'
            secondRoundSalt = '\u9c96'
            firstRoundKey = '\ufe41'
            firstRoundSalt = '\u88fb'
        }

        /**
         * Compares the cached guard records with freshly built ones, refreshing the stale ones, and
         * returns the measured time together with a derived check value.
         */
        @JvmStatic
        fun runChecks(seed: Int): Array<Any?> {
            // The four names are decoded once per call and reused throughout. The clock pair goes
            // to referenceTime and clockNow in every stamp check, and clockClassName is also
            // loaded for the timing lookup; the context pair goes to applicationContextOf. The
            // second argument is the decoded length. For example, getMaxKeyCode() is far below
            // 65536, so shifting it right by 16 gives 0 and the clock method name gets length 15.
            val clockClassName = decodeCipher("", 23 - signOf(ViewConfiguration.getScrollFriction()))
            val clockMethodName = decodeCipher("", (KeyEvent.getMaxKeyCode() shr 16) + 15)
            val contextClassName = decodeCipher("", 25 - TextUtils.lastIndexOf("", '0', 0, 0))
            val contextMethodName = decodeCipher("", 17 - TextUtils.lastIndexOf("", '0'))

            // Each check follows one pattern: read a static long stamp field by id, test it
            // against referenceTime within a window, and keep the record in a static array field.
            // Here the stamp id is -1376885234 and the record id is -1346251894. Every read and
            // write site of one field passes the same id and decode arguments. Its platform calls
            // also evaluate to the same numbers at each site: 3097 - View.combineMeasuredStates(0,
            // 0) and ExpandableListView.getPackedPositionType(0L) + 3097 both give 3097.
            val stampA = ((MemberCache.lookup(-1376885234) ?: MemberCache.resolve(
                3097 - View.combineMeasuredStates(0, 0),
                (32269 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                58 - TextUtils.getTrimmedLength(""),
                -1975982826, false,
                decodeTableA((tableA!![54] - 1).toByte(), tableA!![44].toShort(), (-tableA!![43]).toByte().toInt()),
                null,
            )) as Field).getLong(null)
            val stateA: Array<*>
            // The cached record is reused only when the stamp is not -1 and the stamp plus 1917 is
            // at least what referenceTime returns. With a stamp of 10000, a reference of 11500
            // gives 11917 >= 11500 and takes the cached path; a reference of 12000 rebuilds. Each
            // later check has its own window, between 1877 and 2042.
            if (stampA != -1L && stampA + 1917L >= referenceTime(clockClassName, clockMethodName)) {
                // On the cached path the stored array is only read. A new three-slot record copies
                // the mark in slot 1 and the check in slot 2, and only slot 0 is recomputed from
                // seed through m.d and xorShift. Mark and check therefore reach the comparison
                // below exactly as the last rebuild stored them.
                val cached = ((MemberCache.lookup(-1346251894) ?: MemberCache.resolve(
                    ExpandableListView.getPackedPositionType(0L) + 3097,
                    (ExpandableListView.getPackedPositionChild(0L) + 32270).toChar(),
                    58 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    -2011737966, false,
                    decodeTableA((tableA!![54] - 1).toByte(), (tableA!![43] - 1).toByte().toShort(), (-tableA!![11]).toByte().toInt()),
                    null,
                )) as Field).get(null) as Array<*>
                val fresh = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                (fresh[1] as IntArray)[0] = intAt(cached, 1)
                (fresh[2] as IntArray)[0] = intAt(cached, 2)
                (fresh[0] as IntArray)[0] = xorShift(m.d(
                    (0xdac563f4.toInt() or seed).inv() or 0x24081c03 or (0x43b7c1fc or seed).inv(), -69,
                    ((0xfecd7ff7.toInt() or seed).inv() or (0x67bfddff or seed).inv()) * 69 + 825697298,
                    -1574688955,
                ))
                stateA = fresh
            } else {
                // The rebuild calls a static method, resolved by id -923348803 with two int
                // parameters, passing seed and -1271308159. unwrapping rethrows the cause of a
                // reflective failure. Both set calls come afterwards, so a failed rebuild leaves
                // the stored record and stamp as they were.
                val rebuilt = unwrapping {
                    ((MemberCache.lookup(-923348803) ?: MemberCache.resolve(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 3098,
                        (KeyEvent.normalizeMetaState(0) + 32269).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 58,
                        -283094107, false,
                        decodeTableA((tableA!![54] - 1).toByte(), tableA!![44].toShort(), (-tableA!![43]).toByte().toInt()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                    )) as Method).invoke(null, seed, -1271308159) as Array<*>
                }
                ((MemberCache.lookup(-1346251894) ?: MemberCache.resolve(
                    3097 - signOf(TypedValue.complexToFloat(0)),
                    (32269 - TextUtils.indexOf("", "", 0)).toChar(),
                    59 - signOf(SystemClock.currentThreadTimeMillis(), -1L),
                    -2011737966, false,
                    decodeTableA((tableA!![54] - 1).toByte(), (tableA!![43] - 1).toByte().toShort(), (-tableA!![11]).toByte().toInt()),
                    null,
                )) as Field).set(null, rebuilt)
                // The record is stored first and the stamp second, so the stamp is the clockNow
                // value taken after this rebuild finished. clockNow turns any reflective failure
                // into a bare RuntimeException, which ends runChecks with the new record stored
                // but the old stamp kept.
                val now = clockNow(clockClassName, clockMethodName)
                ((MemberCache.lookup(-1376885234) ?: MemberCache.resolve(
                    3097 - ExpandableListView.getPackedPositionType(0L),
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 32269).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 58,
                    -1975982826, false,
                    decodeTableA((tableA!![54] - 1).toByte(), tableA!![44].toShort(), (-tableA!![43]).toByte().toInt()),
                    null,
                )) as Field).set(null, now)
                stateA = rebuilt
            }
            // Record A keeps its mark in slot 1 and its check in slot 2; slot 0 carries the value
            // forward. Any difference ends runChecks with a RuntimeException whose message is the
            // mark, so none of the later checks run.
            val checkA = intAt(stateA, 2)
            val markA = intAt(stateA, 1)
            if (markA != checkA) {
                throw RuntimeException(markA.toString())
            }
            // resultA is the record of check A that matters later: its slot 0 is read again as the
            // input to the parameter-count arithmetic. Slot 0 combines the Y2.a() value with the
            // record's own slot 0 through m.d, followed by xorShift.
            val resultA = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            val seedA = intAt(stateA, 0)
            (resultA[1] as IntArray)[0] = intAt(stateA, 1)
            (resultA[2] as IntArray)[0] = intAt(stateA, 2)
            val noiseA = Y2.a()
            (resultA[0] as IntArray)[0] = xorShift(m.d(
                (noiseA or 0xe5f08de6.toInt()).inv() or 0xa1100400.toInt(), 433,
                ((0xb11d1411.toInt() or noiseA).inv() or 0xe5f08de6.toInt()) * -433 +
                    ((noiseA.inv() or 0xeff2efee.toInt()).inv() * 433 - 1029476532),
                seedA,
            ))

            val step = branchCounter + 115
            branchState = step % 128
            val output: Array<Any?>
            val clockClass: Class<*>
            val stampB: Long
            if (step % 2 == 0) {
                output = arrayOfNulls(5)
                output[1] = LongArray(0)
                output[0] = IntArray(0)
                clockClass = Class.forName(clockClassName)
                stampB = ((MemberCache.lookup(-1389493448) ?: MemberCache.resolve(
                    3481 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (63630 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                    signOf(ViewConfiguration.getScrollFriction()) + 62,
                    -1963425760, false,
                    (-tableA!![15]).toByte().let { first -> decodeTableA(first, (first + 3).toByte().toShort(), (-tableA!![13]).toByte().toInt()) },
                    null,
                )) as Field).getLong(null)
            } else {
                // In this two-element form, slot 0 is a LongArray and slot 1 an IntArray. At the
                // end of runChecks they receive the measured reading and the seed-derived value,
                // and this array is what runChecks returns.
                output = arrayOf(LongArray(1), IntArray(1))
                clockClass = Class.forName(clockClassName)
                stampB = ((MemberCache.lookup(-1389493448) ?: MemberCache.resolve(
                    3481 - TextUtils.indexOf("", ""),
                    (63630 - (Process.myTid() shr 22)).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 63,
                    -1963425760, false,
                    (-tableA!![15]).toByte().let { first -> decodeTableA(first, (first + 3).toByte().toShort(), (-tableA!![13]).toByte().toInt()) },
                    null,
                )) as Field).getLong(null)
            }
            val stateB: Array<*>
            // Check B uses a 1924 window and a four-slot record: the mark in slot 0, the check in
            // slot 2, the carried value in slot 1 and a nullable String array in slot 3.
            if (stampB != -1L && stampB + 1924L >= referenceTime(clockClassName, clockMethodName)) {
                // Taking the cached B path moves branchState to branchCounter + 61, modulo 128.
                branchState = (branchCounter + 61) % 128
                val cached = ((MemberCache.lookup(2051474038) ?: MemberCache.resolve(
                    3481 - (ViewConfiguration.getTouchSlop() shr 8),
                    (63630 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 63,
                    1569816942, false,
                    decodeTableA((tableA!![54] - 1).toByte(), (tableA!![43] - 1).toByte().toShort(), (-tableA!![11]).toByte().toInt()),
                    null,
                )) as Field).get(null) as Array<*>
                // Slots 0, 2 and 3 are copied from the cache. The String array in slot 3 is the
                // same array object the cached record holds, not a copy. Only slot 1 is
                // recomputed.
                val fresh = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1), null)
                (fresh[0] as IntArray)[0] = intAt(cached, 0)
                (fresh[2] as IntArray)[0] = intAt(cached, 2)
                fresh[3] = cached[3] as Array<String?>?
                (fresh[1] as IntArray)[0] = xorShift(m.d(
                    (0xf65cfb64.toInt() or seed).inv() or 0x9000482 or (0x70a3eb79 or seed).inv(), -69,
                    ((0xff5cffe6.toInt() or seed).inv() or (0x79a3effb or seed).inv()) * 69 - 1224165826,
                    2008227724,
                ))
                stateB = fresh
            } else {
                // The rebuild constructs an object through a cached one-int constructor, then
                // passes it with seed to GuardRecords.factory.create, whose result becomes the
                // record. Only the constructor call sits inside unwrapping, so failures from the
                // factory propagate as they are thrown.
                val source = unwrapping {
                    ((MemberCache.lookup(1692721231) ?: MemberCache.resolve(
                        View.getDefaultSize(0, 0) + 3412,
                        (30037 - Drawable.resolveOpacity(0, 0)).toChar(),
                        69 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        1127375703, false, null,
                        arrayOf<Class<*>>(Integer.TYPE),
                    )) as Constructor<*>).newInstance(714979654)
                }
                stateB = GuardRecords.factory.create(seed, source)
                ((MemberCache.lookup(2051474038) ?: MemberCache.resolve(
                    signOf(ExpandableListView.getPackedPositionForGroup(0), 0L) + 3481,
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 63630).toChar(),
                    63 - TextUtils.getCapsMode("", 0, 0),
                    1569816942, false,
                    decodeTableA((tableA!![54] - 1).toByte(), (tableA!![43] - 1).toByte().toShort(), (-tableA!![11]).toByte().toInt()),
                    null,
                )) as Field).set(null, stateB)
                val now = clockNow(clockClassName, clockMethodName)
                ((MemberCache.lookup(-1389493448) ?: MemberCache.resolve(
                    3482 - signOf(ViewConfiguration.getScrollFriction()),
                    (TextUtils.indexOf("", '0', 0) + 63631).toChar(),
                    63 - KeyEvent.keyCodeFromString(""),
                    -1963425760, false,
                    (-tableA!![15]).toByte().let { first -> decodeTableA(first, (first + 3).toByte().toShort(), (-tableA!![13]).toByte().toInt()) },
                    null,
                )) as Field).set(null, now)
            }
            // A B mismatch does not throw here. Instead it builds a long from the two slots and
            // passes it to a reflectively resolved static method taking two longs, and runChecks
            // goes on.
            val checkB = intAt(stateB, 2)
            val markB = intAt(stateB, 0)
            if (markB == checkB) {
                branchState = (branchCounter + 113) % 128
                val record = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1), null)
                val value = intAt(stateB, 1)
                (record[0] as IntArray)[0] = intAt(stateB, 0)
                (record[2] as IntArray)[0] = intAt(stateB, 2)
                record[3] = stateB[3] as Array<String?>?
                val memory = Runtime.getRuntime().totalMemory().toInt()
                (record[1] as IntArray)[0] = xorShift(m.d(
                    (memory or 0xc138e95).inv() or ((0x91cc9e80.toInt() or memory).inv() or 0x6220616a), 623,
                    (memory.inv() or 0x8e80) * -623 + ((0x9ddf9e95.toInt() or memory).inv() * 623 - 1361794914),
                    value,
                ))
            } else {
                val entries = ArrayList<String?>()
                val names = stateB[3] as Array<String?>?
                if (names != null) {
                    branchState = (branchCounter + 27) % 128
                    var index = 0
                    while (index < names.size) {
                        val loopStep = branchState + 115
                        branchCounter = loopStep % 128
                        val advance: Int
                        if (loopStep % 2 != 0) {
                            entries.add(names[index])
                            advance = 11
                        } else {
                            entries.add(names[index])
                            advance = 1
                        }
                        index += advance
                    }
                }
                // The mismatch value puts check XOR mark in the low 32 bits and a fixed pattern in
                // the high 32 bits. With check 5 and mark 3 the XOR is 6 and the value is
                // 0x49bdee9800000006. A negative XOR sign-extends in toLong(), so its high word
                // then becomes the fixed pattern inverted.
                val mismatch = (checkB xor markB).toLong() xor 0x49bdee9800000000L
                // The class and method names are decoded from tableB and looked up with
                // Class.forName and getMethod. The method must be public, because getMethod only
                // finds public members, and static, because it is invoked with a null receiver.
                // The class name's start argument is the negated tableB[68] OR 0x312.
                unwrapping {
                    val first = (-tableB!![68]).toByte().toInt()
                    Class.forName(decodeTableB(first, (first or 0x312).toShort().toInt(), (-tableB!![248]).toByte()))
                        .getMethod(decodeTableB(108, 744, (tableB!![486] - 1).toByte()), java.lang.Long.TYPE, java.lang.Long.TYPE)
                        .invoke(null, mismatch, 1237184154L)
                }
                val record = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1), null)
                val value = intAt(stateB, 1)
                (record[0] as IntArray)[0] = intAt(stateB, 0)
                (record[2] as IntArray)[0] = intAt(stateB, 2)
                record[3] = stateB[3] as Array<String?>?
                val uptime = SystemClock.uptimeMillis().toInt()
                val notUptime = uptime.inv()
                (record[1] as IntArray)[0] = xorShift(m.d(
                    (uptime or 0xd29c19ab.toInt()).inv() or (0x4ce309c0 or notUptime).inv(), 406,
                    (0xbf7ff67f.toInt() or notUptime).inv() * -406 +
                        (((0xb31cf63f.toInt() or uptime).inv() or (0x6de3efd4 or notUptime).inv()) * -406 + 1843993948),
                    value,
                ))
            }

            // Check D: 1881 window, mark in slot 0, check in slot 3, carried value in slot 1 and a
            // nullable String in slot 2.
            val stampD = ((MemberCache.lookup(972179001) ?: MemberCache.resolve(
                1808 - (Process.myTid() shr 22),
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 45925).toChar(),
                65 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                505726241, false,
                (-tableA!![15]).toByte().let { first -> decodeTableA(first, (first + 3).toByte().toShort(), (-tableA!![13]).toByte().toInt()) },
                null,
            )) as Field).getLong(null)
            val stateD: Array<*>
            if (stampD != -1L && stampD + 1881L >= referenceTime(clockClassName, clockMethodName)) {
                val cached = ((MemberCache.lookup(-331160023) ?: MemberCache.resolve(
                    1807 - TextUtils.indexOf("", '0', 0),
                    ((Process.myTid() shr 22) + 45925).toChar(),
                    65 - ((Process.getThreadPriority(0) + 20) shr 6),
                    -879467215, false,
                    decodeTableA((tableA!![43] - 1).toByte(), (-tableA!![7]).toByte().toShort(), 35),
                    null,
                )) as Field).get(null) as Array<*>
                // The last m.d argument here, 818948239, is the same constant the D rebuild passes
                // to its method. Checks E, F, H, I, J and K pair their constants the same way
                // between the cached path and the rebuild call.
                val fresh = arrayOf<Any?>(IntArray(1), IntArray(1), null, IntArray(1))
                (fresh[0] as IntArray)[0] = intAt(cached, 0)
                (fresh[3] as IntArray)[0] = intAt(cached, 3)
                fresh[2] = cached[2] as String?
                val masked = (0x2b2e4610 or seed).inv()
                (fresh[1] as IntArray)[0] = xorShift(m.d(
                    (0xd4d1b9ef.toInt() or seed).inv() or 0x9240000 or (0x26dbcf77 or seed).inv(), 407,
                    (masked or ((seed.inv() or 0xd9243088.toInt()).inv() or 0x9240000)) * 407 +
                        ((0x4d18967 or masked) * -814 - 866245416),
                    818948239,
                ))
                stateD = fresh
            } else {
                // The rebuild receives whatever applicationContextOf returns, null included. The
                // method resolved from tableB takes a Context and three ints, and gets seed, 0 and
                // 818948239.
                val context = applicationContextOf(contextClassName, contextMethodName)
                branchState = (branchCounter + 39) % 128
                val rebuilt = unwrapping {
                    Class.forName(decodeTableB(27, 738, (-tableB!![248]).toByte()))
                        .getMethod(
                            decodeTableB(109, 651, (tableB!![486] - 1).toByte()),
                            Context::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                        )
                        .invoke(null, context, seed, 0, 818948239) as Array<*>
                }
                if (context != null) {
                    ((MemberCache.lookup(-331160023) ?: MemberCache.resolve(
                        (Process.myPid() shr 22) + 1808,
                        (45973 - AndroidCharacter.getMirror('0').code).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 66,
                        -879467215, false,
                        decodeTableA((tableA!![43] - 1).toByte(), (-tableA!![7]).toByte().toShort(), 35),
                        null,
                    )) as Field).set(null, rebuilt)
                    val now = clockNow(clockClassName, clockMethodName)
                    ((MemberCache.lookup(972179001) ?: MemberCache.resolve(
                        1808 - View.resolveSizeAndState(0, 0, 0),
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 45925).toChar(),
                        65 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        505726241, false,
                        (-tableA!![15]).toByte().let { first -> decodeTableA(first, (first + 3).toByte().toShort(), (-tableA!![13]).toByte().toInt()) },
                        null,
                    )) as Field).set(null, now)
                }
                stateD = rebuilt
            }
            // Unlike check A, a D mismatch is reported through the reflective two-long call, and
            // runChecks continues.
            val checkD = intAt(stateD, 3)
            val markD = intAt(stateD, 0)
            if (markD == checkD) {
                val low = IntArray(1)
                val mixed = IntArray(1)
                val high = IntArray(1)
                val value = intAt(stateD, 1)
                low[0] = intAt(stateD, 0)
                high[0] = intAt(stateD, 3)
                stateD[2] as String?
                val masked = (0xfd57bda7.toInt() or seed).inv() or 0x2204208
                mixed[0] = xorShift(m.d(
                    0x4f61d32f or seed, 496,
                    (masked or (seed.inv() or 0x4fe9d37f).inv()) * -496 + (masked * 992 + 1585471479),
                    value,
                ))
            } else {
                // The pattern exceeds Long.MAX_VALUE, so it is written as an unsigned literal;
                // toLong() keeps the same 64 bits.
                val mismatch = (checkD xor markD).toLong() xor 0xe06dfefb00000000uL.toLong()
                unwrapping {
                    val first = (tableB!![71] - 1).toByte().toInt()
                    Class.forName(decodeTableB(first, (first or 0x286).toShort().toInt(), (-tableB!![248]).toByte()))
                        .getMethod(decodeTableB(108, 744, (tableB!![486] - 1).toByte()), java.lang.Long.TYPE, java.lang.Long.TYPE)
                        .invoke(null, mismatch, -529662209L)
                }
                val low = IntArray(1)
                val mixed = IntArray(1)
                val high = IntArray(1)
                val value = intAt(stateD, 1)
                low[0] = intAt(stateD, 0)
                high[0] = intAt(stateD, 3)
                stateD[2] as String?
                mixed[0] = xorShift(m.d(
                    0xecba1195.toInt() or (0xc13bd8e2.toInt() or seed).inv(), 502,
                    (seed.inv() or 0xfefe379d.toInt()).inv() * -502 +
                        (((0xecba1195.toInt() or seed).inv() or 0xc03a1080.toInt()) * -502 + 143058565),
                    value,
                ))
            }

            // Check E: 1877 window, mark in slot 0, check in slot 2, carried value in slot 1,
            // String array in slot 3. Its resulting recordE is declared outside the branches
            // because slot 1 feeds the name arithmetic after the comparison.
            val stampE = ((MemberCache.lookup(-1104759810) ?: MemberCache.resolve(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2423,
                (1 - signOf(ViewConfiguration.getScrollFriction())).toChar(),
                View.getDefaultSize(0, 0) + 60,
                -1712312090, false,
                decodeTableA((tableA!![54] - 1).toByte(), (tableA!![43] - 1).toByte().toShort(), (-tableA!![11]).toByte().toInt()),
                null,
            )) as Field).getLong(null)
            val stateE: Array<*>
            if (stampE != -1L && stampE + 1877L >= referenceTime(clockClassName, clockMethodName)) {
                val cached = ((MemberCache.lookup(-1923102528) ?: MemberCache.resolve(
                    2423 - (ViewConfiguration.getTouchSlop() shr 8),
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    59 - TextUtils.lastIndexOf("", '0', 0, 0),
                    -1433842728, false,
                    (-tableA!![15]).toByte().let { first -> decodeTableA(first, (first + 3).toByte().toShort(), (-tableA!![13]).toByte().toInt()) },
                    null,
                )) as Field).get(null) as Array<*>
                val fresh = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1), null)
                (fresh[0] as IntArray)[0] = intAt(cached, 0)
                (fresh[2] as IntArray)[0] = intAt(cached, 2)
                fresh[3] = cached[3] as Array<String?>?
                (fresh[1] as IntArray)[0] = xorShift(m.d(
                    (0xc89206a or seed).inv() or 0xc201a487.toInt(), 529,
                    ((seed.inv() or 0xc89206a).inv() or 0xc2008485.toInt()) * 529 + 1283358214,
                    1291371581,
                ))
                stateE = fresh
            } else {
                // The rebuild calls a static method with three int parameters, passing seed, 0 and
                // 1291371581. The record and then the stamp are stored whether or not anything
                // else succeeded earlier in this call.
                val rebuilt = unwrapping {
                    ((MemberCache.lookup(-1148043944) ?: MemberCache.resolve(
                        2423 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        60 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        -1673216448, false,
                        decodeTableA((tableA!![54] - 1).toByte(), (tableA!![43] - 1).toByte().toShort(), (-tableA!![11]).toByte().toInt()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE),
                    )) as Method).invoke(null, seed, 0, 1291371581) as Array<*>
                }
                ((MemberCache.lookup(-1923102528) ?: MemberCache.resolve(
                    2423 - View.getDefaultSize(0, 0),
                    TextUtils.indexOf("", "").toChar(),
                    60 - TextUtils.indexOf("", "", 0),
                    -1433842728, false,
                    (-tableA!![15]).toByte().let { first -> decodeTableA(first, (first + 3).toByte().toShort(), (-tableA!![13]).toByte().toInt()) },
                    null,
                )) as Field).set(null, rebuilt)
                val now = clockNow(clockClassName, clockMethodName)
                ((MemberCache.lookup(-1104759810) ?: MemberCache.resolve(
                    2423 - TextUtils.indexOf("", ""),
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 60,
                    -1712312090, false,
                    decodeTableA((tableA!![54] - 1).toByte(), (tableA!![43] - 1).toByte().toShort(), (-tableA!![11]).toByte().toInt()),
                    null,
                )) as Field).set(null, now)
                stateE = rebuilt
            }
            val checkE = intAt(stateE, 2)
            val markE = intAt(stateE, 0)
            val recordE = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1), null)
            if (markE == checkE) {
                // On a match, slot 1 of recordE is recomputed through Y2.B, called with five
                // arguments where m.d gets four. Its inputs include the inverted low 32 bits of
                // Process.getElapsedCpuTime(), and the result then goes through xorShift.
                val value = intAt(stateE, 1)
                (recordE[0] as IntArray)[0] = intAt(stateE, 0)
                (recordE[2] as IntArray)[0] = intAt(stateE, 2)
                recordE[3] = stateE[3] as Array<String?>?
                val cpuTime = Process.getElapsedCpuTime().toInt().inv()
                (recordE[1] as IntArray)[0] = xorShift(Y2.B(
                    (0xe6a24b5c.toInt() or cpuTime).inv() or 0x11098423 or (0xced638c0.toInt() or cpuTime).inv(), 184,
                    ((cpuTime or 0xdfdfbce3.toInt()).inv() or (0xf7abcf7f.toInt() or cpuTime).inv()) * -184 - 1188662926,
                    1384780104, value,
                ))
            } else {
                val entries = ArrayList<String?>()
                val names = stateE[3] as Array<String?>?
                if (names != null) {
                    for (index in names.indices) {
                        entries.add(names[index])
                    }
                }
                // Deliberately fails when the records disagree.
                val slots = IntArray(markE)
                val lastSlot = markE - 1
                slots[lastSlot] = 1
                Toast.makeText(null, slots[markE * lastSlot % 2 - 1], 1).show()
                val value = intAt(stateE, 1)
                (recordE[0] as IntArray)[0] = intAt(stateE, 0)
                (recordE[2] as IntArray)[0] = intAt(stateE, 2)
                recordE[3] = stateE[3] as Array<String?>?
                (recordE[1] as IntArray)[0] = xorShift(m.d(
                    0xfd8dadef.toInt() or seed, 465,
                    (0x340d25cd or (0xe985a9ea.toInt() or seed).inv()) * 930 +
                        (((seed or 0x340d25cd).inv() or 0xe985a9ea.toInt()) * -465 + 1586351363),
                    value,
                ))
            }

            // Opaque arithmetic selecting the name of the timing method.
            val checkValue = intAt(recordE, 1)
            // Minus the inverse of x, minus 1, equals plus x. So squareTerm is c * c - 1338393026
            // * c, where c is checkValue and all arithmetic wraps at 32 bits.
            val squareTerm = checkValue * checkValue - (-(1338393026 * checkValue)).inv() - 1
            val scaled = -(checkValue * -525863358)
            // (a OR b) shifted left once, minus (a XOR b), equals a + b. So total is squareTerm +
            // scaled + 1810657284, which is c * c - 812529668 * c + 1810657284 with wrapping.
            val total = ((squareTerm or scaled) shl 1) - (squareTerm xor scaled) - -1810657284
            val top = total shr 24
            val topAdjust = ((top and 0x1fe.inv()) + (top or 0xfffffe01.toInt())) / 256 + 1
            val middle = ((total shr 19) - 16383) / 8192
            val folded = -(((total and topAdjust) + (topAdjust or total)) xor ((middle xor 1) + ((middle and 1) shl 1)))
            val shifted = (folded xor 7) + ((folded and 7) shl 1)
            val high = shifted shr 25
            val highAdjust = ((high xor 0xffffff01.toInt()) + ((high and 0xfe.inv()) shl 1)) / 128
            val parity = (highAdjust xor 1) + ((highAdjust and 1) shl 1)
            val timerMethodName = "18|18|15|elapsedRealtime"
                .substring(44226 / (((-((parity and 1) + (parity or 1))) and shifted) * 702))

            // Check F: 1892 window, mark in slot 0, check in slot 3, carried value in slot 1,
            // String in slot 2. The cached path mixes in Runtime.maxMemory() truncated to an int.
            val stampF = ((MemberCache.lookup(1986110113) ?: MemberCache.resolve(
                1807 - MotionEvent.axisFromString(""),
                (signOf(Process.getElapsedCpuTime(), 0L) + 45924).toChar(),
                Color.green(0) + 65,
                1370956217, false,
                decodeTableA((tableA!![77] + 1).toByte(), (-tableA!![37]).toByte().toShort(), 41),
                null,
            )) as Field).getLong(null)
            val stateF: Array<*>
            if (stampF != -1L && stampF + 1892L >= referenceTime(clockClassName, clockMethodName)) {
                val cached = ((MemberCache.lookup(-1977826494) ?: MemberCache.resolve(
                    1809 - signOf(Process.getElapsedCpuTime(), 0L),
                    (signOf(SystemClock.elapsedRealtime(), 0L) + 45924).toChar(),
                    (Process.myTid() shr 22) + 65,
                    -1379254182, false,
                    tableA!![77].let { first -> decodeTableA((first + 1).toByte(), first.toShort(), (first.toInt() or 0x20).toByte().toInt()) },
                    null,
                )) as Field).get(null) as Array<*>
                val fresh = arrayOf<Any?>(IntArray(1), IntArray(1), null, IntArray(1))
                (fresh[0] as IntArray)[0] = intAt(cached, 0)
                (fresh[3] as IntArray)[0] = intAt(cached, 3)
                fresh[2] = cached[2] as String?
                val memory = Runtime.getRuntime().maxMemory().toInt()
                val notMemory = memory.inv()
                (fresh[1] as IntArray)[0] = xorShift(m.d(
                    (notMemory or 0x4df9cd87).inv() or (0xfbefb7ff.toInt() or notMemory).inv(), 614,
                    ((0xfa87327f.toInt() or notMemory).inv() or 0x1688580 or (0x4c914807 or notMemory).inv()) * -1228 +
                        ((0x49e98587 or memory) * 614 - 850119235),
                    -155450050,
                ))
                stateF = fresh
            } else {
                val rebuilt = unwrapping {
                    // The class name decode takes tableBSeed ushr 2 as its span: 167 ushr 2 is 41,
                    // so decodeTableB produces 115 - 41 = 74 bytes. The method gets two ints, seed
                    // and -155450050.
                    Class.forName(decodeTableB((tableBSeed ushr 2).toByte().toInt(), 532, (-tableB!![248]).toByte()))
                        .getMethod(decodeTableB(108, 744, (tableB!![486] - 1).toByte()), Integer.TYPE, Integer.TYPE)
                        .invoke(null, seed, -155450050) as Array<*>
                }
                ((MemberCache.lookup(-1977826494) ?: MemberCache.resolve(
                    1808 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (45925 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    65 - Color.green(0),
                    -1379254182, false,
                    tableA!![77].let { first -> decodeTableA((first + 1).toByte(), first.toShort(), (first.toInt() or 0x20).toByte().toInt()) },
                    null,
                )) as Field).set(null, rebuilt)
                val now = clockNow(clockClassName, clockMethodName)
                ((MemberCache.lookup(1986110113) ?: MemberCache.resolve(
                    1808 - View.MeasureSpec.getMode(0),
                    (KeyEvent.getDeadChar(0, 0) + 45925).toChar(),
                    signOf(SystemClock.uptimeMillis(), 0L) + 64,
                    1370956217, false,
                    decodeTableA((tableA!![77] + 1).toByte(), (-tableA!![37]).toByte().toShort(), 41),
                    null,
                )) as Field).set(null, now)
                stateF = rebuilt
            }
            val checkF = intAt(stateF, 3)
            val markF = intAt(stateF, 0)
            if (markF == checkF) {
                val low = IntArray(1)
                val mixed = IntArray(1)
                val highSlot = IntArray(1)
                val value = intAt(stateF, 1)
                low[0] = intAt(stateF, 0)
                highSlot[0] = intAt(stateF, 3)
                stateF[2] as String?
                val masked = (0xffe57b9e.toInt() or seed).inv()
                val notSeed = seed.inv()
                mixed[0] = xorShift(m.d(
                    (0xfff57fdf.toInt() or seed).inv() or (0xffeffbbe.toInt() or notSeed).inv() or (notSeed or 0xae1aeef9.toInt()).inv(), 140,
                    (masked or (0xae106ed9.toInt() or seed).inv()) * 140 + ((0x100441 or masked) * -280 - 1853417013),
                    value,
                ))
            } else {
                // The F mismatch path decodes its class from tableB[168] with start 459 and its
                // method from 109 and 651. The high word of its mismatch value is 0x1bd5f08e.
                ArrayList<String?>().add(stateF[2] as String?)
                val mismatch = (checkF xor markF).toLong() xor 0x1bd5f08e00000000L
                unwrapping {
                    Class.forName(decodeTableB(tableB!![168].toInt(), 459, (-tableB!![248]).toByte()))
                        .getMethod(decodeTableB(109, 651, (tableB!![486] - 1).toByte()), java.lang.Long.TYPE, java.lang.Long.TYPE)
                        .invoke(null, mismatch, 467005598L)
                }
                val low = IntArray(1)
                val mixed = IntArray(1)
                val highSlot = IntArray(1)
                val value = intAt(stateF, 1)
                low[0] = intAt(stateF, 0)
                highSlot[0] = intAt(stateF, 3)
                stateF[2] as String?
                mixed[0] = xorShift(m.d(
                    0x980c001 or (seed.inv() or 0xfffeee99.toInt()).inv(), 449,
                    ((0xfffeee99.toInt() or seed).inv() or 0x980c001) * 449 - 91681249,
                    value,
                ))
            }

            // Opaque arithmetic giving the parameter count of the timing method.
            val baseValue = intAt(resultA, 0)
            val square = baseValue * baseValue
            val negatedA = -(1302461609 * baseValue)
            // The same identities hold here. combined is square + negatedA, and summed is combined
            // + negatedB because (x AND y) + (x OR y) equals x + y. offsetSum then adds 0x14eeaa4,
            // giving b * b - 2492840908 * b + 0x14eeaa4 in wrapping 32-bit arithmetic.
            val combined = ((square or negatedA) shl 1) - (square xor negatedA)
            val negatedB = -(baseValue * 1190379299)
            val summed = (combined and negatedB) + (negatedB or combined)
            val offsetSum = (summed xor 0x14eeaa4) + ((0x14eeaa4 and summed) shl 1)
            val topBits = offsetSum shr 28
            val adjusted = offsetSum - ((((topBits or 0xffffffe1.toInt()) shl 1) - (topBits xor 0xffffffe1.toInt())) / 16 + 1).inv() - 1
            val midBits = offsetSum shr 17
            val midAdjust = ((0xffff0001.toInt() xor midBits) + ((midBits and 0xfffe.inv()) shl 1)) / 32768
            val negatedC = -(adjusted xor ((midAdjust xor 1) + ((midAdjust and 1) shl 1)))
            val mixedBits = ((negatedC or 7) shl 1) - (negatedC xor 7)
            val upperBits = mixedBits shr 22
            val upperAdjust = ((upperBits xor 0xfffff801.toInt()) + ((upperBits and 0x7fe.inv()) shl 1)) / 1024 + 1
            // Zero divided by any non-zero int is 0. So paramCount is 0 whenever the divisor is
            // non-zero, and the timing lookup asks for a method with no parameters. A zero divisor
            // throws ArithmeticException and ends runChecks.
            val paramCount = 0 / (((-((upperAdjust xor 1) + ((upperAdjust and 1) shl 1))) and mixedBits) * 1412)

            // Check H: 2042 window, three slots, mark in slot 1, check in slot 2, carried value in
            // slot 0.
            val stampH = ((MemberCache.lookup(1013965047) ?: MemberCache.resolve(
                Color.green(0) + 2729,
                (signOf(SystemClock.elapsedRealtime(), 0L) - 1).toChar(),
                82 - signOf(ViewConfiguration.getZoomControlsTimeout(), 0L),
                465134575, false,
                (-tableA!![15]).toByte().let { first -> decodeTableA(first, (first + 3).toByte().toShort(), (-tableA!![13]).toByte().toInt()) },
                null,
            )) as Field).getLong(null)
            val stateH: Array<*>
            if (stampH != -1L && stampH + 2042L >= referenceTime(clockClassName, clockMethodName)) {
                val cached = ((MemberCache.lookup(201824579) ?: MemberCache.resolve(
                    signOf(ViewConfiguration.getZoomControlsTimeout(), 0L) + 2728,
                    TextUtils.indexOf("", "", 0, 0).toChar(),
                    TextUtils.getTrimmedLength("") + 81,
                    735124059, false,
                    decodeTableA((tableA!![54] - 1).toByte(), tableA!![44].toShort(), (-tableA!![43]).toByte().toInt()),
                    null,
                )) as Field).get(null) as Array<*>
                val fresh = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                (fresh[1] as IntArray)[0] = intAt(cached, 1)
                (fresh[2] as IntArray)[0] = intAt(cached, 2)
                val noise = Y2.a()
                val notNoise = noise.inv()
                val masked = (0x3bd01ed4 or notNoise).inv()
                (fresh[0] as IntArray)[0] = xorShift(m.d(
                    masked or 0x346f9cdd, 712,
                    ((noise or 0xfbd07ff6.toInt()).inv() or (notNoise or 0x3fff9edd).inv()) * -712 +
                        ((0xc0006122.toInt() or masked) * -712 - 702645530),
                    1462239952,
                ))
                stateH = fresh
            } else {
                val context = applicationContextOf(contextClassName, contextMethodName)
                // The rebuild result is assigned to stateH inside unwrapping. Any failure while
                // constructing the source object, resolving the method or invoking it therefore
                // propagates with its cause, and nothing is stored.
                stateH = unwrapping {
                    val source = ((MemberCache.lookup(-1797163642) ?: MemberCache.resolve(
                        TextUtils.indexOf("", '0') + 2664,
                        (2519 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 67,
                        -1288178018, false, null,
                        arrayOf<Class<*>>(Integer.TYPE),
                    )) as Constructor<*>).newInstance(-1805890949)
                    // When MemberCache.lookup has nothing for -710488378, the seven-parameter
                    // signature is built here, including a class obtained from
                    // MemberCache.resolveClass. The method is then called with the context, the
                    // package name string, 1462239952, seed, 0, the constructed source and false.
                    val method = MemberCache.lookup(-710488378) ?: run {
                        val first = 2730 - signOf(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)
                        val second = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val third = MotionEvent.axisFromString("") + 82
                        val name = (-tableA!![15]).toByte().let { start ->
                            decodeTableA(start, (start + 3).toByte().toShort(), (-tableA!![13]).toByte().toInt())
                        }
                        val sourceType = MemberCache.resolveClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2899,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            108 - signOf(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                        ) as Class<*>
                        MemberCache.resolve(
                            first, second, third, -227521058, false, name,
                            arrayOf<Class<*>>(
                                Context::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                                sourceType, java.lang.Boolean.TYPE,
                            ),
                        )
                    }
                    (method as Method).invoke(
                        null, context, "com.quanerex.android.facevalidation", 1462239952, seed, 0, source, false,
                    ) as Array<*>
                }
                // As in check D, the record and stamp are stored only when a context was found.
                if (context != null) {
                    ((MemberCache.lookup(201824579) ?: MemberCache.resolve(
                        2729 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (-1 - MotionEvent.axisFromString("")).toChar(),
                        81 - Color.green(0),
                        735124059, false,
                        decodeTableA((tableA!![54] - 1).toByte(), tableA!![44].toShort(), (-tableA!![43]).toByte().toInt()),
                        null,
                    )) as Field).set(null, stateH)
                    val now = clockNow(clockClassName, clockMethodName)
                    ((MemberCache.lookup(1013965047) ?: MemberCache.resolve(
                        2729 - ExpandableListView.getPackedPositionGroup(0L),
                        (Process.myPid() shr 22).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 81,
                        465134575, false,
                        (-tableA!![15]).toByte().let { first -> decodeTableA(first, (first + 3).toByte().toShort(), (-tableA!![13]).toByte().toInt()) },
                        null,
                    )) as Field).set(null, now)
                }
            }
            val checkH = intAt(stateH, 2)
            val markH = intAt(stateH, 1)
            // On a mismatch, the reflective call decodes its class from tableB[86] with start 392.
            // Its method uses 100 and 301 with tableB[71] - 1, the same method arguments as the K
            // mismatch call.
            if (markH == checkH) {
                val record = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                val value = intAt(stateH, 0)
                (record[1] as IntArray)[0] = intAt(stateH, 1)
                (record[2] as IntArray)[0] = intAt(stateH, 2)
                val noise = Y2.a()
                (record[0] as IntArray)[0] = xorShift(m.d(
                    (noise or 0xfceda315.toInt()).inv() or 0xfbb1daf3.toInt(), 318,
                    ((0x3125cea or noise).inv() or 0x44c2104) * -318 +
                        (((0xfffdfbf7.toInt() or noise).inv() or (noise.inv() or 0x75e7dee).inv()) * -318 - 1885135822),
                    value,
                ))
            } else {
                val mismatch = (checkH xor markH).toLong() xor 0xa927004d00000000uL.toLong()
                unwrapping {
                    Class.forName(decodeTableB(tableB!![86].toInt(), 392, (-tableB!![248]).toByte()))
                        .getMethod(decodeTableB(100, 301, (tableB!![71] - 1).toByte()), java.lang.Long.TYPE, java.lang.Long.TYPE)
                        .invoke(null, mismatch, -1457192883L)
                }
                val record = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                val value = intAt(stateH, 0)
                (record[1] as IntArray)[0] = intAt(stateH, 1)
                (record[2] as IntArray)[0] = intAt(stateH, 2)
                (record[0] as IntArray)[0] = xorShift(m.d(
                    (0xbfbbef9 or seed).inv() or 0x1a3c00, 366,
                    ((0x25abc81 or seed).inv() or 0x9bb3e78) * -366 - 879621754,
                    value,
                ))
            }

            // getDeclaredMethod only finds methods declared on clockClass itself, not inherited
            // ones. With paramCount 0 the spread array is empty. Looking the method up here, after
            // check I, means a missing name ends runChecks with NoSuchMethodException.
            val timerMethod = clockClass.getDeclaredMethod(timerMethodName, *arrayOfNulls<Class<*>>(paramCount))
            // Check I: 2007 window, mark in slot 1, check in slot 4, carried value in slot 2, and
            // Strings in slots 0 and 3.
            val stampI = ((MemberCache.lookup(-860828192) ?: MemberCache.resolve(
                4328 - MotionEvent.axisFromString(""),
                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                67 - View.MeasureSpec.getMode(0),
                -345616648, false,
                (-tableA!![56]).toByte().let { second -> decodeTableA((tableA!![43] - 1).toByte(), second.toShort(), (second.toInt() or 0x25).toByte().toInt()) },
                null,
            )) as Field).getLong(null)
            val stateI: Array<*>
            if (stampI != -1L && stampI + 2007L >= referenceTime(clockClassName, clockMethodName)) {
                val cached = ((MemberCache.lookup(-310740624) ?: MemberCache.resolve(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4329,
                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                    68 - signOf(SystemClock.elapsedRealtimeNanos(), 0L),
                    -894633368, false,
                    decodeTableA((tableA!![54] - 1).toByte(), tableA!![44].toShort(), (-tableA!![43]).toByte().toInt()),
                    null,
                )) as Field).get(null) as Array<*>
                val fresh = arrayOf<Any?>(null, IntArray(1), IntArray(1), null, IntArray(1))
                (fresh[1] as IntArray)[0] = intAt(cached, 1)
                (fresh[4] as IntArray)[0] = intAt(cached, 4)
                fresh[0] = cached[0] as String?
                fresh[3] = cached[3] as String?
                val elapsed = SystemClock.elapsedRealtime().toInt()
                val notElapsed = elapsed.inv()
                (fresh[2] as IntArray)[0] = xorShift(m.d(
                    elapsed or 0x1008544, 54,
                    ((notElapsed or 0x3ec37033).inv() or ((0xc13c8fcc.toInt() or elapsed).inv() or 0x1008544)) * 54 +
                        (((0xb00f574 or notElapsed).inv() or 0x34c30003) * -108 - 493452423),
                    -1763267305,
                ))
                stateI = fresh
            } else {
                // The rebuild method name comes from decodeTableB(113, 237, tableB[250]), the same
                // arguments check K uses. Here it is found with getMethod on a class decoded from
                // tableB[6], and gets context, seed, 0 and -1763267305.
                val context = applicationContextOf(contextClassName, contextMethodName)
                val rebuilt = unwrapping {
                    Class.forName(decodeTableB(tableB!![6].toInt(), 287, (-tableB!![248]).toByte()))
                        .getMethod(
                            decodeTableB(113, 237, tableB!![250]),
                            Context::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                        )
                        .invoke(null, context, seed, 0, -1763267305) as Array<*>
                }
                if (context != null) {
                    // Both parity branches store the record, take clockNow and resolve the same
                    // stamp field, id -860828192. They differ only in how the resolve constants
                    // are computed, and the shared set after them writes the stamp.
                    val contextStep = branchCounter + 37
                    branchState = contextStep % 128
                    val now: Long
                    val stampField: Any
                    if (contextStep % 2 == 0) {
                        ((MemberCache.lookup(-310740624) ?: MemberCache.resolve(
                            4329 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            66 - TextUtils.lastIndexOf("", '0'),
                            -894633368, false,
                            decodeTableA((tableA!![54] - 1).toByte(), tableA!![44].toShort(), (-tableA!![43]).toByte().toInt()),
                            null,
                        )) as Field).set(null, rebuilt)
                        now = clockNow(clockClassName, clockMethodName)
                        stampField = MemberCache.lookup(-860828192) ?: MemberCache.resolve(
                            View.combineMeasuredStates(0, 0) + 4329,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 67,
                            -345616648, false,
                            (-tableA!![56]).toByte().let { second -> decodeTableA((tableA!![43] - 1).toByte(), second.toShort(), (second.toInt() or 0x25).toByte().toInt()) },
                            null,
                        )
                    } else {
                        ((MemberCache.lookup(-310740624) ?: MemberCache.resolve(
                            ImageFormat.getBitsPerPixel(0) + 4330,
                            (signOf(SystemClock.currentThreadTimeMillis(), -1L) - 1).toChar(),
                            Color.blue(0) + 67,
                            -894633368, false,
                            decodeTableA((tableA!![54] - 1).toByte(), tableA!![44].toShort(), (-tableA!![43]).toByte().toInt()),
                            null,
                        )) as Field).set(null, rebuilt)
                        now = clockNow(clockClassName, clockMethodName)
                        stampField = MemberCache.lookup(-860828192) ?: MemberCache.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4329,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 68,
                            -345616648, false,
                            (-tableA!![56]).toByte().let { second -> decodeTableA((tableA!![43] - 1).toByte(), second.toShort(), (second.toInt() or 0x25).toByte().toInt()) },
                            null,
                        )
                    }
                    (stampField as Field).set(null, now)
                }
                stateI = rebuilt
            }
            val checkI = intAt(stateI, 4)
            val markI = intAt(stateI, 1)
            if (markI == checkI) {
                val low = IntArray(1)
                val mixed = IntArray(1)
                val highSlot = IntArray(1)
                val value = intAt(stateI, 2)
                low[0] = intAt(stateI, 1)
                highSlot[0] = intAt(stateI, 4)
                stateI[0] as String?
                stateI[3] as String?
                val notSeed = seed.inv()
                mixed[0] = xorShift(m.d(
                    (notSeed or 0xec52f372.toInt()).inv() or 0x1a80485 or (0xdbedaeed.toInt() or seed).inv(), 168,
                    (0xedfaf7f7.toInt() or seed).inv() * 168 +
                        (((0xc9e8a6e5.toInt() or notSeed).inv() or 0x12050808) * 168 - 522080241),
                    value,
                ))
            } else {
                val entries = ArrayList<String?>()
                entries.add(stateI[0] as String?)
                entries.add(stateI[3] as String?)
                val mismatch = (checkI xor markI).toLong() xor 0xe188b5d00000000L
                unwrapping {
                    Class.forName(decodeTableB((-tableB!![258]).toByte().toInt(), 236, (-tableB!![248]).toByte()))
                        .getMethod(decodeTableB(108, 744, (tableB!![486] - 1).toByte()), java.lang.Long.TYPE, java.lang.Long.TYPE)
                        .invoke(null, mismatch, 236489597L)
                }
                val low = IntArray(1)
                val mixed = IntArray(1)
                val highSlot = IntArray(1)
                val value = intAt(stateI, 2)
                low[0] = intAt(stateI, 1)
                highSlot[0] = intAt(stateI, 4)
                stateI[0] as String?
                stateI[3] as String?
                val masked = (0xc7ce32a1.toInt() or seed).inv() or 0x10108848
                mixed[0] = xorShift(m.d(
                    0x11929849 or seed, 496,
                    (masked or (seed.inv() or 0x39b3dd5f).inv()) * -496 + (masked * 992 + 1564439063),
                    value,
                ))
            }
            val measured = timerMethod.invoke(null) as Long

            // Check J: 2034 window, mark in slot 0, check in slot 3, carried value in slot 1,
            // String in slot 2.
            val stampJ = ((MemberCache.lookup(-115738385) ?: MemberCache.resolve(
                1808 - (KeyEvent.getMaxKeyCode() shr 16),
                (45925 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                65 - (ViewConfiguration.getTouchSlop() shr 8),
                -556827657, false,
                (-tableA!![56]).toByte().let { second -> decodeTableA((tableA!![43] - 1).toByte(), second.toShort(), (second.toInt() or 0x25).toByte().toInt()) },
                null,
            )) as Field).getLong(null)
            val stateJ: Array<*>
            if (stampJ != -1L && stampJ + 2034L >= referenceTime(clockClassName, clockMethodName)) {
                // Taking the cached J path moves branchState to branchCounter + 23, modulo 128.
                branchState = (branchCounter + 23) % 128
                val cached = ((MemberCache.lookup(1255138544) ?: MemberCache.resolve(
                    KeyEvent.normalizeMetaState(0) + 1808,
                    (Color.blue(0) + 45925).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 65,
                    1830381544, false,
                    (tableA!![43] - 1).toByte().let { second -> decodeTableA((tableA!![54] - 1).toByte(), second.toShort(), (second.toInt() or 0x3a).toByte().toInt()) },
                    null,
                )) as Field).get(null) as Array<*>
                val fresh = arrayOf<Any?>(IntArray(1), IntArray(1), null, IntArray(1))
                (fresh[0] as IntArray)[0] = intAt(cached, 0)
                (fresh[3] as IntArray)[0] = intAt(cached, 3)
                fresh[2] = cached[2] as String?
                val masked = (Y2.a() or 0x2fb57060).inv()
                (fresh[1] as IntArray)[0] = xorShift(m.d(
                    masked or 0x22142020, 196, (0xda15040 or masked) * -196 - 1440551417, 1451481571,
                ))
                stateJ = fresh
            } else {
                val context = applicationContextOf(contextClassName, contextMethodName)
                // The class name's start argument is tableBSeed - 2, which is 165 after init. The
                // method takes a Context and two ints, and gets seed and 1451481571.
                stateJ = unwrapping {
                    Class.forName(decodeTableB(tableB!![168].toInt(), (tableBSeed - 2).toShort().toInt(), (-tableB!![248]).toByte()))
                        .getMethod(
                            decodeTableB(109, 651, (tableB!![486] - 1).toByte()),
                            Context::class.java, Integer.TYPE, Integer.TYPE,
                        )
                        .invoke(null, context, seed, 1451481571) as Array<*>
                }
                if (context != null) {
                    ((MemberCache.lookup(1255138544) ?: MemberCache.resolve(
                        ((Process.getThreadPriority(0) + 20) shr 6) + 1808,
                        (signOf(PointF.length(0.0f, 0.0f)) + 45925).toChar(),
                        65 - (KeyEvent.getMaxKeyCode() shr 16),
                        1830381544, false,
                        (tableA!![43] - 1).toByte().let { second -> decodeTableA((tableA!![54] - 1).toByte(), second.toShort(), (second.toInt() or 0x3a).toByte().toInt()) },
                        null,
                    )) as Field).set(null, stateJ)
                    val now = clockNow(clockClassName, clockMethodName)
                    ((MemberCache.lookup(-115738385) ?: MemberCache.resolve(
                        1808 - (Process.myTid() shr 22),
                        (45925 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        65 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        -556827657, false,
                        (-tableA!![56]).toByte().let { second -> decodeTableA((tableA!![43] - 1).toByte(), second.toShort(), (second.toInt() or 0x25).toByte().toInt()) },
                        null,
                    )) as Field).set(null, now)
                }
            }
            val checkJ = intAt(stateJ, 3)
            val markJ = intAt(stateJ, 0)
            if (markJ == checkJ) {
                val low = IntArray(1)
                val mixed = IntArray(1)
                val highSlot = IntArray(1)
                val value = intAt(stateJ, 1)
                low[0] = intAt(stateJ, 0)
                highSlot[0] = intAt(stateJ, 3)
                stateJ[2] as String?
                val notSeed = seed.inv()
                val masked = (notSeed or 0x491e3441).inv()
                mixed[0] = xorShift(m.d(
                    masked or 0xb6000ab8.toInt(), 84,
                    ((0xb6e1cbbe.toInt() or seed).inv() or 0x8ebe146 or masked) * -84 +
                        (((0xf7141eb9.toInt() or notSeed).inv() or 0x80a2040 or (0xb6e1cbbe.toInt() or notSeed).inv() or
                            (0x49fff547 or seed).inv()) * -84 + 1029252563),
                    value,
                ))
            } else {
                val mismatch = (checkJ xor markJ).toLong() xor 0xc514c3f500000000uL.toLong()
                unwrapping {
                    Class.forName(decodeTableB(tableB!![1].toInt(), 98, (-tableB!![248]).toByte()))
                        .getMethod(decodeTableB(108, 744, (tableB!![486] - 1).toByte()), java.lang.Long.TYPE, java.lang.Long.TYPE)
                        .invoke(null, mismatch, -988495371L)
                }
                val low = IntArray(1)
                val mixed = IntArray(1)
                val highSlot = IntArray(1)
                val value = intAt(stateJ, 1)
                low[0] = intAt(stateJ, 0)
                highSlot[0] = intAt(stateJ, 3)
                stateJ[2] as String?
                val masked = (0x346431f6 or seed).inv()
                mixed[0] = xorShift(m.d(
                    (0xcb9bce09.toInt() or seed).inv() or 0x20401066 or (0x1da5e391 or seed).inv(), 407,
                    (masked or ((seed.inv() or 0xe25a1c6e.toInt()).inv() or 0x20401066)) * 407 +
                        ((0x981c201 or masked) * -814 - 567278374),
                    value,
                ))
            }
            // measured is already a Long, so toLong() returns the same value. It is written into
            // output slot 0 only after check K.
            val elapsedTime = measured.toLong()

            // Check K: 1946 window, mark in slot 1, check in slot 3, carried value in slot 0,
            // String array in slot 2.
            val stampK = ((MemberCache.lookup(-1202763672) ?: MemberCache.resolve(
                Color.blue(0) + 1933,
                (39027 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                (Process.myPid() shr 22) + 74,
                -1617310864, false,
                (-tableA!![56]).toByte().let { second -> decodeTableA((tableA!![43] - 1).toByte(), second.toShort(), (second.toInt() or 0x25).toByte().toInt()) },
                null,
            )) as Field).getLong(null)
            val stateK: Array<*>
            if (stampK != -1L && stampK + 1946L >= referenceTime(clockClassName, clockMethodName)) {
                val cached = ((MemberCache.lookup(330794448) ?: MemberCache.resolve(
                    1933 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (39027 - TextUtils.indexOf("", "")).toChar(),
                    74 - TextUtils.getOffsetBefore("", 0),
                    878773960, false,
                    decodeTableA((tableA!![43] - 1).toByte(), (-tableA!![7]).toByte().toShort(), 35),
                    null,
                )) as Field).get(null) as Array<*>
                val fresh = arrayOf<Any?>(IntArray(1), IntArray(1), null, IntArray(1))
                (fresh[1] as IntArray)[0] = intAt(cached, 1)
                (fresh[3] as IntArray)[0] = intAt(cached, 3)
                fresh[2] = cached[2] as Array<String?>?
                (fresh[0] as IntArray)[0] = xorShift(m.d(
                    (0xc67a92ca.toInt() or seed.inv()).inv() or 0x1d4127a8, 262,
                    ((0xc67a92ca.toInt() or seed).inv() or 0x1d4127a8) * 262 + 898287220,
                    2110498109,
                ))
                stateK = fresh
            } else {
                val context = applicationContextOf(contextClassName, contextMethodName)
                // The rebuild resolves its method through MemberCache, using the name
                // decodeTableB(113, 237, tableB[250]) and a Context-plus-three-ints signature. It
                // passes seed, 0 and 2110498109. The record and stamp are then stored even when
                // the context is null.
                val rebuilt = unwrapping {
                    ((MemberCache.lookup(1167242687) ?: MemberCache.resolve(
                        13052 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (41321 - TextUtils.indexOf("", "")).toChar(),
                        112 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        1648637607, false,
                        decodeTableB(113, 237, tableB!![250]),
                        arrayOf<Class<*>>(Context::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                    )) as Method).invoke(null, context, seed, 0, 2110498109) as Array<*>
                }
                ((MemberCache.lookup(330794448) ?: MemberCache.resolve(
                    1934 - signOf(SystemClock.elapsedRealtime(), 0L),
                    (39027 - signOf(AudioTrack.getMinVolume())).toChar(),
                    74 - TextUtils.indexOf("", ""),
                    878773960, false,
                    decodeTableA((tableA!![43] - 1).toByte(), (-tableA!![7]).toByte().toShort(), 35),
                    null,
                )) as Field).set(null, rebuilt)
                val now = clockNow(clockClassName, clockMethodName)
                ((MemberCache.lookup(-1202763672) ?: MemberCache.resolve(
                    TextUtils.getOffsetAfter("", 0) + 1933,
                    (Color.blue(0) + 39027).toChar(),
                    (Process.myPid() shr 22) + 74,
                    -1617310864, false,
                    (-tableA!![56]).toByte().let { second -> decodeTableA((tableA!![43] - 1).toByte(), second.toShort(), (0x25 or second.toInt()).toByte().toInt()) },
                    null,
                )) as Field).set(null, now)
                // The rebuild path advances branchState to branchCounter + 101, modulo 128. On a
                // match, the next step sets branchCounter to that branchState + 115.
                branchState = (branchCounter + 101) % 128
                stateK = rebuilt
            }
            val checkK = intAt(stateK, 3)
            val markK = intAt(stateK, 1)
            if (markK == checkK) {
                branchCounter = (branchState + 115) % 128
                val record = arrayOf<Any?>(IntArray(1), IntArray(1), null, IntArray(1))
                val value = intAt(stateK, 0)
                (record[1] as IntArray)[0] = intAt(stateK, 1)
                (record[3] as IntArray)[0] = intAt(stateK, 3)
                record[2] = stateK[2] as Array<String?>?
                val pid = Process.myPid()
                val masked = (0xc9d3abac.toInt() or pid).inv()
                val notPid = pid.inv()
                (record[0] as IntArray)[0] = xorShift(m.d(
                    (notPid or 0xf7eedcd3.toInt()).inv() or ((0xdff3bfac.toInt() or pid).inv() or (0xe9dfebff.toInt() or notPid).inv()), 140,
                    (masked or (0xd7e29c80.toInt() or pid).inv()) * 140 + ((0x16201400 or masked) * -280 + 242576322),
                    value,
                ))
            } else {
                val entries = ArrayList<String?>()
                val names = stateK[2] as Array<String?>?
                if (names != null) {
                    for (index in names.indices) {
                        entries.add(names[index])
                    }
                }
                // The high word of the K mismatch value is 0x20de33ea. The class is decoded from
                // tableB[168] with start tableB[71] - 1.
                val mismatch = (checkK xor markK).toLong() xor 0x20de33ea00000000L
                unwrapping {
                    Class.forName(
                        decodeTableB(tableB!![168].toInt(), (tableB!![71] - 1).toShort().toInt(), (-tableB!![248]).toByte()),
                    )
                        .getMethod(decodeTableB(100, 301, (tableB!![71] - 1).toByte()), java.lang.Long.TYPE, java.lang.Long.TYPE)
                        .invoke(null, mismatch, 551433186L)
                }
                val mixed = IntArray(1)
                val low = IntArray(1)
                val highSlot = IntArray(1)
                val value = intAt(stateK, 0)
                low[0] = intAt(stateK, 1)
                highSlot[0] = intAt(stateK, 3)
                stateK[2] as Array<String?>?
                mixed[0] = xorShift(m.d(
                    0x3fc99f7e or seed.inv(), 756,
                    ((0x3fc99f7e or seed).inv() or 0x1e801854) * -756 + 287739850,
                    value,
                ))
            }

            (output[0] as LongArray)[0] = elapsedTime
            // Slot 1 depends only on seed and on what m.d returns for these masks; no record value
            // enters it.
            val notSeed = seed.inv()
            val masked = (0x3f00c657 or notSeed).inv()
            (output[1] as IntArray)[0] = xorShift(m.d(
                masked or 0x295dfdfd, 764,
                ((notSeed or 0x165d3baa).inv() or 0x2900c455) * -1528 + ((masked or 0x165d3baa) * 764 - 550383883),
                seed,
            ))
            // Only slots 0 and 1 of output are written, both after every check has finished.
            // Checks A and E end runChecks by throwing instead of reaching this point.
            return output
        }

        // Sixteen-round block decoding; each round step is resolved through the member cache.
        private fun decodeCipher(source: String?, length: Int): String {
            // Decodes source two chars at a time, with sixteen rounds per pair, and returns the
            // first length chars. source must be non-null and of even length. The null branch
            // leaves chars null for the !! below, and an odd length sends chars[start + 1] out of
            // range.
            var step = cipherStep
            cipherCounter = (step + 29) % 128
            val chars: CharArray?
            if (source != null) {
                step += 9
                cipherCounter = step % 128
                chars = source.toCharArray()
            } else {
                chars = null
            }
            // The cursor position starts at 0. No code inside the loop writes it except through
            // the reflective call at the end of each pair, so the while loop ends only if that
            // call moves position forward.
            val cursor = CipherCursor()
            val decoded = CharArray(chars!!.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                val start = cursor.position
                block[0] = chars[start]
                block[1] = chars[start + 1]
                // sum starts at 58224 and drops by 40503 after each round, so the sixteenth round
                // uses 58224 - 15 * 40503 = -549321.
                var sum = 58224
                repeat(16) {
                    cipherCounter = (cipherStep + 75) % 128
                    val right = block[1]
                    val left = block[0]
                    // toInt() keeps the low 32 bits of the XOR and toChar() the low 16, so only
                    // the bottom 0x18eb of the long constant reaches firstRoundKey. The left half
                    // enters both shifted left by 4 here and shifted right by 5 in the call below.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x3192c78342e318ebL).toInt().toChar().code)
                    // The round function is a static method with four int parameters that returns
                    // a Char, resolved by id 828631181. It gets the old right half, leftMix, left
                    // ushr 5 and firstRoundSalt, and its result becomes the new right half.
                    val newRight = unwrapping {
                        ((MemberCache.lookup(828631181) ?: MemberCache.resolve(
                            signOf(AudioTrack.getMaxVolume()) + 923,
                            Color.blue(0).toChar(),
                            65 - Color.alpha(0),
                            380988309, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                        )) as Method).invoke(null, right.code, leftMix, left.code ushr 5, firstRoundSalt.code) as Char
                    }
                    block[1] = newRight
                    val current = block[0]
                    // The second half-round reads newRight, the value just written to block[1], so
                    // the two half-rounds cannot be reordered within a round.
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0x3192c78342e318ebL).toInt().toChar().code)
                    // Same method id as the first half-round, now called with the unchanged left
                    // half, rightMix, newRight ushr 5 and secondRoundSalt.
                    val newLeft = unwrapping {
                        ((MemberCache.lookup(828631181) ?: MemberCache.resolve(
                            925 - signOf(ViewConfiguration.getScrollFriction()),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            View.resolveSize(0, 0) + 65,
                            380988309, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                        )) as Method).invoke(null, current.code, rightMix, newRight.code ushr 5, secondRoundSalt.code) as Char
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                val at = cursor.position
                decoded[at] = block[0]
                decoded[at + 1] = block[1]
                // This call receives the cursor twice. It is the only step in the loop body that
                // can change cursor.position.
                unwrapping {
                    ((MemberCache.lookup(394716550) ?: MemberCache.resolve(
                        426 - TextUtils.lastIndexOf("", '0'),
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        69 - signOf(AudioTrack.getMinVolume()),
                        810575518, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )) as Method).invoke(null, cursor, cursor)
                }
            }
            // length must not exceed the source length, or the String constructor throws; decoded
            // chars beyond length are dropped.
            val text = String(decoded, 0, length)
            // With cipherStep at 1, next is 44, which is even, so the text is returned. An odd
            // cipherStep would make every call throw NullPointerException here.
            val next = cipherStep + 43
            cipherCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /** Routes the lambda entry points to their bodies; the selector is derived from the keys. */
        @JvmStatic
        fun dispatch(
            entropy: Int,
            args: Array<Any?>,
            selector: Int,
            padding: Int,
            mask: Int,
            selectorComplement: Int,
            offset: Int,
        ): Any? {
            val notSelector = selector.inv()
            val notComplement = selectorComplement.inv()
            // By De Morgan, the inverse of (NOT selector OR NOT complement) is selector AND
            // complement.
            val commonBits = (notSelector or notComplement).inv()
            // maskedBits simplifies to (selector AND NOT mask) OR (selector AND complement) OR
            // (complement AND NOT mask).
            val maskedBits = (notSelector or mask).inv() or commonBits or (notComplement or mask).inv()
            val notMask = mask.inv()
            // crossBits simplifies to (mask AND complement AND NOT selector) OR (mask AND selector
            // AND NOT complement).
            val crossBits = (notMask or notComplement or selector).inv() or (notSelector or notMask or selectorComplement).inv()
            // Y2.c receives padding, a constant, and entropy scaled by -195996979 plus the sum of
            // selector, complement and offset. The entry points pass pairs whose sums are 3, 1, 0
            // and 2.
            val coarse = Y2.c(padding, -904719387, -195996979 * entropy + (selector + selectorComplement + offset))
            // Y2.e receives coarse together with two linear mixes of padding, entropy, offset, the
            // three bit terms and the selector pair. Only the int it returns decides which body
            // runs.
            val choice = Y2.e(
                coarse, 622657536,
                1121679989 * padding + (-1025631779 * entropy + (1590985553 * offset +
                    (crossBits * 737 + (commonBits * 737 + (maskedBits * 737 + (selectorComplement * 1590984816 +
                        (selector * 1590984816 + 1398186415))))))),
                -1928134656,
                1510801408 * coarse + (1623064576 * padding + (-1389494272 * entropy + (1843789824 * offset +
                    (-42925423 * crossBits + (commonBits * -42925423 + (maskedBits * -42925423 +
                        (1886715248 * selectorComplement + (selector * 1886715248 + 940376064)))))))),
            )
            // Only 1, 2 and 3 have bodies; any other value returned by Y2.e, negative ones
            // included, goes to invokeInternal.
            return when (choice) {
                // Reads the lambda from slot 0 and the completion from slot 2, and returns a new
                // instance that shares the same validation. branchCounter becomes branchState +
                // 37, modulo 128.
                1 -> {
                    val lambda = args[0] as FaceValidationSessionFetch
                    val completion = args[2] as Continuation<in FaceValidationSessionFetch>?
                    val created = FaceValidationSessionFetch(lambda.validation, completion)
                    branchCounter = (branchState + 37) % 128
                    created
                }
                // Expects a two-element array with a Result in slot 1. getOrThrow rethrows a
                // failed Result before the callback runs, so only a successful resume reports a
                // failure result carrying FVSelfieSessionParseError to validation.
                2 -> {
                    val lambda = args[0] as FaceValidationSessionFetch
                    (args[1] as Result<*>).getOrThrow()
                    lambda.validation.invokeResultCallback(
                        FaceValidationResult.Failure(FVSelfieSessionParseError("Failed to obtain session: onSessionFetch returned empty array")),
                    )
                    val counter = branchCounter
                    val doubled = (counter or 0x79) shl 1
                    val negated = -(counter xor 0x79)
                    // (x OR y) shifted left, minus (x XOR y), is x + y, and doubled plus negated
                    // is counter + 0x79. branchState therefore becomes (branchCounter + 121)
                    // modulo 128; from 0 that is 121.
                    branchState = (((doubled or negated) shl 1) - (negated xor doubled)) % 128
                    Unit
                }
                // Takes the same two steps as create followed by invokeSuspend: it builds an
                // instance through the pair summing to 1, then resumes it through the pair summing
                // to 2 with Result.success(Unit). It returns whatever that resume returns.
                3 -> {
                    val lambda = args[0] as FaceValidationSessionFetch?
                    val scope = args[1] as CoroutineScope?
                    val continuation = args[2] as Continuation<*>?
                    val counter = branchCounter
                    val overlap = counter and 0x2b
                    // The expression is (counter XOR 0x2b) + 2 * (counter AND 0x2b), which equals
                    // counter + 43.
                    branchState = (((counter or 0x2b) and overlap.inv()) + (overlap shl 1)) % 128
                    val forwarded = arrayOf<Any?>(lambda, scope, continuation)
                    val keyA = DispatchKeys.next()
                    val keyB = DispatchKeys.next()
                    val created = dispatch(
                        DispatchKeys.next(), forwarded, -708687996, DispatchKeys.next(), keyA, 708687997, keyB,
                    ) as FaceValidationSessionFetch
                    val resumed = arrayOf<Any?>(created, Result.success(Unit))
                    val keyC = DispatchKeys.next()
                    val keyD = DispatchKeys.next()
                    val result = dispatch(DispatchKeys.next(), resumed, 440732137, DispatchKeys.next(), keyC, -440732135, keyD)
                    val current = branchCounter
                    val doubled = ((current xor 5) or (current and 5)) shl 1
                    val negated = -((current.inv() and 5) or (current and 5.inv()))
                    // doubled is 2 * (counter OR 5) and negated is -(counter XOR 5). Their sum,
                    // and so this update, is counter + 5 modulo 128; counter is read after both
                    // nested dispatch calls.
                    branchState = ((doubled and negated) + (negated or doubled)) % 128
                    result
                }
                else -> invokeInternal(args)
            }
        }

        /**
         * Receives the three-element array from the last branch of dispatch and forwards it with
         * the pair summing to 3. The parity of the counters decides whether it returns that result
         * or throws NullPointerException.
         */
        private fun invokeInternal(args: Array<Any?>): Any? {
            val lambda = args[0] as FaceValidationSessionFetch?
            val value = args[1]
            val completion = args[2]
            val state = branchState
            // ((state OR 8) shifted left) - (state XOR 8) equals state + 8, so step is branchState
            // + 7. With the initial branchState of 1, step is 8, which is even.
            val step = ((state or 8) shl 1) - (state xor 8) - 1
            branchCounter = step % 128
            val parity = step % 2
            val scope = value as CoroutineScope?
            val continuation = completion as Continuation<*>?
            val forwarded = arrayOfNulls<Any>(3)
            if (parity == 0) {
                forwarded[0] = lambda
                forwarded[1] = scope
                forwarded[2] = continuation
                val keyA = DispatchKeys.next()
                val keyB = DispatchKeys.next()
                val result = dispatch(DispatchKeys.next(), forwarded, 1722034354, DispatchKeys.next(), keyA, -1722034351, keyB)
                val counter = branchCounter
                val overlap = counter and 0x75
                // overlap minus the inverse of (counter XOR 0x75 OR overlap), minus 1, equals
                // (counter AND 0x75) + (counter OR 0x75), which is counter + 117. counter is read
                // after the forwarded dispatch, so any update made there counts, and the result is
                // returned only when counter + 117 is odd.
                val next = overlap - ((counter xor 0x75) or overlap).inv() - 1
                branchState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
            // On an odd step the forwarded dispatch still runs in full, including any callback or
            // counter update, before the NullPointerException below is thrown.
            forwarded[0] = lambda
            forwarded[1] = scope
            forwarded[2] = continuation
            val keyA = DispatchKeys.next()
            val keyB = DispatchKeys.next()
            dispatch(DispatchKeys.next(), forwarded, 1722034354, DispatchKeys.next(), keyA, -1722034351, keyB)
            throw NullPointerException()
        }

        /**
         * Builds 22 - span ISO-8859-1 bytes. The first byte is 118 - offset; each later byte is
         * the previous one minus the next tableA byte minus 15, truncated to a byte. Table reads
         * start at index start + 5. For example, span 20 gives two bytes: 118 - offset, then that
         * value minus tableA[start + 5] minus 15.
         */
        private fun decodeTableA(offset: Byte, span: Short, start: Int): String {
            var index = start + 4
            var value = 118 - offset
            val table = tableA
            val out = ByteArray(22 - span)
            val last = 21 - span
            var position = 0
            // With a null tableA the first byte is recomputed from last and index instead. Any
            // second byte would then throw on table!!, so only a span of 21 returns.
            if (table == null) {
                value = last + -index - 15
            }
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value = value + -table!![index] - 15
            }
        }

        /**
         * Builds 115 - span bytes. The first byte is first + 67; each later byte is the previous
         * one minus the next tableB byte plus 1. Table reads start at 826 - start, so start 744
         * reads from index 82 onward. Span 113 gives two bytes.
         */
        private fun decodeTableB(span: Int, start: Int, first: Byte): String {
            var value = first + 67
            val table = tableB
            var index = 825 - start
            val out = ByteArray(115 - span)
            val last = 114 - span
            var position = 0
            // With a null tableB the first byte is shifted by last instead, and any second byte
            // would throw on table!!.
            if (table == null) {
                value = value + -last + 1
            }
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value = value + -table!![index] + 1
            }
        }

        /**
         * Sets tableA and tableAOffset; init runs it after initTableB.
         */
        @JvmStatic
        fun initTableA() {
            tableA = byteArrayOf()
            tableAOffset = 29
        }

        @JvmStatic
        fun initTableB() {
            // tableB is always exactly 893 bytes. System.arraycopy takes the first 893 bytes of
            // the ISO-8859-1 encoding and throws IndexOutOfBoundsException when the encoding is
            // shorter.
            val bytes = ByteArray(893)
            System.arraycopy("".toByteArray(charset("ISO-8859-1")), 0, bytes, 0, 893)
            tableB = bytes
            // 167 is the base of the tableBSeed-derived decode arguments in runChecks.
            tableBSeed = 167
        }

        // Reflection failures surface with their underlying cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            // The block is inlined, so its value is returned directly. When it throws, the cause
            // replaces the wrapper: an InvocationTargetException from Method.invoke surfaces as
            // what the invoked member threw, and an exception without a cause is rethrown
            // unchanged.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * A xorshift step with shifts 13, 17 and 5 on 32-bit ints. 0 maps to 0. 1 becomes 8193
         * after the first step, stays 8193 after the second, and ends as 8193 XOR 262176 = 270369.
         */
        private fun xorShift(value: Int): Int {
            val first = value xor (value shl 13)
            val second = first xor (first ushr 17)
            return second xor (second shl 5)
        }

        /**
         * Record slots hold single-element IntArrays. A slot holding null or another type throws
         * instead of giving a default.
         */
        private fun intAt(record: Array<*>, index: Int): Int = (record[index] as IntArray)[0]

        /**
         * NaN compares false both ways and yields -1, while 0.0f and -0.0f both yield 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Returns -1, 0 or 1 for a value below, equal to or above pivot, so signOf(x, 0L) is the
         * sign of x.
         */
        private fun signOf(value: Long, pivot: Long): Int = if (value < pivot) -1 else if (value == pivot) 0 else 1

        /**
         * The Y2.k result is cast to Long, so a null or non-Long result throws at this cast.
         */
        private fun referenceTime(className: String, methodName: String): Long =
            Y2.k(className, methodName, null, null, null) as Long

        /**
         * Calls the named static no-argument method. Any Exception, a missing class or method
         * included, becomes a RuntimeException with no message or cause.
         */
        private fun clockNow(className: String, methodName: String): Long {
            try {
                return Class.forName(className).getDeclaredMethod(methodName).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
        }

        /**
         * ContextWrapper.getApplicationContext delegates to its base context, so a wrapper with no
         * base is mapped to null instead of being asked. Any other non-null result is replaced by
         * its application context, and null passes through.
         */
        private fun applicationContextOf(className: String, methodName: String): Context? {
            var context = h.h(className, methodName, null, null, null) as Context?
            if (context != null) {
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            return context
        }
    }
}
