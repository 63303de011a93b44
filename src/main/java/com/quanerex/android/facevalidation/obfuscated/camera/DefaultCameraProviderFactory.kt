/*
 * Hands out the process-wide CameraX camera provider future and a cached id that is refreshed only
 * now and then. getCameraProvider returns the future from ProcessCameraProvider.getInstance and,
 * on the way, advances two private counters, index and guard. Each counter is kept in 0..127 by
 * modulo 128, and each is computed from the other. nextInstanceId counts its own calls and
 * replaces its cached id from Y2.a() only on some of them.
 */
package com.quanerex.android.facevalidation.obfuscated.camera

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import com.bbpos.bbdevice.Y2
import com.google.common.util.concurrent.ListenableFuture

class DefaultCameraProviderFactory : CameraProviderFactory {

    override fun getCameraProvider(context: Context): ListenableFuture<ProcessCameraProvider> {
        val start = index
        // The or/shift/xor mix equals index + 31, so from index 0 guard becomes 31.
        val step = ((start or 0x1f) shl 1) - (start xor 0x1f)
        guard = step % 128
        if (step % 2 == 0) {
            ProcessCameraProvider.getInstance(context)
            throw NullPointerException()
        }
        val future = ProcessCameraProvider.getInstance(context)
        val current = guard
        // These three lines add up to guard + 77; with guard 31, index becomes 108.
        val mixed = (current and 0x4d.inv()) or (current.inv() and 0x4d)
        val carry = (current and 0x4d) shl 1
        val next = (mixed and carry) + (carry or mixed)
        index = next % 128
        if (next % 2 != 0) {
            val unused = 7 / 0
        }
        return future
    }


    companion object {

        // Counters that steer the opaque branches
        private var index = 0
        private var guard = 1

        @JvmField
        var instanceId = 0

        @JvmField
        var callCount = 0

        // Refreshes the cached value once every 8548118 calls
        @JvmStatic
        fun nextInstanceId(): Int {
            // The remainder is taken before the increment, so the first call (count 0) fetches a
            // fresh id, calls with counts 1 through 8548117 return the cached one, and count
            // 8548118 fetches again.
            val count = callCount
            val remainder = count % 8548118
            callCount = count + 1
            if (remainder != 0) {
                return instanceId
            }
            instanceId = Y2.a()
            return instanceId
        }
    }

}
