package com.quanerex.android.facevalidation.api

import java.io.Serializable

/**
 * Data class containing all the model paths required for face validation.
 */
data class FaceValidationModelPaths(
    val iqaModelPath: String,               // Path to the IQA model
) : Serializable
