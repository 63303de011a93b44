/*
 * Shows the dollar MEP congrats screen through BaseCongratsActivity, tracks the screen on creation
 * and again when an action is selected, and plays a sound on creation. Both tracking calls read
 * the status from the "congrats_data" intent extra.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.congrats.view

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View

import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.ClickActionListener
import com.mercadopago.android.multiplayer.commons.dto.congrats.CongratsData
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.entities.basecongrats.view.BaseCongratsActivity
import com.mercadopago.android.multiplayer.dollarmep.R
import com.mercadopago.android.multiplayer.dollarmep.tracking.DollarMepTracker

class DollarMepCongratsActivity : BaseCongratsActivity() {

    val tracker = DollarMepTracker()

    override fun createCloseListener(actions: Actions): View.OnClickListener =
        ClickActionListener(this, actions, 27)

    /**
     * Returns an empty string when the extras, the parcelable or its status is null, so tracking
     * always gets a non-null value.
     */
    fun readStatus(): String =
        (intent.extras?.getParcelable<CongratsData>("congrats_data"))
            ?.status
            .orEmpty()

    override fun onActionSelected(action: Actions) {
        val status = readStatus()
        tracker.trackPath("/mplayer/dollar_mep/congrats/home", mapOf("status" to status))
        // Tracking is sent before the base class handles the action.
        super.onActionSelected(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val status = readStatus()
        tracker.track("/mplayer/dollar_mep/congrats", mapOf("status" to status))
        try {
            // Any exception from creating or starting the player is logged and swallowed, so the
            // screen stays up without sound.
            MediaPlayer.create(this, R.raw.dollarmep_congrats_sdk_failure).start()
        } catch (ex: Exception) {
            Log.error(this)
        }
    }
}
