/*
 * Produces a VideoConfig for a given bit rate. create wraps the value in a one-element array and
 * calls dispatch. Dispatch's selector either sends the array to build, or expands the bit rate
 * into a six-value array and calls dispatch again with other keys. build takes the bit rate and
 * MIME type from its arguments and fixes the other fields. The object's counters are shared by all
 * calls and reduced modulo 128.
 */
package com.quanerex.android.facevalidation.obfuscated.recorder

import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.guard.OpaqueSeed
import com.quanerex.android.facevalidation.obfuscated.media.VideoConfig

internal object VideoConfigFactory {
    private var initState = 1
    private var dispatchState = 1
    private var flowState = 0
    private var seedState = 0

    /**
     * Derives initState from seedState once, when the object is first initialised.
     */
    init {
        val i = seedState
        initState = (((i and 0x17.inv()) or (i.inv() and 0x17)) + ((i and 0x17) shl 1)) % 128
    }

    @JvmStatic
    fun create(i: Int): VideoConfig {
        val args = arrayOf<Any?>(i)
        val seed1 = OpaqueSeed.valueOf()
        val seed2 = OpaqueSeed.valueOf()
        val seed3 = OpaqueSeed.valueOf()
        return dispatch(args, seed1, seed2, OpaqueSeed.valueOf(), seed3, 508805747, -508805747) as VideoConfig
    }

    private fun build(args: Array<Any?>): Any {
        // Index 0 is the bit rate and index 3 the MIME type; indices 1, 2, 4 and 5 must hold
        // Numbers or the casts throw ClassCastException.
        val bitRate = (args[0] as Number).toInt()
        (args[1] as Number).toInt()
        (args[2] as Number).toInt()
        val mimeType = args[3] as String
        (args[4] as Number).toInt()
        (args[5] as Number).toInt()
        // Only bit rate and MIME type come from args; the other four fields are the fixed 1280,
        // 720, 30 and 1.
        val result = VideoConfig(1280, 720, mimeType, 30, bitRate, 1)
        val state = dispatchState
        val i = state and 0x6d
        val i1 = -(-((state xor 0x6d) or i))
        val i2 = (i xor i1) + ((i1 and i) shl 1)
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    // Selects the implementation from the key arguments.
    @JvmStatic
    fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int): Any? {
        // A selector other than 1 takes the expanding path, which re-enters dispatch with new
        // keys; a selector of 1 builds directly from args.
        val i6 = i5.inv()
        val i7 = (i.inv() or i6 or i4).inv()
        val i8 = (i6 or i4.inv()).inv() or (i4 or i).inv()
        val i9 = (i or i5).inv() or i4
        val c = Y2.c(i2, -298114539, -407681510 * i3 + (i4 + i5 + i1))
        val result: Any?
        if (Y2.e(c, 813891584,
                i2 * 969284153 + (i3 * 289608994 + (i1 * 57881749 +
                (i9 * 205 + (i8 * -205 + (i7 * -205 + (i5 * 57881954 + (i4 * 57881544 - 1472685786))))))), 454098944,
                -1296629760 * c + (-2108424192 * i2 + (-328728576 * i3 + (-1845231616 * i1 + (-346253991 * i9 +
                (346253991 * i8 + (i7 * 346253991 + (2103481690 * i5 + (-1498977624 * i4 + 672923648))))))))) != 1) {
            // Only args[0] is read on this path, so the one-element array from create is enough.
            val bitRate = (args[0] as Number).toInt()
            val i10 = flowState
            val i11 = (i10 and 0x33.inv()) or (i10.inv() and 0x33)
            val i12 = (i10 and 0x33) shl 1
            dispatchState = (((i11 or i12) shl 1) - (i12 xor i11)) % 128
            // Default H.264 configuration for the given value.
            val configArgs = arrayOf<Any?>(bitRate, 1280, 720, "video/avc", 30, 1)
            val seed1 = OpaqueSeed.valueOf()
            val seed2 = OpaqueSeed.valueOf()
            val seed3 = OpaqueSeed.valueOf()
            // The recursive call passes the six-value array in the layout build reads, and casts
            // its result to VideoConfig.
            result = dispatch(configArgs, seed1, seed2, OpaqueSeed.valueOf(), seed3, 2103191634, -2103191633) as VideoConfig
            val i13 = flowState
            dispatchState = (((i13 and 0x57.inv()) or (i13.inv() and 0x57)) + ((i13 and 0x57) shl 1)) % 128
        } else {
            result = build(args)
        }
        return result
    }

    /**
     * Packs the six settings in the order build reads them and sends them through dispatch with
     * the same keys as the expanding path.
     */
    private fun createConfig(
        bitRate: Int,
        width: Int,
        height: Int,
        mimeType: String,
        frameRate: Int,
        keyFrameInterval: Int
    ): VideoConfig {
        val args = arrayOf<Any?>(bitRate, width, height, mimeType, frameRate, keyFrameInterval)
        val seed1 = OpaqueSeed.valueOf()
        val seed2 = OpaqueSeed.valueOf()
        val seed3 = OpaqueSeed.valueOf()
        return dispatch(args, seed1, seed2, OpaqueSeed.valueOf(), seed3, 2103191634, -2103191633) as VideoConfig
    }
}
