/*
 * Builds each PermissionDeniedCameraViewModel around a new PermissionCameraService for the product
 * spec it was given.
 */
package com.quanerex.android.activation.ui.permissioncamera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.service.repository.permissioncamera.PermissionCameraService

/**
 * Provides [PermissionDeniedCameraViewModel]
 */
class PermissionDeniedCameraViewModelFactory(
    private val productSpec: ProductSpec
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = PermissionCameraService(productSpec)
        // The unchecked cast assumes modelClass is PermissionDeniedCameraViewModel.
        return PermissionDeniedCameraViewModel(repository) as T
    }
}
