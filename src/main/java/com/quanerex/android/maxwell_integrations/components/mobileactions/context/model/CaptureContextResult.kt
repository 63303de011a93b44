package com.quanerex.android.maxwell_integrations.components.mobileactions.context.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Nothing links screenshotCaptured to screenshotData or error; the constructor accepts any
 * combination of the three.
 */
@Model
/**
 * Resultado al capturar el contexto.
 */
data class CaptureContextResult(
    /** Indica si se capturó el screenshot */
    val screenshotCaptured: Boolean,

    /** Datos del screenshot capturado */
    val screenshotData: ScreenshotData?,

    /** Mensaje de error si falló */
    val error: String?
)
