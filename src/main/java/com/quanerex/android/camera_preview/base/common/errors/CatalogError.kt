/*
 * Lists every camera preview error kind, each pairing a short string code with a Spanish
 * user-facing message. The constants are grouped by operation: camera start, camera switch, flash,
 * photo capture, gallery and picker launch, photo processing and deeplink handling. Every code in
 * the list is distinct, but declaration order does not follow code order.
 */
package com.quanerex.android.camera_preview.base.common.errors

/**
 * Lista global de errores de la aplicación.
 */
enum class CatalogError(
    val code: String,
    val message: String
) {
    /**
     * Codes are strings, so "05" keeps its leading zero and comparisons are textual. "05" is the
     * lowest code used.
     */
    UNKNOWN_ERROR("05", "Error desconocido"),
    START_CAMERA_PERMISSION_DENIED("06", "Permisos insuficientes para iniciar la cámara"),
    START_CAMERA_LIFECYCLE_INVALID("07", "Estado de ciclo de vida inválido al iniciar la cámara"),
    START_CAMERA_NO_COMPATIBLE("08", "No se encontró una cámara compatible"),
    START_CAMERA_GENERIC("09", "No se pudo iniciar la cámara"),
    SWITCH_CAMERA_NO_AVAILABLE("10", "No hay cámara disponible para cambiar"),
    SWITCH_CAMERA_STATE_INVALID("11", "No se pudo cambiar de cámara por estado inválido"),
    SWITCH_CAMERA_GENERIC("12", "Error al cambiar de cámara"),
    SET_FLASH_STATE_INVALID("13", "No se pudo cambiar el modo de flash"),
    SET_FLASH_GENERIC("14", "Error al actualizar el modo de flash"),
    TAKE_PHOTO_FILE_IO("15", "No se pudo guardar la imagen"),
    TAKE_PHOTO_INVALID_CAMERA("16", "La cámara no está inicializada"),
    TAKE_PHOTO_CAPTURE_FAILED("17", "La captura de imagen falló"),
    TAKE_PHOTO_UNKNOWN("18", "Error desconocido al capturar"),
    TAKE_PHOTO_GENERIC("19", "No se pudo capturar la foto"),
    TAKE_PHOTO_PERMISSION("20", "Permisos insuficientes para capturar la foto"),
    /**
     * These two constants carry codes "27" and "28" but are declared before "21". Their ordinal
     * values therefore do not track their codes.
     */
    CAMERA_MANAGER_SHUTDOWN("27", "El gestor de cámara ha sido cerrado"),
    START_CAMERA_SHUTDOWN("28", "No se puede iniciar la cámara después del cierre"),
    OPEN_GALLERY_GENERIC("21", "No se pudo abrir la galería"),
    PICKER_LAUNCH_GENERIC("22", "No se pudo abrir el selector de fotos"),
    OPEN_DOCUMENT_GENERIC("23", "No se pudo abrir el selector de documentos"),
    PHOTO_PROCESSING_PERMISSION("24", "No se pudo procesar la foto por permisos insuficientes"),
    PHOTO_PROCESSING_STATE_INVALID("25", "No se pudo procesar la foto por estado inválido"),
    PHOTO_PROCESSING_GENERIC("26", "Ocurrió un problema al procesar la foto"),
    /**
     * Code "36" is declared before "35", another place where ordinal and code diverge. Codes "29"
     * to "34" are unused.
     */
    DEEPLINK_PROCESSING_ACTIVITY_NOT_FOUND("36", "No se pudo procesar el deeplink por actividad no encontrada"),
    DEEPLINK_PROCESSING_GENERIC("35", "Ocurrió un problema al procesar el deeplink")
}
