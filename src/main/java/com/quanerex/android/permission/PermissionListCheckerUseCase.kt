/*
 * Collects the requested permissions that the given context does not currently hold, running the
 * checks on an injectable dispatcher that defaults to the main thread.
 */
package com.quanerex.android.permission

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PermissionListCheckerUseCase(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    suspend fun getNotGrantedPermissionsList(
        permissions: Array<out String>,
        context: Context
    ): List<String> {
        // Input order is kept, a duplicate permission appears once per occurrence, and an empty
        // array yields an empty list.
        val notGrantedPermissions = mutableListOf<String>()
        withContext(dispatcher) {
            permissions.forEach { permission ->
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    notGrantedPermissions.add(permission)
                }
            }
        }
        return notGrantedPermissions
    }
}
