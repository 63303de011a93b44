/*
 * Hosts a card registration flow. onCreate shows progress, tracks a view with the flow and journey
 * ids, hides progress when the view model reports a status, and hands any config query parameter
 * to the view model. The view model's web view channel is subscribed only between onStart and
 * onStop. A successful result for request 213 opens the success deeplink from the model's callback
 * under request 214. When request 214 returns, the activity dispatches an event to the channel and
 * finishes.
 */
package com.quanerex.android.da_management.commons.cardform

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.da_management.commons.cardform.model.CardRegistrationModel
import com.quanerex.android.da_management.commons.cardform.viewmodel.CardRegistrationViewModel
import com.quanerex.android.da_management.commons.utils.DaLogger
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity

class CardRegistrationActivity : DaBaseActivity() {
    /**
     * A missing extras bundle or key gives an empty string, so the tracking map always holds both
     * keys.
     */
    private val flowId: String by lazy {
        intent.extras?.getString("flow_id")
            ?: String()
    }
    private val journeyId: String by lazy {
        intent.extras?.getString("journey_id")
            ?: String()
    }
    private var model: CardRegistrationModel? = null

    private val viewModel: CardRegistrationViewModel by lazy {
        CardRegistrationViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showProgress()

        val analytics = utils

        val map = hashMapOf(
            "flow_id" to flowId,
            "journey_id" to journeyId
        )
        analytics.trackView("/card_registration", map)

        // Progress is hidden on every status emission, whatever the value.
        viewModel.getStatus().observe(this) {
            hideProgress()
        }

        val config = intent.data?.getQueryParameter("config")
        // Without a config query parameter, nothing is converted.
        if (null != config) {
            viewModel.convertJsonToObject(config)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.subscribeWebViewChannel()
    }

    override fun onStop() {
        super.onStop()
        viewModel.unsubscribeWebViewChannel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            213 -> {
                // Any result other than RESULT_OK, including a cancel, finishes the screen without
                // opening the deeplink.
                if (resultCode == RESULT_OK) {
                    // success
                    model?.callback?.successDeeplink?.let {
                        try {
                            this@CardRegistrationActivity.startActivityForResult(SafeIntent(this@CardRegistrationActivity, Uri.parse(it)), 214)
                        } catch (e: ActivityNotFoundException) {
                            DaLogger.log("ACTIVITY_NOT_FOUND")
                        }
                    }
                } else {
                    finish()
                }
            }
            214 -> {
                // Runs after the deeplink screen returns, whatever its result code.
                viewModel.dispatchEventToWebViewChannel()
                finish()
            }
        }
    }

    companion object
}
