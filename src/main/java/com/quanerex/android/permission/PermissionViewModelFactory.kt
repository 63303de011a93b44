package com.quanerex.android.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds ViewModelPermissions with a new PermissionListCheckerUseCase for ViewModelProvider; any
 * other requested class throws IllegalArgumentException.
 */
object PermissionViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ViewModelPermissions::class.java)) {
            // The unchecked cast holds because of the isAssignableFrom test just above.
            ViewModelPermissions(PermissionListCheckerUseCase()) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
