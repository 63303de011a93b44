/*
 * Handles "wk:verify-permissions" by checking the current state of each listed permission through
 * the adapter and manager held by the component's permissions API, and returns a map of results to
 * the page.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi

public class VerifyPermissionAction : ComponentNativeAction {
    override fun getAction(): String {
        return "wk:verify-permissions"
    }

    override fun getActionContext(): NativeActionContext {
        return NativeActionContext.COMPONENT
    }

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult? {
        return verifyPermissions(request, api as WebKitComponentNativeActionApi)
    }

    internal suspend fun verifyPermissions(
        request: NativeActionRequest,
        api: WebKitComponentNativeActionApi
    ): JsResult {
        val permissionsList = PermissionsListArgs(request.args).permissionsList
        // An empty or missing list returns an empty map at once, without touching the permissions
        // API or its lazy members.
        if (permissionsList.isEmpty()) {
            return JsResult { result(emptyMap<String, Any>() as Map<String, Any>?) }
        }
        val permissionStates = api.permissionsApi
            ?.run {
                adapterLazy.value.adaptPermissionCheck(
                    permissionsList = permissionsList,
                    permissionManager = managerLazy.value.manager
                )
            }
            .orEmpty()
        return JsResult { result(permissionStates as Map<String, Any>?) }
    }

    internal class PermissionsListArgs(actionArgs: ActionArgs) {
        val permissionsList: List<String> by actionArgs.list(default = emptyList(), "permissions")
    }

    companion object
}
