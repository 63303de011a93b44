/*
 * Wraps PermissionListCheckerUseCase in a ViewModel so the suspend permission check runs in
 * viewModelScope and its result reaches a plain callback.
 */
package com.quanerex.android.permission

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Deprecated(message = "19")
internal class ViewModelPermissions(
    private val permissionListCheckerUseCase: PermissionListCheckerUseCase
) : ViewModel() {

    fun getNotGrantedPermissionsList(
        permissions: Array<out String>,
        context: Context,
        callback: (List<String>) -> Unit
    ) {
        // The coroutine is cancelled with viewModelScope when the ViewModel is cleared, so the
        // callback is not invoked if that happens before the check finishes.
        viewModelScope.launch {
            val permissionResults = async {
                permissionListCheckerUseCase.getNotGrantedPermissionsList(permissions, context)
            }.await()
            callback(permissionResults)
        }
    }
}
