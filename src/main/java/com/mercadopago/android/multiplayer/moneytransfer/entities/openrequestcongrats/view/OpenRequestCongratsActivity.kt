/*
 * Shows the congratulations screen after an open request is created, reading the congratsData held
 * by BaseCongratsActivity. The view is tracked in onCreate with the request status and id, with an
 * empty string for any missing value. Each chosen action that has a type is tracked before it is
 * handled: "share_native" opens a share intent, "deeplink" goes to the base handling, and any
 * other id closes the screen.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.openrequestcongrats.view

import android.os.Bundle
import android.view.View
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.entities.basecongrats.view.BaseCongratsActivity
import com.mercadopago.android.multiplayer.commons.tracking.openrequest.OpenRequestTracker
import com.mercadopago.android.multiplayer.commons.utils.ShareUtils

internal class OpenRequestCongratsActivity : BaseCongratsActivity() {

    private var tracker = OpenRequestTracker()

    override fun createActionListener(actions: Actions?): View.OnClickListener? = null

    public override fun onActionSelected(actions: Actions) {
        val action = actions.type
        // Actions whose type is null are neither tracked nor handled.
        action?.let {
            val requestId = congratsData?.id ?: ""
            tracker.trackEvent("/mplayer/open_request/create/congrats/exit", hashMapOf<String, Any>("button" to it, "request_id" to requestId))
            // The branch depends on the action id, while the tracked "button" value is the action
            // type.
            when (actions.id) {
                "share_native" -> startActivity(ShareUtils.createShareIntent(this, actions.message))
                "deeplink" -> super.onActionSelected(actions)
                else -> finish()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val status = congratsData?.status ?: ""
        val requestId = congratsData?.id ?: ""
        tracker.trackView("/mplayer/open_request/create/congrats", hashMapOf<String, Any>("status" to status, "request_id" to requestId))
    }
}
