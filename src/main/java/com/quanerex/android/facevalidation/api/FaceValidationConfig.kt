package com.quanerex.android.facevalidation.api

import kotlin.Unit

/**
 * The general config needed for the library to configure
 * the start of a process
 *
 * @param modelPaths contains the paths to the library ML models
 * @param handlers interfaces implemented by host application to handle certain platform features
 * @param onResult lambda that will be called with the result of the validation
 * @constructor Constructs a config object with the specified model paths and handlers
 */
data class FaceValidationConfig(
    val modelPaths: FaceValidationModelPaths,
    val handlers: FaceValidationHandlers,
    val onResult: (FaceValidationResult) -> Unit
)
