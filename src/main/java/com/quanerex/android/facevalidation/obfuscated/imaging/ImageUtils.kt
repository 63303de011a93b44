/*
 * Converts camera frames from Image or ImageProxy into NV21 YuvImage buffers or into rotated,
 * scaled JPEG bytes, and holds the string decoding routines that verifyContext uses to build class
 * and member names. The image methods read plane buffers directly and move their positions, so
 * each Image's buffers are consumed by one call. decodeString and decodeChars write their result
 * into slot 0 of a caller-supplied array. They fetch their per-character helpers from
 * ReflectionCache by integer id and call findMethod only when the cache returns null.
 * verifyContext resolves classes, methods and a field by decoded names, walks an array obtained
 * from the context, and returns a four-slot state array whose layout depends on whether any entry
 * matched. Several methods update the shared state counters below, so concurrent calls interleave
 * their updates.
 */
package com.quanerex.android.facevalidation.obfuscated.imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.YuvImage
import android.graphics.drawable.Drawable
import android.media.Image
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.camera.core.ImageProxy
import androidx.glance.appwidget.protobuf.f0
import com.datadog.android.core.internal.user.e
import com.quanerex.android.facevalidation.obfuscated.decoding.CharDecodeState
import com.quanerex.android.facevalidation.obfuscated.decoding.StringDecodeState
import com.quanerex.android.facevalidation.obfuscated.reflection.ReflectionCache
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.reflect.Method
import kotlin.math.min

/**
 * Camera image conversion utilities, together with the string decoding routines used by this object.
 */
object ImageUtils {

    /**
     * Counter kept in 0..127 by its modulo 128 updates; decodeString and decodeChars set it from
     * stateHigh and stateHigh from it.
     */
    private var stateLow = 0

    private var stateHigh = 0

    /**
     * Paired with stateNext: the image methods set each from the other plus a constant, modulo
     * 128, and some branches then test its parity.
     */
    private var stateCurrent = 0

    private var stateNext = 0

    /**
     * Mask that decodeString combines with a second 64-bit constant before applying it to every
     * key-stream value; init assigns it.
     */
    private var xorKey = 0L
    private var initialSeed = 0
    /**
     * Byte table walked by decodeEncoded; decodeString also narrows its size to a byte to build a
     * decodeEncoded argument.
     */
    private var encodedTable: ByteArray? = null
    /**
     * Source characters for decodeChars; when non-null, every entry is remapped through a
     * reflective helper before the slice is taken.
     */
    private var charTable: CharArray? = null

    /**
     * Converts an Image to a YuvImage for processing.
     * Handles both packed (rowStride == width) and unpacked (rowStride > width) Y planes.
     *
     * @param image The Image to convert
     * @return YuvImage ready for JPEG encoding
     */
    @JvmStatic
    fun imageToYuvImage(image: Image): YuvImage {
        // Three planes are indexed, so an Image with fewer than three planes throws
        // IndexOutOfBoundsException here.
        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]

        // NV21 holds a full-resolution Y block followed by one V/U byte pair per 2x2 block, so a
        // 640x480 frame needs 307200 + 153600 = 460800 bytes.
        val ySize = image.width * image.height
        val uvSize = image.width * image.height / 2
        val totalSize = ySize + uvSize

        val nv21 = ByteArray(totalSize)

        // Equal stride and width means the Y rows have no padding, so one bulk get fills the luma
        // block, starting from the buffer's current position.
        if (yPlane.rowStride == image.width) {
            // Packed: copy directly from the ByteBuffer
            stateNext = (stateCurrent + 61) % 128
            yPlane.buffer.get(nv21, 0, ySize)
        } else {
            // Unpacked: copy row by row starting at offset 0
            val yBuffer = yPlane.buffer
            // Each row starts at row * rowStride in the buffer but lands at row * width in nv21,
            // which drops the padding; width 640 with rowStride 704 skips 64 bytes per row.
            for (row in 0 until image.height) {
                yBuffer.position(row * yPlane.rowStride)
                yBuffer.get(nv21, row * image.width, image.width)
            }
        }

