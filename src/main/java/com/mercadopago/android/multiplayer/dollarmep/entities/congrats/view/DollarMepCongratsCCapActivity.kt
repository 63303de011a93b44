/*
 * Shows a congrats screen built by the view model into a plain FrameLayout, and reacts to
 * CustomAction events arriving on the shared communication event bus. onCreate tracks the screen
 * view, starts collecting the bus, then renders the feedback screen and plays a sound. Each
 * event's action_code picks a tracking path and a redirect deeplink. Close, home and unrecognised
 * codes also finish the activity.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.congrats.view

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import com.quanerex.android.ccapcommons.communication.EventBusHandler
import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.dollarmep.R
import com.mercadopago.android.multiplayer.dollarmep.dto.CongratsDataCCap
import com.mercadopago.android.multiplayer.dollarmep.entities.congrats.viewmodel.DollarMepCongratsCCapViewModel
import com.mercadopago.android.multiplayer.dollarmep.tracking.DollarMepTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DollarMepCongratsCCapActivity : BaseBindingActivity<DollarMepCongratsCCapViewModel>() {

    val tracker = DollarMepTracker()

    override val contentView: View by lazy {
        FrameLayout(this)
    }

    /**
     * Walks extras, CongratsDataCCap, simpleCongratsData and status, and returns an empty string
     * if any step is null.
     */
    fun readCongratsStatus(): String =
        (intent.extras?.getParcelable<CongratsDataCCap>("congrats_data"))
            ?.simpleCongratsData
            ?.status
            .orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val status = readCongratsStatus()
        tracker.track("/mplayer/dollar_mep/congrats", mapOf("status" to status))

        val eventBusHandler = EventBusHandler(this)
        // Collection runs in the scope and context of an EventBusHandler built from this activity,
        // and starts before the screen is rendered.
        eventBusHandler.scope.launch(eventBusHandler.context) {
            // ResultEventFlow lets only CustomAction events through. collectLatest cancels the
            // handling of an earlier event that is still running when a newer one arrives.
            ResultEventFlow(CommunicationEventBus.events).collectLatest { event ->
                currentCoroutineContext().ensureActive()
                // openUrl and finish act on the activity, so each branch runs on the main thread.
                withContext(Dispatchers.Main) {
                    // The cast cannot fail, because the filter passed only CustomAction values.
                    with(event as CustomAction) {
                        // A missing action_code becomes 0, which matches no constant and falls to
                        // the else branch, so the activity just finishes.
                        val actionCode = data["action_code"] ?: 0
                        // A missing redirect becomes an empty string instead of the text "null".
                        val redirectUrl = (data["redirect"] ?: "").toString()
                        when (actionCode) {
                            // Receipt is the only recognised code that leaves the activity open
                            // after opening its deeplink.
                            RECEIPT_BUTTON_ACTION_CODE -> {
                                val status = readCongratsStatus()
                                tracker.trackPath("/mplayer/dollar_mep/congrats/share_receipt", mapOf("status" to status))
                                openUrl(redirectUrl) // open receipt deeplink
                            }
                            CLOSE_BUTTON_ACTION_CODE -> {
                                val status = readCongratsStatus()
                                tracker.trackPath("/mplayer/dollar_mep/congrats/close", mapOf("status" to status))
                                openUrl(redirectUrl) // open deeplink that activity should close after
                                this@DollarMepCongratsCCapActivity.finish()
                            }
                            HOME_BUTTON_ACTION_CODE -> {
                                val status = readCongratsStatus()
                                tracker.trackPath("/mplayer/dollar_mep/congrats/home", mapOf("status" to status))
                                openUrl(redirectUrl) // open home deeplink
                                this@DollarMepCongratsCCapActivity.finish()
                            }
                            else -> {
                                this@DollarMepCongratsCCapActivity.finish()
                            }
                        }
                    }
                }
            }
        }

        // The extra is read again for the view model, which receives null when the extra is
        // absent.
        val congratsDataCCap = intent.extras?.getParcelable<CongratsDataCCap>("congrats_data")

        viewModel.getFeedbackScreen(congratsDataCCap)
            .show(this, contentView.id)
        showContent()

        try {
            MediaPlayer.create(this, R.raw.dollarmep_congrats_sdk_success).start()
        } catch (ex: Exception) {
            Log.error(this)
        }
    }

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this).get(DollarMepCongratsCCapViewModel::class.java)

    override fun onRetry() {}

    /**
     * These are the codes expected in a CustomAction's action_code. Any other value finishes the
     * activity.
     */
    companion object {
        private const val RECEIPT_BUTTON_ACTION_CODE = 1
        private const val CLOSE_BUTTON_ACTION_CODE = 2
        private const val HOME_BUTTON_ACTION_CODE = 3
    }
}
