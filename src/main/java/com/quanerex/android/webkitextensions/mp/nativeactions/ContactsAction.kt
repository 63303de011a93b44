/*
 * Answers the get_contacts page action by sending the device's contacts back to the page, one
 * entry per contact. execute hands the request to getContacts. getContacts first works out the
 * title and description for the permission prompt, then asks the permissions API for
 * contact-reading access. Only when that request returns true does it read phone rows from the
 * contacts provider and turn them into ContactData2 values. A refused permission, or a missing
 * permissions API, ends in a permission_denied error instead.
 */
package com.quanerex.android.webkitextensions.mp.nativeactions

import android.provider.ContactsContract
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler.ForcedModalFactory
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.webkitextensions.mp.R
import com.quanerex.android.webkitextensions.mp.nativeactions.contacts.ContactData2
import com.quanerex.android.webkitextensions.mp.nativeactions.contacts.ContactQuery

class ContactsAction() : PageNativeActionsApi {

    override fun getAction() = "get_contacts"
    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    /**
     * Wraps the request args so the optional permission_message map can be read through a property
     * delegated to args.createAction.
     */
    class PermissionMessageArgs(args: ActionArgs)  {
        val permissionMessage: Map<String, Any?>? by args.createAction("permission_message")
    }

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // The cast expects every caller to pass a WebKitPageNativeActionApi; any other
        // WebKitNativeApi throws ClassCastException before any work starts.
        return getContacts(request, api as WebKitPageNativeActionApi)
    }

    suspend fun getContacts(request: NativeActionRequest, api: WebKitPageNativeActionApi): JsResult {

        // Permission
        val permissionMessage = PermissionMessageArgs(request.args).permissionMessage
        // Defaults come from string resources, and both stay empty strings when there is no
        // context; a page-supplied title or description below replaces them.
        var permissionTitle = api.context?.getString(R.string.contacts_default_title) ?: ""
        var permissionDescription = api.context?.getString(R.string.contacts_default_description) ?: ""

        if (permissionMessage != null) {
            (permissionMessage["title"] as? String)?.let {
                permissionTitle = it
            }
            (permissionMessage["description"] as? String)?.let {
                permissionDescription = it
            }
        }

        // Stays false when permissionsApi is null, so the action then reports permission_denied
        // without asking the user.
        var permissionGranted = false
        api.permissionsApi?.let {
            permissionGranted = it.requestPermission(
                Permission.ReadContacts,
                ForcedModalFactory.createModal(
                    permissionTitle, permissionDescription
                ),
                mapOf(
                    Pair(OptionType.PROJECT, "webkit-extensions-android"),
                    Pair(OptionType.CONTEXT, "get_contacts")
                )
            )
        }

        if (permissionGranted) {
            val contactsResult = ArrayList<ContactData2>()

            // With no context the query is skipped and an empty list is still returned as a
            // success.
            api.context?.let { context ->
                val contactQuery = ContactQuery(context.contentResolver)
                // Rows come back sorted by display name, so the list is alphabetical and the
                // duplicate check below keeps the first number the cursor yields for each contact.
                val phoneCursor = contactQuery.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    ContactQuery.projection,
                    null,
                    null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                )
                val contacts = ArrayList<ContactData2>()
                // Each row is one phone number; keep only the first row of every contact
                phoneCursor?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val id =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                        val name =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        val number =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        val avatarURI =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))

                        // find scans every contact collected so far for each row; for example,
                        // rows (id 7, 555-1) and (id 7, 555-2) give a single ContactData2 holding
                        // 555-1.
                        var contactFound = contacts.find { it.contactId == id }
                        if (contactFound == null) {
                            contacts.add(ContactData2(id, name, number, avatarURI))
                        }
                    }
                }
                contactsResult.addAll(contacts)
            }

            // The lambda supplies the collected list as the success payload; it may be empty.
            return JsResult { contactsResult }
        }

        return JsResult.error("permission_denied")
    }
}
