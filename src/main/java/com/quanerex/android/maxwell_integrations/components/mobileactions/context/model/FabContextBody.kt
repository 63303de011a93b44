package com.quanerex.android.maxwell_integrations.components.mobileactions.context.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Datos del contexto capturado.
 * Contiene la imagen, la ruta y otros datos de la pantalla.
 */
@Model
data class FabContextBody(
    /** Imagen del screenshot */
    val screenshot: String,

    /** Ruta de la pantalla */
    val path: String,

    /** Patrón de la pantalla capturada */
    val pattern: String,

    /** Origen de la captura */
    val origin: String,

    /** ID de sesión de Melidata */
    val melidataSessionId: String,

    /** Datos adicionales; vacío por defecto */
    val extra:String = ""
) {
}
