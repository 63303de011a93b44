/*
 * Returns the device's contacts to a web page script after read-contacts permission is granted.
 * execute reads the request arguments, asks for permission through checkAndRequestPermission using
 * modal text supplied by the page, and calls getContactsResult only if permission is granted.
 * getContactsResult builds a new dependency container for each call and starts a synchronous
 * contact fetch on a view model. It waits for the first non-null state, then clears the
 * container's factory and dependencies on every exit path before returning a JsResult.
 */
package com.mercadopago.android.mpcontacts.core.v2.nativeAction

import android.content.Context
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.PermissionsNativeApi
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactSynchronizerViewModel
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsState
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer
import kotlinx.coroutines.flow.first

class MPContactsNativeAction : PageNativeActionsApi {
    companion object {
        const val ZERO = 0
    }

    /**
     * Each property reads the request arguments by key. The defaults are onlyMP false,
     * unregisteredEmails true and filteredBySite false, and permissionModalData has no default.
     */
    class Arguments(args: ActionArgs) {
        val onlyMP: Boolean by args.optional(false, "onlyMP")
        val unregisteredEmails: Boolean by args.optional(true, "unregisteredEmails")
        val filteredBySite: Boolean by args.optional(false, "filteredBySite")
        val permissionModalData: Map<String, String>? by args.TypedArg("permissionModalData")
    }

    override fun getAction(): String = "get_mp_contacts"

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    suspend fun checkAndRequestPermission(
        permissionsApi: PermissionsNativeApi?,
        permissionModalData: Map<String, String?>?
    ): Boolean {
        val options = mapOf(
            OptionType.PROJECT to "mpmobile-contacts-android",
            OptionType.CONTEXT to "native-action-contact-permission"
        )

        // A missing map, or a missing key, gives an empty string. isSetting is true only when
        // fullScreen is "true" in any letter case, and null or any other text gives false.
        val modal = ForcedModal(
            title = permissionModalData?.get("title").orEmpty(),
            content = permissionModalData?.get("text").orEmpty(),
            resource = Resource(
                type = TypeResource.ILLUSTRATION,
                url = permissionModalData?.get("resource").orEmpty()
            ),
            primaryButtonText = permissionModalData?.get("acceptButtonText").orEmpty(),
            secondaryButtonText = permissionModalData?.get("deniedButtonText").orEmpty(),
            isSetting = permissionModalData?.get("fullScreen").toBoolean()
        )

        // A null permissions API, or a null answer from it, becomes false, so execute reports the
        // permission as denied.
        return permissionsApi?.requestPermission(
            permission = Permission.ReadContacts,
            modal = modal,
            options = options
        ) ?: false
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        // The cast is outside any error handling, so an API of another type throws here instead of
        // returning a JsResult.
        val api = api as WebKitPageNativeActionApi
        val args = Arguments(request.args)
        val context = api.getContext()
            ?: return JsResult.error("Context not available")

        val permissionModalData = args.permissionModalData
        val permissionsApi = api.permissions
        // Permission is checked on every call, before any contacts are read.
        val permissionGranted = checkAndRequestPermission(permissionsApi, permissionModalData)

        return if (permissionGranted) {
            getContactsResult(context, args)
        } else {
            JsResult.error("Contacts permission denied")
        }
    }

    suspend fun getContactsResult(context: Context, args: Arguments): JsResult {
        // onlyMP takes precedence. With the defaults the result is ALL_FM, and ALL is chosen only
        // when onlyMP is false and unregisteredEmails is explicitly false.
        val contactData = when {
            args.onlyMP -> ContactData.MERCADO_PAGO
            args.unregisteredEmails -> ContactData.ALL_FM
            else -> ContactData.ALL
        }

        // It is declared outside runCatching so that the getOrElse branch can still clear a
        // container that was built before the failure.
        var contactsContainer: ContactsContainer? = null

        return runCatching {
            val container = ContactsContainer(context)
            contactsContainer = container
            container.buildDependencies()

            val factory = contactsContainer?.createFactory()
            val viewModel = factory?.create(ContactSynchronizerViewModel::class.java)

            viewModel?.startGetContacts(
                sync = true,
                contactData = contactData,
                location = "contacts_native_action",
                filterBySiteId = args.filteredBySite
            )

            // first suspends until a non-null state arrives. If the flow completes without one,
            // first throws and getOrElse handles it. contactsState is null only when the factory
            // or the view model is null.
            val contactsState = viewModel?.contactSynchronizerEvent()?.first { it != null }

            if (contactsState != null) {
                // A state that is not ConsolidateContacts gives null contacts, which is still
                // returned as a success.
                val contacts = (contactsState as? ContactsState.ConsolidateContacts)?.contacts
                // Drop the container's references once the contacts are read
                contactsContainer?.let {
                    it.factory = null
                    it.dependencies = null
                }
                JsResult { contacts }
            } else {
                contactsContainer?.let {
                    it.factory = null
                    it.dependencies = null
                }
                JsResult.error("Contacts not found")
            }
        }.getOrElse { e ->
            contactsContainer?.let {
                it.factory = null
                it.dependencies = null
            }
            // Any exception thrown inside the block ends here, including an empty flow or a
            // failure while building dependencies.
            JsResult.error("Error retrieving contacts: ${e.localizedMessage}")
        }
    }

}
