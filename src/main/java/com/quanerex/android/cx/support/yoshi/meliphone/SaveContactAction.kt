/*
 * Handles the "meliphone_save_contact" page action by opening the system contact-insert screen,
 * prefilled with a localized contact name and the phone number from the request. Success means
 * only that the screen was launched; whether the user actually saves the contact is not observed.
 * Each attempt is tracked and answered with a JsResult.
 */
package com.quanerex.android.cx.support.yoshi.meliphone

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.quanerex.android.cx.support.yoshi.YoshiStrings
import com.quanerex.android.cx.support.yoshi.common.meliphone.track.di.MeliphoneTrackModule
import com.quanerex.android.cx.support.yoshi.util.AppUtils
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import java.lang.ref.WeakReference

internal class SaveContactAction(
    private val weakReference: WeakReference<Context>
) : PageNativeActionsApi {

    override fun getActionContext() = NativeActionContext.DEFAULT
    private val tracker = MeliphoneTrackModule.createTracker()

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val api = api as WebKitPageNativeActionApi
        if(!AppUtils.isMeliPhoneVoipEnabled()) {
            return JsResult.error("meliphone is disabled")
        }

        // A missing or non-String "save_contact" argument, or a Context already collected from the
        // WeakReference, leaves contactSaved null, which leads to the error branch below.
        val phoneNumber = request.args["save_contact"] as? String
        val contactSaved = phoneNumber?.let {
            weakReference.get()?.let { context ->
                try {
                    val intent = Intent(Intent.ACTION_INSERT).apply {
                        type = ContactsContract.RawContacts.CONTENT_TYPE
                        // Starting an activity from a Context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK, and the Context held here need not be an
                        // Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra(ContactsContract.Intents.Insert.NAME, context.getString(YoshiStrings.cx_support_yoshi_contact_name))
                        putExtra(ContactsContract.Intents.Insert.PHONE, it)
                    }

                    context.startActivity(intent)
                    tracker.trackInfo("save_contact_show", null)
                    true
                } catch (e: ActivityNotFoundException) {
                    false
                }
            }
        }

        // Comparing with true sends both false and null to the error path.
        return if(contactSaved == true) {
            tracker.trackSuccess("save_contact", null)
            JsResult.success()
        } else {
            tracker.trackError("save_contact", null)
            JsResult.error("Error when show save contact dialog")
        }
    }

    override fun getAction() = "meliphone_save_contact"
}