        // Interleave U/V (NV21 expects V first, then U)
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        // Chroma is subsampled vertically by two, so only height / 2 rows of pairs are copied.
        val halfHeight = image.height / 2

        stateNext = (stateCurrent + 27) % 128
        for (row in 0 until halfHeight) {
            stateCurrent = (stateNext + 25) % 128
            // The pair count per row follows the parity of stateCurrent. The updates above and
            // below add 52 and 58 to its entry value modulo 128, which keeps that parity. Every
            // row therefore uses the same count, and an even value gives 320 pairs for a 640-wide
            // frame.
            val halfWidth = if (stateCurrent % 2 == 0) image.width / 2 else image.width % 2
            for (col in 0 until halfWidth) {
                stateCurrent = (stateNext + 31) % 128
                // Both chroma buffers are addressed with the U plane's strides
                val uvIndex = row * uPlane.rowStride + col * uPlane.pixelStride
                // Pairs sit after the luma block and a row of pairs spans width bytes, so for
                // width 640, row 2, col 5 the V byte goes to ySize + 1280 + 10.
                val uvPosition = ySize + row * image.width + col * 2

                // Positions are set absolutely each time, so earlier reads on these buffers do not
                // shift the chroma copy.
                uBuffer.position(uvIndex)
                vBuffer.position(uvIndex)

                // V is written before U, the order NV21 requires.
                nv21[uvPosition] = vBuffer.get()
                nv21[uvPosition + 1] = uBuffer.get()
            }
        }

