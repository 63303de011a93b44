/*
 * Turns the activity result of the native reauth flow into the follow-up Flox events set on the v2
 * event. On RESULT_OK it reads the ReauthResult from the intent, adds its values to the first
 * non-GET request of the success event through ReAuthPerformer.addReauthParams, and then performs
 * the success event. Any other result code leads to the error event, and results with other
 * request codes are ignored.
 */
package com.quanerex.android.cardscomponents.flox.events.reauth

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.quanerex.android.advertising.adn.domain.event.EventExtras
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.security.native_reauth.domain.ReauthResult

internal class ReAuthResultListener(
    val performer: ReAuthPerformer,
    val reAuthData: ReAuthEventDataV2,
    val flox: Flox
) :
    ActivityResultListener {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ReAuthPerformer.REAUTH_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // From Android 13 (TIRAMISU) on, the result is read through EventExtras;
                    // earlier versions read the serializable extra reauth_result. A missing intent
                    // gives null.
                    val reAuthResult = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            data
                                ?.let { EventExtras.getEventReauthResult(it) as ReauthResult? }
                        }

                        else -> data?.getSerializableExtra("reauth_result") as? ReauthResult
                    }
                    // Parameters are added only when the success event has type execute_events and
                    // a result was read; the success event is performed in either case.
                    reAuthData.successEvent?.let { event ->
                        if (event.type == "execute_events" && reAuthResult != null) {
                            val eventData = event.data

                            if (eventData is ExecuteEventsData) {
                                // First request sub-event that is not a GET
                                val requestEvent: FloxEvent<*>? = eventData.events.firstOrNull { subEvent ->
                                    val requestData = subEvent.data as? RequestEventData
                                    // A null method counts as non-GET. With sub-events GET, POST
                                    // and PUT in that order, only the POST receives the reauth
                                    // parameters.
                                    requestData != null && !requestData.method.equals("get", ignoreCase = true)
                                }

                                if (requestEvent != null) {
                                    val requestData = requestEvent.data as RequestEventData
                                    // The request's body list is changed in place, so the
                                    // parameters are sent when the success event is performed
                                    // below.
                                    ReAuthPerformer.addReauthParams(requestData, reAuthResult)
                                }
                            } else if (eventData is RequestEventData) {
                                if (eventData.method?.equals("get", ignoreCase = true) != true) {
                                    ReAuthPerformer.addReauthParams(eventData, reAuthResult)
                                }
                            }
                        }
                        flox.performEvent(event)
                    }
                } else {
                    reAuthData.errorEvent.let { flox.performEvent(it) }
                }
            }
        }
    }
}
