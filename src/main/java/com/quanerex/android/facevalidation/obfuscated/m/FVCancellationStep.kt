/*
 * Runs an image-quality interpreter, loaded from a model file, on a bitmap and reports one
 * QualityResult through a callback. Each output score is paired with its position, scores above
 * 0.5 are kept and the highest wins. Its index picks underexposed, overexposed or blurred, and any
 * other index means good quality. If loading or running fails, the interpreter is dropped and
 * calls from then on report good quality with score 0. A companion object caches free runtime
 * memory on a call counter.
 */
package com.quanerex.android.facevalidation.obfuscated.m

import android.graphics.Bitmap
import com.google.android.gms.internal.mlkit_vision_face.r4
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.facevalidation.obfuscated.quality.QualityCode
import com.quanerex.android.facevalidation.obfuscated.quality.QualityResult
import com.quanerex.android.facevalidation.obfuscated.quality.ScoreEntry
import java.io.File

class FVCancellationStep private constructor(
    modelPath: String,
    private var interpreter: FVIqaInterpreter? = try {
        FVIqaInterpreter(File(modelPath))
    } catch (exception: Throwable) {
        r4.b(AppMonitoring.e, Throwable("Could not init FVIqaInterpreter: ${exception.message}", exception))
        null
    },
) {

    fun process(bitmap: Bitmap, callback: (QualityResult) -> Unit) {
        var bitmaps: FloatArray?
        var average: QualityCode
        var score: Float

        try {
            bitmaps = interpreter?.run(bitmap)
        } catch (exception: Exception) {
            r4.b(AppMonitoring.e, Throwable("FaceIqaProcessor ${exception.message}", exception))
            // Clearing the interpreter means every later call skips inference instead of retrying.
            interpreter = null
            bitmaps = null
        }

        // Keep only the classes whose score is above 0.5
        var scores: List<ScoreEntry>?
        if (bitmaps != null) {
            // For example, output [0.1, 0.7, 0.9, 0.2] pairs indices 0 to 3, and filtering keeps
            // indices 1 and 2.
            val mapped = ArrayList<ScoreEntry>(bitmaps.size)
            var index = 0
            for (value in bitmaps) {
                mapped.add(ScoreEntry(index, value))
                index++
            }
            val filtered = ArrayList<ScoreEntry>()
            for (item in mapped) {
                val value = item.score
                if (value.toDouble() > 0.5) {
                    filtered.add(item)
                }
            }
            scores = filtered
        } else {
            scores = null
        }

        var entry: ScoreEntry? = null
        if (scores != null && scores.isNotEmpty()) {
            // Pick the entry with the highest score
            val iterator = scores.iterator()
            if (iterator.hasNext()) {
                entry = iterator.next()
                if (iterator.hasNext()) {
                    var maxValue = entry.score
                    do {
                        val next = iterator.next()
                        val nextValue = next.score
                        // Only a strictly larger score replaces the current best, so on ties the
                        // earliest index wins; in the example index 2 with 0.9 gives
                        // FACE_OVEREXPOSED and score 0.9.
                        if (java.lang.Float.compare(maxValue, nextValue) < 0) {
                            entry = next
                            maxValue = nextValue
                        }
                    } while (iterator.hasNext())
                }
            }

            // The list is non-empty here, so the loop always set entry.
            val best = entry!!
            when (best.index) {
                1 -> average = QualityCode.FACE_UNDEREXPOSED
                2 -> average = QualityCode.FACE_OVEREXPOSED
                3 -> average = QualityCode.FACE_BLURRED
                else -> average = QualityCode.FACE_GOOD_QUALITY
            }
            score = best.score
        } else {
            // Missing output and no score above 0.5 both count as good quality with score 0.
            average = QualityCode.FACE_GOOD_QUALITY
            score = 0.0f
        }

        val obj = average.name
        callback(QualityResult(average, score))
    }

    fun deinitialize() {
        interpreter?.close()
        // Once nulled, process skips inference and repeated calls close nothing more.
        interpreter = null
    }

    companion object {
        private const val MEMORY_POLL_INTERVAL = 8173995

        var POLL_COUNTER = 0

        var cachedFreeMemory: Int = 0

        // Refreshes the cached free memory only once every MEMORY_POLL_INTERVAL calls
        fun pollFreeMemory(): Int {
            // The post-increment makes the very first call (counter 0) refresh the cache.
            val interval = POLL_COUNTER++ % MEMORY_POLL_INTERVAL
            return if (interval != 0) {
                cachedFreeMemory
            } else {
                cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
                cachedFreeMemory
            }
        }
    }
}
