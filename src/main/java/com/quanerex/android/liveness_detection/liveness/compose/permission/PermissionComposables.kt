package com.quanerex.android.liveness_detection.liveness.compose.permission

/**
 * Composables auxiliares para LDCameraPermissionScreen
 */
object PermissionComposables {
    
    /**
     * Icono de advertencia
     */
    val warningIconLambda = WarningIconLambda
    
    /**
     * Badge con icono de advertencia
     */
    val badgeLambda = BadgeLambda
    
    /**
     * Icono de cámara
     */
    val cameraIconLambda = CameraIconLambda
    
    /**
     * Botón con icono X
     */
    val iconButtonLambda = IconButtonLambda
}
