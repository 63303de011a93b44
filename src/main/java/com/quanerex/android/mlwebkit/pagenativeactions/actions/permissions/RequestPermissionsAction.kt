/*
 * Handles the page's "wk:request-permissions" action by reading the requested permissions, an
 * optional message and two optional modal configurations from the action arguments. It passes them
 * to the component's permissions API and returns the resulting states to the page. The modal
 * configurations are turned into modal objects before the request is made. An
 * InvalidModalConfiguration thrown inside the try becomes an error result instead of a state
 * result.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.model.InvalidModalConfiguration
import com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.model.PermissionModalConfig
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi

public class RequestPermissionsAction : ComponentNativeAction {
    override fun getAction(): String {
        return "wk:request-permissions"
    }

    override fun getActionContext(): NativeActionContext {
        return NativeActionContext.COMPONENT
    }

    /**
     * The cast requires the caller to pass a WebKitComponentNativeActionApi; any other
     * WebKitNativeApi makes it throw ClassCastException.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult? {
        return requestPermissions(request, api as WebKitComponentNativeActionApi)
    }

    internal suspend fun requestPermissions(
        request: NativeActionRequest,
        api: WebKitComponentNativeActionApi
    ): JsResult {
        val args = PermissionsRequestArgs(request.args)
        return try {
            // If permissionsApi is null, the safe call skips the request and permissionStates is
            // null, which is still returned as a normal result rather than an error.
            val permissionStates = args.run {
                api.permissionsApi?.permissionsRequest(
                    permissions = permissions,
                    forcedModal = PermissionModalConfig(forcedModalConfig?.mapValues { it.value.toString() }).toForcedModal(),
                    message = context,
                    explanatoryModal = PermissionModalConfig(explanatoryModalConfig?.mapValues { it.value.toString() }).toExplanatoryModal()
                )
            }
            JsResult { result(permissionStates) }
        } catch (exception: InvalidModalConfiguration) {
            // An invalid modal configuration is reported back to the page as an error result
            JsResult.error(exception.message)
        }
    }

    internal class PermissionsRequestArgs(args: ActionArgs) {
        /**
         * A missing "permissions" argument yields an empty list instead of failing.
         */
        val permissions: List<String> by args.list(default = emptyList(), "permissions")
        val context: String? by args.Property("context")
        val explanatoryModalConfig: Map<String, Any>? by args.Property("explanatoryModal")
        val forcedModalConfig: Map<String, Any>? by args.Property("forcedModal")
    }

    companion object
}
