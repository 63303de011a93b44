/*
 * Handles the wk:get-contact-by-id action. It reads an id argument, checks that a contacts API
 * exists, asks it for one contact and maps the outcome to a JsResult. execute builds tagged
 * ContactsOptions, validates the id and then hands off to checkContactsResult, which fetches the
 * API again and calls findContact. A found contact goes through ContactsResultMapper with variant
 * 0, so JS receives only the contact's fields.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models.ContactOutcome
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mobile_contacts.api.model.ContactsOptions

class GetContactByIdAction : ComponentNativeAction {

    override fun getAction(): String = "wk:get-contact-by-id"

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        // The cast throws ClassCastException if api is any other WebKitNativeApi type.
        val nativeApi = api as WebKitComponentNativeActionApi
        val options = ContactsOptions.Builder().apply {
            useWebkitAndroidProject()
            setContext("wk:get-contact-by-id")
        }.build()

        val id = IdArgs(request.args).id
        // A missing id and "" both return this error before the contacts API is touched, while a
        // blank " " passes through.
        if (id.isNullOrEmpty()) return JsResult.error("The 'id' cannot be empty and must be a string type.")
        return if (nativeApi.getContactsApi() == null) {
            JsResult.error(NativeApiTags.contactsApiTag)
        } else {
            checkContactsResult(nativeApi, id, options)
        }
    }

    class IdArgs(args: ActionArgs) {
        /**
         * Nullable, so a missing argument reaches the empty check in execute as null.
         */
        val id: String? by args.OptionalArg("id")
    }

    suspend fun checkContactsResult(
        api: WebKitComponentNativeActionApi,
        id: String,
        options: ContactsOptions
    ): JsResult {
        // A null API or an outcome that is neither subtype falls to the else error.
        // ContactFailure, by contrast, is reported as a successful empty map.
        return when (val result = api.getContactsApi()?.findContact(id, options)) {
            is ContactOutcome.ContactFound -> JsResult(ContactsResultMapper(result, 0))
            is ContactOutcome.ContactFailure -> JsResult { this.result(emptyMap<String, Any>() as Map<String, Any>?) }
            else -> JsResult.error("No contacts found")
        }
    }

    override fun getActionContext(): NativeActionContext = NativeActionContext.COMPONENT

    companion object
}
