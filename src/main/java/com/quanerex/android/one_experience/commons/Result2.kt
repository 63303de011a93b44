/*
 * Holds an outcome as either Success with an untyped value or Failure with its type, layer and
 * optional details.
 */
package com.quanerex.android.one_experience.commons

sealed class Result2 {
    data class Success(val value: Any?) : Result2()
    data class Failure(
        val type: FailureType,
        val sourceLayer: SourceLayer,
        val description: String? = null,
        val throwable: Throwable? = null,
    ) : Result2() {
        /**
         * The throwable is left out, and a missing description prints as null.
         */
        fun describe(): String {
            return "Error description: $description, error type: $type, source layer: $sourceLayer."
        }
    }
}
