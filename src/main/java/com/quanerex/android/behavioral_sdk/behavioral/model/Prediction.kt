/*
 * Summarizes a batch of traces into one serializable record, stored alongside the device model.
 * The y displacements give the max, min and mean size, and the mean x displacement becomes length.
 * The batch count fills both notPredicted and quantity.
 */
package com.quanerex.android.behavioral_sdk.behavioral.model

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Prediction(
    @SerializedName("not_predicted") val notPredicted: Int = 0,
    @SerializedName("size") val size: PredictionSize? = null,
    @SerializedName("length") val length: Float = 0F,
    @SerializedName("model") val model: String? = null,
    @SerializedName("quantity") val quantity: Int = 0
): Serializable {
    companion object {
        fun fromTracePredictions(tracePredictions: List<AuxTrace>): Prediction {

            // An empty batch yields all defaults: zero counts and length, and null size and model.
            if (tracePredictions.isEmpty()) {
                // Lista vacía: se retorna un Prediction vacío
                return Prediction()
            }
            // Encontrar el max inicial con el min inicial
            var (maxSize, minSize) = tracePredictions[0].displacement.y.run { this to this }
            var sumSize = 0F
            var sumDisplacement = 0F

            tracePredictions.forEach {
                val size = it.displacement.y
                if (size > maxSize) { maxSize = size }
                if (size < minSize) { minSize = size }
                sumSize += size
                sumDisplacement += it.displacement.x
            }
            val avgSize = if (tracePredictions.size > 0) sumSize / tracePredictions.size else 0F
            val avgDisplacement = if (tracePredictions.size > 0) sumDisplacement / tracePredictions.size else 0F

            // For y values 3, 7, 5 and x values 2, 4, 6, this gives max 7, min 3, avg 5, length 4
            // and both counts 3.
            return Prediction(
                notPredicted = tracePredictions.size,
                size = PredictionSize(
                    max = maxSize,
                    min = minSize,
                    avg = avgSize
                ),
                length = avgDisplacement,
                model = Build.MODEL,
                quantity = tracePredictions.size
            )
        }
    }
}
