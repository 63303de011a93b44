package com.quanerex.android.errorhandler.v2.core.model

/**
 * Enumeration of available local animation assets
 * fileName: nombre del archivo de la animación
 * durationMillis: duración de la animación en milisegundos
 */
enum class ScreenAnimationEnum(val fileName: String, val durationMillis: Long) {
    LOADER_3S("loader_3s.json", 3000L),
    LOADER_8S("loader_8s.json", 8000L),
    /**
     * Both robot animations last 3000 ms, the same as LOADER_3S.
     */
    ROBOT("robot_retry.json", 3000L),
    ROBOT_NO_RETRY_DESKTOP("robot_no_retry_desktop.json", 3000L)
}
