package com.quanerex.android.maxwell_integrations.components.mobileactions.context.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The constructor does not check success against screenshotData, timestamp or error, so a
 * successful result may still carry null data.
 */
@Model
/**
 * Resultado al obtener el contexto.
 */
data class RetrieveContextResult(
    /** Indica si se obtuvo exitosamente */
    val success: Boolean,

    /** Datos del screenshot obtenido */
    val screenshotData: ScreenshotData?,

    /** Timestamp del screenshot */
    val timestamp: Long?,

    /** Mensaje de error si falló */
    val error: String?
)