        // With no strides array, YuvImage treats the rows as tightly packed at width bytes, which
        // matches the layout built above.
        return YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
    }

    /**
     * Scales a bitmap to fit within maxWidth x maxHeight while maintaining aspect ratio.
     * Does not upscale: if the bitmap is already smaller than the limits, it is returned unchanged.
     *
     * @param bitmap    Source bitmap
     * @param maxWidth  Maximum allowed width in pixels
     * @param maxHeight Maximum allowed height in pixels
     * @return Scaled bitmap, or the original if already within bounds
     */
    private fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        // A bitmap already within both limits comes back as the same instance, never upscaled;
        // proxyToJpegBytes compares identities on that basis.
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) {
            stateCurrent = (stateNext + 69) % 128
            return bitmap
        }
        // The smaller ratio is the one that fits both sides: 4000x3000 into 1280x1280 gives
        // min(0.32, 0.4267) = 0.32, so the result is 1280x960.
        val ratio = min(
            maxWidth.toFloat() / bitmap.width,
            maxHeight.toFloat() / bitmap.height
        )
        // coerceAtLeast(1) keeps an extreme aspect ratio from rounding a side to zero, which
        // createScaledBitmap rejects.
        val scaledWidth = (bitmap.width * ratio).toInt().coerceAtLeast(1)
        val scaledHeight = (bitmap.height * ratio).toInt().coerceAtLeast(1)
        // Passing true for filter requests bilinear filtering for the downscale.
        val scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        val next = stateCurrent + 65
        stateNext = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return scaled
    }

    /**
     * Converts an ImageProxy to JPEG bytes, scaling the result so that neither
     * dimension exceeds [maxWidth] or [maxHeight] while preserving aspect ratio.
     *
     * Uses ImageProxy.toBitmap() and applies the image rotation before scaling.
     * Returns null when no bitmap could be obtained.
     */
    @JvmStatic
    fun proxyToJpegBytes(
        proxy: ImageProxy,
        quality: Int,
        maxWidth: Int,
        maxHeight: Int
    ): ByteArray? {
        val entry = stateCurrent + 45
        stateNext = entry % 128
        if (entry % 2 == 0) {
            proxy.toBitmap()
            throw NullPointerException()
        }
        // This method never closes the proxy, so the caller keeps that responsibility.
        var bitmap: Bitmap? = proxy.toBitmap()
        if (bitmap == null) {
            val next = stateNext + 53
            stateCurrent = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
        // Rotating before scaling makes maxWidth and maxHeight apply to the upright image, so a
        // rotated portrait frame is limited by its final orientation.
        val rotation = proxy.imageInfo.rotationDegrees
        if (rotation != 0) {
            val rotated = BitmapRotation.rotate(bitmap, rotation)
            // The pre-rotation bitmap is recycled here because only the rotated one is used from
            // this point on.
            bitmap.recycle()
            bitmap = rotated
        }
        val scaled = scaleBitmap(bitmap, maxWidth, maxHeight)
        val out = ByteArrayOutputStream()
        // quality is handed straight to compress, which accepts values from 0 to 100.
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Because scaleBitmap may return its input unchanged, the identity check keeps the same
        // bitmap from being recycled twice; the final recycle frees whichever bitmap fed the
        // scaler.
        if (scaled !== bitmap) scaled.recycle()
        bitmap.recycle()
        return out.toByteArray()
    }

    /**
     * Packs the Y, V and U plane buffers back to back into an NV21 buffer.
     */
    @JvmStatic
    fun packedPlanesToYuv(image: Image): YuvImage {
        val yBuffer = image.planes[0].buffer
        val uBuffer = image.planes[1].buffer
        val vBuffer = image.planes[2].buffer

        // Sizes come from remaining(), so the buffer length depends on the plane buffers rather
        // than on width and height. YuvImage still reads it as NV21 using width and height, so the
        // bytes must be unpadded Y followed by interleaved V/U to decode correctly.
        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()
        val nv21 = ByteArray(ySize + uSize + vSize)
        // The copy order is Y, then V, then U, placing V first after the luma as NV21 requires.
        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)
        val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
        val nextStateCurrent = stateNext + 63
        stateCurrent = nextStateCurrent % 128
        if (nextStateCurrent % 2 != 0) {
            val i = 57 / 0
        }
        return yuvImage
    }

    // Runs once when the object is initialized
    init {
        // initTables runs first so encodedTable is assigned before any later call can reach
        // decodeEncoded.
        initTables()
        stateLow = 0
        stateHigh = 1
        stateCurrent = 0
        stateNext = 1
        xorKey = -8822201224827313136L
        charTable = charArrayOf()
    }

    // Initializes the encoded byte table and its seed
    @JvmStatic
    fun initTables() {
        // Assigns the table and seed; init calls it before setting the state counters and key.
        encodedTable = byteArrayOf()
        initialSeed = 59
    }

    // Decodes a string through reflectively resolved key-stream methods
    private fun decodeString(
        encoded: String?,
        key: Int,
        output: Array<Any?>
    ) {
        try {
            val entry = stateLow + 113
            stateHigh = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            // A null encoded string fails at the !! below with a NullPointerException, which the
            // catch rethrows unchanged since it has no cause.
            val chars = encoded?.toCharArray()
            // The state carries the key and the running index and is passed as both object
            // arguments to every helper call.
            val state = StringDecodeState()
            state.key = key
            val length = chars!!.size

            // XOR each character with the key stream
            val encodedValues = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself; the advance helper must move it
            // forward, or the loop does not end.
            while (state.index < chars.size) {
                stateHigh = (stateLow + 37) % 128
                val index = state.index
                val c = chars[index]

                // Get the key value from the cache or resolve it via reflection
                var keyMethod: Any? = ReflectionCache.cachedMethod(-731667093)
                if (keyMethod == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    keyMethod = ReflectionCache.findMethod(
                        80 - TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 982,
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                        784140791,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                // The helper receives the character code plus the state twice and must return a
                // Long; any other return type fails the cast with ClassCastException.
                val keyVal = (keyMethod as Method).invoke(null, c.code, state, state) as Long

                // The two 64-bit constants are folded together first and then applied to the key
                // value; only the low 16 bits survive the later toInt().toChar().
                encodedValues[index] = keyVal xor (xorKey xor 0x2240cc42b4327d6aL)

                var advanceMethod: Any? = ReflectionCache.cachedMethod(-561198382)
                if (advanceMethod == null) {
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    // The table size is narrowed to a byte, and size minus 4 becomes the count
                    // argument to decodeEncoded.
                    val size = encodedTable!!.size.toByte()
                    advanceMethod = ReflectionCache.findMethod(
                        59 - TextUtils.indexOf("", '0', 0, 0),
                        7694 - Color.green(0),
                        (5168 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                        609379918,
                        false,
                        decodeEncoded(0, size.toInt(), (size - 4).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, state, state)
            }

            // Convert decoded long values back to chars
            val decodedString = CharArray(length)
            // The first pass left state.index at the end, so it is reset to 0 for the second pass
            // over the same indices.
            state.index = 0
            stateLow = (stateHigh + 85) % 128
            while (state.index < chars.size) {
                stateHigh = (stateLow + 91) % 128
                val index = state.index
                // toInt keeps the low 32 bits and toChar the low 16, so a value of 0x10041 becomes
                // 'A'.
                decodedString[index] = encodedValues[index].toInt().toChar()

                var advanceMethod: Any? = ReflectionCache.cachedMethod(-561198382)
                if (advanceMethod == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val size = encodedTable!!.size.toByte()
                    advanceMethod = ReflectionCache.findMethod(
                        59 - TextUtils.indexOf("", '0', 0),
                        7695 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                        (View.resolveSizeAndState(0, 0, 0) + 5167).toChar(),
                        609379918,
                        false,
                        decodeEncoded(0, size.toInt(), (size - 4).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, state, state)
            }

            // The result goes into slot 0 of output, which callers supply as a fresh one-element
            // array.
            output[0] = String(decodedString)
        } catch (error: Throwable) {
            // Reflective failures surface their underlying cause
            throw error.cause ?: error
        }
    }

    // Rebuilds a string from the character table using the given offset, length, shift and rotation
    private fun decodeChars(
        reverse: Boolean,
        params: IntArray,
        selector: String?,
        output: Array<Any?>
    ) {
        // A null selector leaves flags null, which skips the chained transform below; otherwise
        // each byte of the encoded selector acts as a per-character flag.
        val flags = selector?.toByteArray(charset(""))
        val state = CharDecodeState()

        // Extract parameters
        val offset = params[0]
        val length = params[1]
        val charShift = params[2]
        val rotation = params[3]

        try {
            var table = charTable
            // Each character is remapped into a new array through a one-argument helper, so
            // charTable itself is left unchanged.
            if (table != null) {
                val transformed = CharArray(table.size)
                for (k in table.indices) {
                    stateHigh = (stateLow + 59) % 128
                    var charMethod: Any? = ReflectionCache.cachedMethod(1739865346)
                    if (charMethod == null) {
                        charMethod = ReflectionCache.findMethod(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 71,
                            (ViewConfiguration.getTapTimeout() shr 16) + 1062,
                            (View.getDefaultSize(0, 0) + 4767).toChar(),
                            -1653960290,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    transformed[k] = (charMethod as Method).invoke(null, table[k].code) as Char
                }
                table = transformed
            }
            var charOffsets = CharArray(length)
            // Copies length characters starting at offset; a null table throws
            // NullPointerException, and offset + length past the table size throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, charOffsets, 0, length)

            // Apply character transformations chained on the previous result
            if (flags != null) {
                val dstCharArr = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                // Each output character depends on the previous output character, starting from
                // code 0, so this pass is strictly sequential.
                while (state.index < length) {
                    stateLow = (stateHigh + 37) % 128
                    val index = state.index
                    // A flag byte of 1 selects one helper and any other value selects the other;
                    // flags needs at least length bytes or the index throws.
                    if (flags[index].toInt() == 1) {
                        var method: Any? = ReflectionCache.cachedMethod(-1372735039)
                        if (method == null) {
                            method = ReflectionCache.findMethod(
                                59 - (ViewConfiguration.getScrollBarSize() shr 8),
                                KeyEvent.normalizeMetaState(0) + 4838,
                                TextUtils.indexOf("", "").toChar(),
                                1425216861,
                                false,
                                decodeEncoded(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        dstCharArr[index] = (method as Method).invoke(null, charOffsets[index].code, previous.code) as Char
                    } else {
                        var method: Any? = ReflectionCache.cachedMethod(-1483101531)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            method = ReflectionCache.findMethod(
                                (Process.myPid() shr 22) + 98,
                                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 6858,
                                (Drawable.resolveOpacity(0, 0) + 36769).toChar(),
                                1564935737,
                                false,
                                decodeEncoded(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        dstCharArr[index] = (method as Method).invoke(null, charOffsets[index].code, previous.code) as Char
                    }

                    // previous is taken from the character just written, which chains the next one
                    // to it.
                    previous = dstCharArr[state.index]
                    var advanceMethod: Any? = ReflectionCache.cachedMethod(81498404)
                    if (advanceMethod == null) {
                        advanceMethod = ReflectionCache.findMethod(
                            Color.red(0) + 80,
                            2881 - View.MeasureSpec.getMode(0),
                            TextUtils.indexOf("", "").toChar(),
                            -33210952,
                            false,
                            decodeEncoded(0, 2, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                charOffsets = dstCharArr
            }

            // Apply character rotation if needed
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(charOffsets, 0, rotated, 0, length)
                // This is a left rotation: length 5 and rotation 2 turn ABCDE into CDEAB. A
                // rotation larger than length makes endIndex negative, and arraycopy throws.
                val endIndex = length - rotation
                System.arraycopy(rotated, 0, charOffsets, endIndex, rotation)
                System.arraycopy(rotated, rotation, charOffsets, 0, endIndex)
            }

            // Apply char mirroring if needed
            if (reverse) {
                stateHigh = (stateLow + 121) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = charOffsets[length - state.index - 1]
                    state.index++
                }
                charOffsets = reversed
            }

            // Apply char value offset if needed
            if (charShift > 0) {
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    charOffsets[index] = charOffsets[index] - params[2]
                    state.index = index + 1
                    stateHigh = (stateLow + 51) % 128
                }
            }

            output[0] = String(charOffsets)
        } catch (error: Throwable) {
            // Reflective failures surface their underlying cause
            throw error.cause ?: error
        }
    }

    // Inspects the context through reflection and derives the returned state arrays from the outcome
    @JvmStatic
    fun verifyContext(context: Context?, token: Int, modifier: Int): Array<Any?> {
        // These stay null unless an entry passes a comparison, and that decides which return path
        // runs after the try.
        var matched: Array<Any?>? = null
        var matchedLast: IntArray? = null
        try {
            // A null context skips the whole lookup and yields the fallback result.
            if (context != null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                var decoded = arrayOfNulls<Any>(1)
                // Each name is decoded into a fresh one-element array and interned; the key
                // argument is the only input that differs between these calls.
                decodeString("", (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 57570, decoded)
                val firstName = (decoded[0] as String).intern()
                decoded = arrayOfNulls(1)
                decodeString("", TextUtils.indexOf("", "", 0, 0) + 47857, decoded)
                // The class named by the second string is constructed with the first string as its
                // single String argument, giving the object later compared against each entry.
                val expectedFirst = Class.forName((decoded[0] as String).intern())
                    .getDeclaredConstructor(String::class.java).newInstance(firstName)

                decoded = arrayOfNulls(1)
                decodeString("", 13512 - TextUtils.indexOf("", '0', 0), decoded)
                val secondName = (decoded[0] as String).intern()
                decoded = arrayOfNulls(1)
                decodeString("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 47857, decoded)
                val expectedSecond = Class.forName((decoded[0] as String).intern())
                    .getDeclaredConstructor(String::class.java).newInstance(secondName)

                decoded = arrayOfNulls(1)
                decodeString("", (ViewConfiguration.getLongPressTimeout() shr 16) + 13721, decoded)
                var ownerClass: Class<*> = Class.forName((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decodeChars(false, intArrayOf(), "", decoded)
                // The method looked up here takes no parameters; it is invoked on context, and its
                // result is kept as service.
                val service = ownerClass.getMethod((decoded[0] as String).intern()).invoke(context)

                decoded = arrayOfNulls(1)
                decodeString("", 13721 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), decoded)
                ownerClass = Class.forName((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decodeChars(false, intArrayOf(), "", decoded)
                val contextName = ownerClass.getMethod((decoded[0] as String).intern()).invoke(context)

                val threadTime = SystemClock.currentThreadTimeMillis()
                decoded = arrayOfNulls(1)
                decodeString("", 8804 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), decoded)
                ownerClass = Class.forName((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decodeString("", 4583 - Gravity.getAbsoluteGravity(0, 0), decoded)
                // This lookup matches a method taking a String and an int, which is invoked on
                // service with contextName and the value 64.
                val holder = ownerClass.getMethod((decoded[0] as String).intern(), String::class.java, Int::class.java)
                    .invoke(service, contextName, 64)

                decoded = arrayOfNulls(1)
                decodeChars(false, intArrayOf(), "", decoded)
                ownerClass = Class.forName((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decodeChars(false, intArrayOf(), "", decoded)
                // A field of holder is read reflectively and cast to an array; a non-array value
                // throws ClassCastException, which the outer catch absorbs.
                val entries = ownerClass.getField((decoded[0] as String).intern()).get(holder) as Array<*>

                // Entries are scanned in order and the loop breaks at the first match, so later
                // entries are never examined.
                for (entry in entries) {
                    decoded = arrayOfNulls(1)
                    decodeString("", 59068 - TextUtils.indexOf("", '0', 0), decoded)
                    val entryName = (decoded[0] as String).intern()

                    decoded = arrayOfNulls(1)
                    decodeChars(false, intArrayOf(), "", decoded)
                    ownerClass = Class.forName((decoded[0] as String).intern())
                    decoded = arrayOfNulls(1)
                    decodeString("", View.combineMeasuredStates(0, 0) + 62189, decoded)
                    val factory = ownerClass.getMethod((decoded[0] as String).intern(), String::class.java)
                        .invoke(null, entryName)

                    decoded = arrayOfNulls(1)
                    decodeChars(false, intArrayOf(), "", decoded)
                    ownerClass = Class.forName((decoded[0] as String).intern())
                    decoded = arrayOfNulls(1)
                    decodeString("", View.resolveSizeAndState(0, 0, 0) + 21001, decoded)
                    val entryBytes = ownerClass.getMethod((decoded[0] as String).intern()).invoke(entry) as ByteArray

                    // The entry's bytes are wrapped in a stream and handed to a method on factory,
                    // whose result is then queried twice.
                    val stream = ByteArrayInputStream(entryBytes)

                    decoded = arrayOfNulls(1)
                    decodeChars(false, intArrayOf(), "", decoded)
                    ownerClass = Class.forName((decoded[0] as String).intern())
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    decoded = arrayOfNulls(1)
                    decodeString("", 21433 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), decoded)
                    val parsed = ownerClass.getMethod((decoded[0] as String).intern(), InputStream::class.java)
                        .invoke(factory, stream)

                    decoded = arrayOfNulls(1)
                    decodeString("", 45412 - ImageFormat.getBitsPerPixel(0), decoded)
                    ownerClass = Class.forName((decoded[0] as String).intern())
                    decoded = arrayOfNulls(1)
                    decodeChars(true, intArrayOf(), "", decoded)
                    val firstValue = ownerClass.getMethod((decoded[0] as String).intern()).invoke(parsed)

                    // equals is called on the expected object, so a null value read from the entry
                    // simply fails the test; the second comparison runs only when the first fails,
                    // and either one counts as a match.
                    var found = expectedFirst == firstValue
                    if (!found) {
                        decoded = arrayOfNulls(1)
                        decodeString("", ExpandableListView.getPackedPositionChild(0L) + 45414, decoded)
                        ownerClass = Class.forName((decoded[0] as String).intern())
                        decoded = arrayOfNulls(1)
                        decodeChars(true, intArrayOf(), "", decoded)
                        val secondValue = ownerClass.getMethod((decoded[0] as String).intern()).invoke(parsed)
                        found = expectedSecond == secondValue
                    }
                    if (found) {
                        // On a match, slot 0 holds token xor 1 and slot 1 holds token, so they
                        // differ in the lowest bit; token 6 gives 7 and 6. Slot 2 is null, and
                        // slot 3 is filled after the try.
                        val state = arrayOfNulls<Any>(4)
                        val first = IntArray(1)
                        state[0] = first
                        val second = IntArray(1)
                        state[1] = second
                        val last = IntArray(1)
                        state[3] = last
                        second[0] = token
                        first[0] = token xor 1
                        state[2] = null
                        matched = state
                        matchedLast = last
                        break
                    }
                }
            }
        } catch (ignored: Throwable) {
            // Any failure falls back to the default state below
        }

        // Both return paths pass a bit-mixed token and modifier to a helper and then put its
        // result through the same three shift steps.
        if (matched != null) {
            val inverted = token.inv()
            val mixed = e.e(
                (0xefd943e3.toInt() or inverted).inv() or 0x69400 or (0x3f27ff7c or token).inv(),
                676,
                ((0x2f07d760 or inverted).inv() or 0x1020281c) * 676 + ((0xefdfd7e3.toInt() or token) * -676 - 912616692),
                16,
                modifier
            )
            // Shifts of 13, 17 unsigned and 5 form an xorshift step, and each step is invertible,
            // so zero stays zero and any other input stays non-zero. An input of 1 gives 8193,
            // then 8193, then 270369.
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            matchedLast!![0] = folded xor (folded shl 5)
            return matched
        }

        // The fallback uses the same four-slot layout but stores token unchanged in slots 0 and 1,
        // which sets it apart from the matched layout.
        val fallback = arrayOfNulls<Any>(4)
        val first = IntArray(1)
        fallback[0] = first
        val second = IntArray(1)
        fallback[1] = second
        val last = IntArray(1)
        fallback[3] = last
        second[0] = token
        first[0] = token
        fallback[2] = null
        val mixed = f0.h(
            (token or 0xde0a40dd.toInt()).inv() or 0x1309402,
            116,
            (0x1d38d45a or token) * 116 + ((token.inv() or 0x3dfdff7a).inv() * -116 - 1642873012),
            modifier
        )
        // Same xorshift sequence as the matched path, applied to this path's helper result.
        val shifted = mixed xor (mixed shl 13)
        val folded = shifted xor (shifted ushr 17)
        last[0] = folded xor (folded shl 5)
        return fallback
    }

    // Decodes a string from the encoded byte table
    private fun decodeEncoded(start: Short, base: Int, count: Byte): String {
        // Produces count * 4 + 1 bytes. The first byte is base + 103 when the table exists, and
        // each later byte subtracts the next table byte from the running value.
        val table = encodedTable
        var value = base + 103
        // A count of 0 yields a single byte, which is returned before the table is ever read.
        val lastIndex = count * 4
        // tableIndex is incremented before each read, so with start 0 the first table byte used is
        // at index 4.
        var tableIndex = 3 - start * 3
        val decoded = ByteArray(lastIndex + 1)
        var index = 0
        if (table == null) {
            // With no table, the starting value becomes tableIndex minus base + 103 instead.
            value = tableIndex + -value
        }
        while (true) {
            // toByte keeps only the low 8 bits of the running Int, so the value may wrap between
            // bytes.
            decoded[index] = value.toByte()
            if (index == lastIndex) {
                // The hibyte constructor forms each char from a zero high byte and the byte's
                // unsigned value, so byte 0xC1 becomes code 193.
                return java.lang.String(decoded, 0).toString()
            }
            tableIndex++
            index++
            value += -table!![tableIndex]
        }
    }
}
