/*
 * Converts this module's Action types into the SDUI library's actions. Deeplink, copy and custom
 * actions map one to one. Callback actions are flattened into SDUI custom actions that carry a
 * string-keyed data map. Any other action becomes a FeedbackScreenAction that finishes the screen.
 */
package com.quanerex.android.congrats.model.action

import com.quanerex.android.ccapsdui.model.action.Action as ccapSDUIAction
import com.quanerex.android.ccapsdui.model.action.CopyAction as ccapSDUICopyAction
import com.quanerex.android.ccapsdui.model.action.CustomAction as ccapSDUICustomAction
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction as ccapSDUIDeeplinkAction

fun Action.mapToSDUIAction(): ccapSDUIAction {
    return when (this) {
        is DeeplinkAction -> ccapSDUIDeeplinkAction(this.deeplinkUrl)
        is CopyAction -> ccapSDUICopyAction(this.text)
        is CustomAction -> ccapSDUICustomAction(this.data)
        is CallbackAction -> {
            when (this) {
                is CallbackAction.CallbackSimpleAction -> {
                    // Each callback variant stores its code under action_code, so the custom
                    // action's data alone tells which callback fired.
                    val data = mapOf("action_code" to this.actionCode)
                    ccapSDUICustomAction(data)
                }

                is CallbackAction.CallbackLinkAction -> {
                    // Here the link goes under the deeplink key, while the custom variant uses
                    // redirect_url and back_url instead.
                    val data = mapOf("action_code" to this.actionCode, "deeplink" to this.link)
                    ccapSDUICustomAction(data)
                }

                is CallbackAction.CallbackCustomAction -> {
                    // The map is mutable and Any-valued so that optional fields can be added
                    // below. Only non-null fields become entries, so a callback with just a code
                    // and a type yields a two-entry map.
                    val data = mutableMapOf<String, Any>(
                        "action_code" to actionCode,
                        "action_type" to typeAction
                    )
                    this.redirectUrl?.let { redirectUrl ->
                        data["redirect_url"] = redirectUrl
                    }
                    this.backUrl?.let { backUrl ->
                        data["back_url"] = backUrl
                    }
                    this.resultCode?.let { resultCode ->
                        data["result_code"] = resultCode
                    }
                    // res_code and result_code come from separate fields and land under separate
                    // keys, so both appear when both are set.
                    this.resCode?.let { resCode ->
                        data["res_code"] = resCode
                    }
                    this.label?.let { label ->
                        data["label"] = label
                    }
                    ccapSDUICustomAction(data)
                }
            }
        }

        else -> FeedbackScreenAction(event = Event.Finish)
    }
}
