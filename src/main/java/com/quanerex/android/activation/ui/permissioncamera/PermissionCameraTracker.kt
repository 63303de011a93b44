package com.quanerex.android.activation.ui.permissioncamera

/**
 * Contains the product name to [PermissionDeniedCameraActivity]
 */
class PermissionCameraTracker(val product: String)
