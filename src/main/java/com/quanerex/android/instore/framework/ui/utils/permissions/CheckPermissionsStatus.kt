/*
 * Checks one permission in a context and passes the result to the facade's result listener, if one
 * is set.
 */
package com.quanerex.android.instore.framework.ui.utils.permissions

internal suspend fun PermissionFacade.checkPermissionsStatus(flowPermissionKey: ISPermissionKey, contextOption: String) {
    val result = hasPermission(flowPermissionKey, contextOption)
    this.resultListener?.onPermissionResult(result)
}
