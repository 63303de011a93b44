/*
 * Reads a Serializable intent extra on both sides of API 33 while updating shared seed fields on
 * each call. On API 33 and above it uses the typed lookup for FaceValidationModelPaths. Below that
 * level it uses the untyped lookup. probeMemory separately counts calls and reads total memory
 * once per fixed period.
 */
package com.quanerex.android.facevalidation.obfuscated.ab

import android.content.Intent
import android.os.Build
import com.quanerex.android.facevalidation.api.FaceValidationModelPaths
import java.io.Serializable

public object FaceValidation {
    // Counters mixed into the branch checks below.
    @JvmField
    public var probeCount: Int = 0

    @JvmField
    public var branchSeed: Int = 0

    @JvmField
    public var flowSeed: Int = 1

    /**
     * Starting from probeCount 0, the first call reads totalMemory and the next 9337494 calls
     * return early.
     */
    @JvmStatic
    public fun probeMemory() {
        val count = probeCount
        val remainder = count % 9337495
        probeCount = count + 1
        if (remainder != 0) {
            return
        }
        Runtime.getRuntime().totalMemory()
    }

    @JvmStatic
    public fun getSerializableCompat(intent: Intent, name: String): Serializable? {
        val seed = flowSeed
        branchSeed = ((seed and 0x2f) + (seed or 0x2f)) % 128
        // The typed lookup gives null for an absent extra or one of another class, so the !! below
        // throws in that case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val current = flowSeed
            // Reduces to current + 0x33; with flowSeed 1 this is 52, which is even.
            val mixed = (current xor 0x33) - (-(-((current and 0x33) shl 1))).inv() - 1
            branchSeed = mixed % 128
            val serializable: Serializable
            if (mixed % 2 != 0) {
                serializable = intent.getSerializableExtra(name, FaceValidationModelPaths::class.java)!!
                val unreachable = 62 / 0
            } else {
                serializable = intent.getSerializableExtra(name, FaceValidationModelPaths::class.java)!!
            }
            return serializable
        }
        val serializableExtra = intent.getSerializableExtra(name)
        val currentBranch = branchSeed
        val low = currentBranch and 0x49
        val high = -(-((currentBranch xor 0x49) or low))
        // Reduces to currentBranch + 0x49. From branchSeed 48 this gives 121, which is odd, so the
        // extra is returned; an even sum throws.
        val next = ((low or high) shl 1) - (high xor low)
        flowSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return serializableExtra
    }
}
