package com.quanerex.android.liveness_detection.liveness.compose.permission

/**
 * Datos para el bottom sheet de permiso de cámara
 */
data class LDCameraPermissionData(
    val title: String,
    val primaryButtonText: String,
    val secondaryButtonText: String? = null
)
