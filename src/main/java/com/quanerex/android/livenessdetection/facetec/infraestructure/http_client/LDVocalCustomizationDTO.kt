/*
 * Groups vocal-guidance settings as strings: a mode plus one sound value per spoken prompt.
 */
package com.quanerex.android.livenessdetection.facetec.infraestructure.http_client

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is non-null with no default, so each must be supplied.
 */
@Model
data class LDVocalCustomizationDTO(
    val mode: String,
    val pleaseFrameYourFaceInTheOvalSound: String,
    val pleasePressTheButtonToStartSound: String,
    val pleaseMoveCloserSound: String,
    val pleaseRetrySound: String,
    val uploadingSound: String,
    val facescanSuccessfulSound: String,
)
