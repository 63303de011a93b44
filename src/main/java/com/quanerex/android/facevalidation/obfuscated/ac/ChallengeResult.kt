/*
 * Reports the outcome of a challenge flow to an event tracker and turns a fixed character table
 * into a string. trackCancelled and trackSuccess each build a property map, pair it with the FLOW
 * failure category and hand both to EventTracker.dispatch, together with values fetched from
 * ChallengeResultStatusCode. decodeChars runs a fixed pipeline over encodedChars: a per-character
 * transform through reflectively resolved methods, then slicing by the key, optional masking,
 * rotation, reversal and shift, and it writes the result into out[0]. The companion's counters are
 * shared mutable state that these methods update on each call.
 */
package com.quanerex.android.facevalidation.obfuscated.ac

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.quanerex.android.facevalidation.obfuscated.cursor.CharCursor
import com.quanerex.android.facevalidation.obfuscated.dispatch.ChallengeResultStatusCode
import com.quanerex.android.facevalidation.obfuscated.events.ChallengeResultFailure
import com.quanerex.android.facevalidation.obfuscated.events.EventTracker
import com.quanerex.android.facevalidation.obfuscated.reflection.ReflectionCache
import java.lang.reflect.Method
import java.util.UUID

/**
 * Instances carry only a random session id, and all the behaviour sits in the companion object.
 */
class ChallengeResult {

  /**
   * A fresh random UUID string is made for each instance, so no two instances share an id.
   */
  private val sessionId: String = UUID.randomUUID().toString()

