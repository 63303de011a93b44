/*
 * Handles the wk:get-contacts action. It builds a paged, optionally filtered ContactsQuery from
 * the call's arguments, runs it through the contacts API and maps the outcome to a JsResult. The
 * interface execute only casts the API and forwards to the typed overload, which does all the
 * work. A found page goes through ContactsResultMapper with variant 1, so JS receives the whole
 * contact result. A failure whose message is exactly "No contacts found" becomes an empty page,
 * and any other failure becomes an error carrying its message.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models.ContactOutcome
import com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models.ContactResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models.ContactsQuery
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mobile_contacts.api.model.ContactsOptions

class GetContactsAction : ComponentNativeAction {
    override fun getAction(): String = "wk:get-contacts"

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi,
    ): JsResult {
        // The cast throws ClassCastException for any other API type.
        return execute(request, api as WebKitComponentNativeActionApi)
    }

    suspend fun execute(
        request: NativeActionRequest,
        api: WebKitComponentNativeActionApi,
    ): JsResult {
        val options = ContactsOptions.Builder().apply {
            useWebkitAndroidProject()
            setContext("wk:get-contacts")
        }.build()

        val args = ContactsArgs(request.args)
        // extraFields becomes null rather than an empty list when the caller sent none or an empty
        // array: [] gives null, ["email"] stays ["email"].
        val contactsQuery = ContactsQuery(
            pageSize = args.pageSize,
            pageOffset = args.pageOffset,
            filter = args.filter,
            extraFields = args.extraField.takeIf { it.isNotEmpty() },
        )
        // Returns the contactsApiTag error when getContactsApi() is null or getContacts returns
        // null, so the when below sees only a non-null outcome.
        val result = api.getContactsApi()?.let { it.getContacts(contactsQuery, options) }
            ?: return JsResult.error(NativeApiTags.contactsApiTag)

        // No else branch is needed because, for a non-null result, the compiler accepts these two
        // subtypes as covering every outcome.
        return when (result) {
            is ContactOutcome.ContactFound -> JsResult(ContactsResultMapper(result, 1))
            is ContactOutcome.ContactFailure -> {
                // Only this exact text counts as an empty page; any other message, including a
                // different casing, reaches JS as an error.
                if (result.message != "No contacts found") {
                    JsResult.error(result.message)
                } else {
                    // The empty page is built as a ContactResult with no contacts and both paging
                    // flags false. It is serialized with the same Gson round trip that
                    // ContactsResultMapper uses.
                    val emptyResult = ContactResult(
                        contacts = emptyList(),
                        hasNextPage = false,
                        hasPreviousPage = false,
                    )
                    JsResult {
                        val gson = Gson()
                        // On JsonSyntaxException the map is null and result receives null.
                        val map: Map<*, *>? = try {
                            gson.fromJson(gson.toJson(emptyResult), Map::class.java)
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                        @Suppress("UNCHECKED_CAST")
                        this.result(map as Map<String, Any>?)
                    }
                }
            }
        }
    }

    class ContactsArgs(args: ActionArgs) {
        /**
         * Defaults apply when an argument is absent: empty args give pageSize 100, pageOffset 0,
         * no filter and no extra fields.
         */
        val pageSize: Int by args.withDefault(100, "pageSize")
        val pageOffset: Int by args.withDefault(0, "pageOffset")
        val filter: String? by args.OptionalArg("filter")
        val extraField: List<String> by args.withDefault(emptyList<String>(), "extraFields")
    }

    override fun getActionContext(): NativeActionContext = NativeActionContext.COMPONENT

    companion object
}
