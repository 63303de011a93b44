/*
 * Builds a PermissionFacade around a new PermissionManager bound to the given context, together
 * with an optional screen.
 */
package com.quanerex.android.instore.framework.di.permissions

import android.content.Context
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionFacade
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionScreen2
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

object PermissionManagerFactory {

    /**
     * Each call creates its own PermissionManager; a null screen is passed to the facade
     * unchanged.
     */
    fun createPermissionManager(context: Context, screen: PermissionScreen2?): PermissionFacade {
        val manager = PermissionManager(context)
        return PermissionFacade(
            manager,
            screen
        )
    }
}
