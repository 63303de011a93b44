/*
 * Shows the congrats result of an invitation, tracks its view and the chosen exit action, and
 * hands any action link back to the invite screen. The close button and the other actions both go
 * through onActionSelected, which stores the link in the intent as "deeplink" and returns that
 * intent with RESULT_OK.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.invite.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.entities.basecongrats.view.BaseCongratsActivity
import com.mercadopago.android.multiplayer.dollarmep.tracking.DollarMepTracker

@StabilityInferred(parameters = 1)
class DollarMepInviteCongratsActivity : BaseCongratsActivity() {

    /**
     * Read from the extras on every access, and it is 0 when there are no extras or no such key.
     */
    private val collectorId: Long
        get() = intent.extras?.getLong("collector_id") ?: 0

    private val tracker = DollarMepTracker()

    override fun createCloseListener(action: Actions) = View.OnClickListener {
        onActionSelected(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val status = congratsData?.status ?: ""
        tracker.track("/mplayer/dollar_mep/invitation", mapOf("collector_id" to collectorId, "status" to status))
    }

    override fun onActionSelected(action: Actions) {
        val status = congratsData?.status ?: ""
        tracker.trackInvitationExit(collectorId, status, action.type ?: "")
        action.link?.let {
            intent.putExtra("deeplink", it)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