  companion object {
    private val seedBytes: ByteArray? = null
    private val seedOffset: Int = 0
    private val auxBytes: ByteArray? = null
    private val extraBytes: ByteArray? = null
    private val extraOffset: Int = 0
    private val nameSeed: Int
    private var tableIndex = 0
    private var tableLength = 0
    private var dataBytes: ByteArray? = null
    private var dataKey = 0L
    private var dataOffset = 0
    private var dataStep = 0
    private var dataShorts: ShortArray? = null
    private var dataChar = '\u0000'
    // Each step/tick pair is kept in 0..127 by the % 128 applied on every update.
    private var decodeStep = 0
    private var decodeTick = 0
    private var initStep = 0
    private var initTick = 0
    private var callStep = 0
    private var callTick = 0
    // This is the source table for decodeChars, and it is set once in the init block.
    private var encodedChars: CharArray? = null

    // Runs once, when the companion is first used: it sets nameSeed, calls the table initializers
    // in a fixed order, resets the counters to 0 and 1, then fills encodedChars.
    init {
      nameSeed = 0
      initPrimaryTable()
      decodeStep = 0
      decodeTick = 1
      initSecondaryTable()
      initTertiaryTable()
      initStep = 0
      initTick = 1
      callStep = 0
      callTick = 1
      initTables()
      encodedChars = charArrayOf('\uc83b', '\uc862', '\uc87b', '\uc879', '\uc879')
      // With initTick at 1, initStep becomes (1 + 51) % 128 = 52.
      initStep = (initTick + 51) % 128
    }

    /** Reports the flow as cancelled, with the given reason. */
    @JvmStatic
    fun trackCancelled(cancellationReason: String) {
      callTick = (callStep + 1) % 128
      // The map keys become event property names, and the caller's reason is passed through
      // unchanged.
      val properties = mapOf(
        "result" to "cancelled",
        "result_type" to "Cancelled",
        "cancellation_reason" to cancellationReason
      )
      // The category and the properties travel to dispatch packed into one array rather than as
      // separate arguments.
      val args = arrayOf<Any?>(ChallengeResultFailure.Category.FLOW, properties)
      // dispatchArgument is called four times in all: first and second are fetched before the
      // call, and the other two are evaluated inline in argument order.
      val first = ChallengeResultStatusCode.dispatchArgument()
      val second = ChallengeResultStatusCode.dispatchArgument()
      EventTracker.dispatch(
        195814095,
        ChallengeResultStatusCode.dispatchArgument(), args, first, second, -195814089,
        ChallengeResultStatusCode.dispatchArgument()
      )
      callStep = (callTick + 101) % 128
    }

    /** Reports the flow as successful. */
    @JvmStatic
    fun trackSuccess() {
      callTick = (callStep + 63) % 128
      // This is the same dispatch as in trackCancelled, but without a cancellation_reason
      // property.
      val properties = mapOf("result" to "success", "result_type" to "Success")
      val args = arrayOf<Any?>(ChallengeResultFailure.Category.FLOW, properties)
      val first = ChallengeResultStatusCode.dispatchArgument()
      val second = ChallengeResultStatusCode.dispatchArgument()
      EventTracker.dispatch(
        195814095,
        ChallengeResultStatusCode.dispatchArgument(), args, first, second, -195814089,
        ChallengeResultStatusCode.dispatchArgument()
      )
      val step = callTick + 71
      callStep = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
    }

    /**
     * Decodes a slice of [encodedChars] into out[0]. The per-char transforms are resolved
     * reflectively; a failing call rethrows its cause when it has one.
     */
    @JvmStatic
    private fun decodeChars(key: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
      // ISO-8859-1 maps each char of mask to one byte, so maskBytes[i] lines up with output
      // position i, and mask needs at least length chars.
      val maskBytes = mask?.toByteArray(charset("ISO-8859-1"))
      val cursor = CharCursor()
      // key[0..3] hold start, length, shift and rotation, so key needs at least four entries.
      val start = key[0]
      val length = key[1]
      val shift = key[2]
      val rotation = key[3]
      // The whole table is transformed before any slicing, so the cost grows with the table size
      // rather than with length.
      var source = encodedChars
      if (source != null) {
        val size = source.size
        val decoded = CharArray(size)
        for (index in 0 until size) {
          decodeTick = (decodeStep + 73) % 128
          val value = source[index]
          val charValue: Char
          try {
            val args = arrayOf<Any?>(value.code)
            // The transform Method is cached under a numeric key, and resolve runs only on a cache
            // miss.
            var method: Any? = ReflectionCache.lookup(1145071607)
            if (method == null) {
              val c1 = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
              val i5 = 7721 - Color.red(0)
              val i6 = (Process.myPid() shr 22) + 59
              val b1 = (nameSeed ushr 2).toByte()
              val b2 = 0.toByte()
              method = ReflectionCache.resolve(
                c1, i5, i6,
                352849288, false, decodeName(b1.toInt(), b2.toInt(), (b2 - 1).toByte()),
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
              )
            }
            // A null receiver means the resolved method is static, and its boxed result is cast
            // back to Char.
            charValue = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so rethrowing
            // its cause surfaces the method's own exception.
            throw e.cause ?: e
          }
          decoded[index] = charValue
        }
        source = decoded
      }
      var chars = CharArray(length)
      // This copies length chars starting at start; System.arraycopy throws if start + length
      // exceeds the table, for example start 3 with length 3 on five chars.
      System.arraycopy(source, start, chars, 0, length)
      if (maskBytes != null) {
        val masked = CharArray(length)
        cursor.position = 0
        var previous = '\u0000'
        while (true) {
          val index = cursor.position
          if (index >= length) {
            chars = masked
            break
          }
          if (maskBytes[index].toInt() == 1) {
            decodeTick = (decodeStep + 31) % 128
            val current = chars[index]
            val charValue: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method: Any? = ReflectionCache.lookup(-859279868)
              if (method == null) {
                val c2 = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                val i5 = Color.blue(0) + 1326
                val i6 = Color.alpha(0) + 59
                val b1 = 0.toByte()
                val name = decodeName(52, b1.toInt(), (b1 - 1).toByte())
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Int::class.javaPrimitiveType
                types[1] = types[0]
                method = ReflectionCache.resolve(
                  c2, i5, i6,
                  -1652554629, false, name, types
                )
              }
              charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            masked[index] = charValue
          } else {
            val current = chars[index]
            val charValue: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method: Any? = ReflectionCache.lookup(2072358072)
              if (method == null) {
                val c2 = ((ViewConfiguration.getEdgeSlop() shr 16) + 19232).toChar()
                val i5 = Process.getGidForName("") + 639
                val i6 = Color.rgb(0, 0, 0) + 16777285
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Int::class.javaPrimitiveType
                types[1] = types[0]
                method = ReflectionCache.resolve(
                  c2, i5, i6,
                  718128839, false, "x", types
                )
              }
              charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            masked[index] = charValue
          }
          // previous is read from masked at the cursor before the cursor moves, so the next char
          // is combined with this output.
          previous = masked[cursor.position]
          // A reflectively resolved method, given the cursor twice, moves the cursor forward. The
          // loop ends once position reaches length.
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = cursor
            args[0] = cursor
            var method: Any? = ReflectionCache.lookup(2059850815)
            if (method == null) {
              method = ReflectionCache.resolve(
                (58855 - TextUtils.getTrimmedLength("")).toChar(), 1234 - View.MeasureSpec.getSize(0),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 92, 730775104, false,
                "y", arrayOf<Class<*>?>(Any::class.java, Any::class.java)
              )
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }
      var next: Int
      // This rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab. rotation
      // must not exceed length, or split goes negative and arraycopy throws.
      if (rotation > 0) {
        val copy = CharArray(length)
        next = 0
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      } else {
        next = 0
      }
      // The reversal writes chars[length - 1 - i] into position i, so with length 5, cdeab becomes
      // baedc.
      if (reverse) {
        val reversed = CharArray(length)
        while (true) {
          cursor.position = next
          val position = cursor.position
          if (position >= length) {
            break
          }
          val step = decodeTick + 109
          decodeStep = step % 128
          if (step % 2 != 0) {
            reversed[position] = chars[length shl position]
            next = position % 0
            continue
          }
          reversed[position] = chars[length - position - 1]
          next = position + 1
        }
        chars = reversed
      }
      if (shift > 0) {
        decodeTick = (decodeStep + 75) % 128
        var start2 = 0
        outer@ while (true) {
          cursor.position = start2
          var position = 0
          while (true) {
            position = cursor.position
            if (position >= length) {
              break@outer
            }
            val step = decodeStep + 77
            decodeTick = step % 128
            if (step % 2 != 0) {
              break
            }
            chars[position] = (chars[position].code shr key[5]).toChar()
            cursor.position = position / 0
          }
          // key[2] is subtracted from the char at the position where the inner loop stopped, and
          // the scan then resumes at the next position.
          chars[position] = (chars[position].code - key[2]).toChar()
          start2 = position + 1
        }
      }
      // The result is delivered through out[0] because the method returns nothing, so out must
      // have at least one slot.
      out[0] = String(chars)
    }
  }
}
