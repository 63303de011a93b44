package com.quanerex.android.camera_preview.cameraux.ui

/**
 * Estados posibles del ciclo de vida de los permisos de cámara.
 *
 * [IDLE]       → Estado inicial, aún no se han consultado los permisos.
 * [CHECKING]   → Se están verificando los permisos del sistema.
 * [GRANTED]    → Los permisos de cámara fueron concedidos.
 * [DENIED]     → Los permisos de cámara fueron denegados.
 */
enum class CameraPermissionState {
    /**
     * Declaration order follows the permission flow, so ordinal and compareTo reflect that
     * sequence.
     */
    IDLE,
    CHECKING,
    GRANTED,
    DENIED
}
