/*
 * Handles the outcome of the re-auth screen and runs the follow-up events carried in
 * ReAuthEventData. On RESULT_OK it reads a ReauthResult from the intent and adds its parameters to
 * non-GET requests inside "request" success events. It then performs every success event. Any
 * other result code performs the error events instead.
 */
package com.quanerex.android.cardsnfcwallets.flows.reauth.view.event

import android.app.Activity
import android.content.Intent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener
import com.quanerex.android.security.native_reauth.domain.ReauthResult

class ReAuthResultListener internal constructor(
    private val performer: ReAuthPerformer,
    private val eventData: ReAuthEventData,
    private val flox: Flox
) : ActivityResultListener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ReAuthPerformer.REAUTH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing or differently typed extra yields null. The success events still run,
                // but without re-auth parameters.
                val result = data?.getSerializableExtra("reauth_result") as? ReauthResult
                eventData.successEvents?.forEach { event ->
                    if (event.type == "request" && event.data != null) {
                        if (result != null) {
                            if (event.data is ExecuteEventsData) {
                                // Only the first non-GET request in the batch gets the parameters.
                                // For example, with GET, POST and PUT, only the POST is changed.
                                val firstNoneGetRequest = (event.data as ExecuteEventsData).events.firstOrNull {
                                    it.data is RequestEventData && !(it.data as RequestEventData).method.equals("get", true)
                                }

                                firstNoneGetRequest?.apply {
                                    ReAuthPerformer.addReauthParams(this.data as RequestEventData, result)
                                }
                            } else if (event.data is RequestEventData) {
                                val eventData = event.data as RequestEventData
                                // The method check ignores case, so "GET" and "get" are both
                                // skipped.
                                if (!eventData.method.equals("get", true)) {
                                    ReAuthPerformer.addReauthParams(eventData, result)
                                }
                            }
                        }
                    }
                    // Every success event is performed, whether or not parameters were added to
                    // it.
                    flox.performEvent(event)
                }
            } else {
                // Any result code other than RESULT_OK leads here.
                with(performer) {
                    flox.performEvents(eventData.errorEvents)
                }
            }
        }
    }
}
