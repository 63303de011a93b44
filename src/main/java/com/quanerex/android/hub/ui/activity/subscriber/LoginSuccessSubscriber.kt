/*
 * Handles dispatched event bundles for the hub orchestrator screen and only acts when the bundle's
 * event_type is "login_success". On that event it reads data from the activity's launching intent,
 * sends a tracking event built from it, then checks the view model's finishFromCongrats flag. If
 * the flag is set, it clears the flag and finishes the activity with RESULT_OK. Otherwise it opens
 * a hub close deep link.
 */
package com.quanerex.android.hub.ui.activity.subscriber

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.google.android.gms.internal.mlkit_vision_common.h4
import com.google.firebase.perf.config.u
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.hub.R
import com.quanerex.android.hub.data.model.ContextualParameters
import com.quanerex.android.hub.ui.activity.HubOrchestratorActivity
import com.quanerex.android.melidata.TrackType

/**
 * The listener must be a HubOrchestratorActivity at runtime, because onEvent casts it; any other
 * HubSubscriber fails with ClassCastException on a login_success event.
 */
internal class LoginSuccessSubscriber(val listener: HubSubscriber) : EventListener2 {
    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    override fun threadMode() = ThreadMode.CALLER

    companion object {
        private const val POST_REGISTRATION_CONTEXT = "post_registration_context"
        private const val EVENT_TYPE = "event_type"
    }

    override fun onEvent(bundle: Bundle) {
        val eventType = bundle.getString(EVENT_TYPE)
        val postRegistrationContext = bundle.getString(POST_REGISTRATION_CONTEXT)
        // ifEmpty maps an empty string to null, so a missing or empty event_type is ignored; only
        // the exact value "login_success" gets past the check.
        val eventTypeRegistered = eventType?.ifEmpty { null }
        if (eventTypeRegistered != null && eventTypeRegistered == "login_success") {
            val activity = listener as HubOrchestratorActivity

            // 1. Extraer datos del deep link
            val contextual = HubOrchestratorActivity.getContextualFromIntent(activity.intent)
            val entityId = activity.intent.data?.getQueryParameter("entity")
            // Without a data URI on the intent, both ContextualParameters fields are null.
            val contextualParameters = activity.intent.data?.let { h4.b(it) } ?: ContextualParameters(null, null)

            // 2. Track Rastro del Evento
            val listenerEventTracking = activity.tracker.tracker
            u.f(listenerEventTracking, TrackType.APP, "/sign_up/hub/orchestrator/finish_event_received")
                .withData("contextual_data", f4.a(contextualParameters))
                .apply {
                    entityId?.let { withData("entity", it) }
                    contextual?.let { withData("contextual", it) }
                    withData("post_registration_context", postRegistrationContext ?: "default")
                }
                .send()

            with(activity.hubOrchestratorViewModel) {
                if (finishFromCongrats) {
                    activity.handleReferralLanding()
                    // The flag is cleared before finishing, so a later login_success event takes
                    // the close-link branch.
                    finishFromCongrats = false
                    activity.setResult(Activity.RESULT_OK)
                    activity.overridePendingTransition(R.anim.hub_slide_in_from_right, R.anim.hub_slide_out_to_left)
                    activity.finish()
                } else {
                    val closeContext = HubOrchestratorActivity.getContextualFromIntent(activity.intent) ?: "normal"
                    val uri = Uri.Builder()
                        .scheme("mercadopago")
                        .authority("hub")
                        .path("/close")
                        .appendQueryParameter("contextual", closeContext)
                        .build()

                    val intent = SafeIntent(activity, uri).apply { setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
                    // Passing 0 for both animation resources gives a transition with no visible
                    // animation.
                    val transitionAnimation =
                        ActivityOptions.makeCustomAnimation(activity, 0, 0).toBundle()
                    activity.startActivity(intent, transitionAnimation)
                }
            }
        }
    }
}
