/*
 * Runs a native reauth step for a Flox flow, then drives the flow's success or error events from
 * its outcome. onCreate reads the event data and Flox module name from the intent, observes
 * viewModel.events, and launches ReauthLauncher on first creation. onActivityResult finds the Flox
 * instance in FloxReferences by module name. On success it attaches the reauth result to non-GET
 * requests before performing each success event; on any other result code it performs the error
 * events. Either branch hands a result action to viewModel.events, and the observer finishes this
 * activity when it sees one.
 */
package com.quanerex.android.cardsnfcwallets.flows.reauth.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.quanerex.android.cardsnfcwallets.commons.reference.FloxHolder
import com.quanerex.android.cardsnfcwallets.commons.reference.FloxReferences
import com.quanerex.android.cardsnfcwallets.flows.reauth.domain.ReAuthEventsActions
import com.quanerex.android.cardsnfcwallets.flows.reauth.view.event.ReAuthEventData
import com.quanerex.android.cardsnfcwallets.flows.reauth.viewmodel.ReAuthViewModel
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.ReauthOperation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import timber.log.Timber

class ReAuthActivity : AbstractActivity() {
    companion object {
        /**
         * The same code is passed to launch in onCreate and checked in onActivityResult, so both
         * must agree.
         */
        private const val REAUTH_REQUEST_CODE = 101

        private const val REAUTH_RESULT_EXTRA = "reauth_result"

        /**
         * Callers must put a ReAuthEventData here; onCreate fails without it.
         */
        const val EXTRA_EVENT_DATA = "extra_event_data"

        /**
         * Callers must put the module name String here, the key used to find the Flox in
         * FloxReferences.
         */
        const val EXTRA_FLOX_MODULE = "flox_module"
    }

    private var eventData: ReAuthEventData? = null

    private var floxModule: String? = null

    private val viewModel: ReAuthViewModel by viewModels()

    /**
     * Any other value on viewModel.events leaves the activity open.
     */
    private val observer = Observer<Any?> {
        when (it) {
            is ReAuthEventsActions.OnResultSuccess, is ReAuthEventsActions.OnResultError -> finish()
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes get only the default handling from super.
        if (requestCode == REAUTH_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // result is null if the extra is absent or not a ReauthResult; events are then
                    // still performed, just without the result attached.
                    val result = data?.getSerializableExtra(REAUTH_RESULT_EXTRA) as? ReauthResult
                    // With no module nothing runs, not even OnResultSuccess, so the observer never
                    // finishes this activity.
                    floxModule?.let { module ->
                        val holder = FloxReferences.references[module]?.let { flox -> FloxHolder(flox) }
                        // Every success event is performed in order, whatever its type; only
                        // "request" events may first receive the result.
                        eventData?.successEvents?.forEach { event ->
                            if (event.type == "request") {
                                val eventPayload = event.data
                                if (eventPayload != null && result != null) {
                                    if (eventPayload is ExecuteEventsData) {
                                        // The reauth result goes to the first request that is not a GET
                                        eventPayload.events.firstOrNull { nested ->
                                            (nested.data as? RequestEventData)?.let {
                                                // The match ignores case, so for nested requests
                                                // [GET, POST, PUT] only the POST gets the result.
                                                !it.method.equals("get", true)
                                            } ?: false
                                        }?.let { nested ->
                                            ReAuthViewModel.addData(nested.data as RequestEventData, result)
                                        }
                                    } else if (eventPayload is RequestEventData) {
                                        // A lone request receives the result only when its method
                                        // is not GET in any casing.
                                        if (!eventPayload.method.equals("get", true)) {
                                            ReAuthViewModel.addData(eventPayload, result)
                                        }
                                    }
                                }
                            }

                            // If no Flox is registered for the module, holder is null and the
                            // event is skipped silently.
                            holder?.let {
                                it.flox?.performEvent(event) ?: Timber.b(
                                    "Could not execute event $event. Flox is null."
                                )
                            }
                        }
                        // Sent after the loop, so all success events have been handed to Flox
                        // before this activity finishes.
                        viewModel.events.j(ReAuthEventsActions.OnResultSuccess)
                    }
                }

                else -> floxModule?.let { module ->
                    val holder = FloxReferences.references[module]?.let { flox -> FloxHolder(flox) }
                    // Covers RESULT_CANCELED and every other non-OK code.
                    holder?.let {
                        val errorEvents = eventData?.errorEvents
                        it.flox?.performEvents(errorEvents) ?: Timber.b(
                            "Could not execute event $errorEvents. Flox is null."
                        )
                    }
                    // Sent even when no Flox was found, so this activity still finishes.
                    viewModel.events.j(ReAuthEventsActions.OnResultError)
                    holder?.let {
                        // Also closes the Flox's own screen, beyond this activity, which the
                        // observer finishes.
                        it.flox?.safeActivity?.finish() ?: Timber.b("Could not close screen. Flox is null.")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException when the extra is missing or of the wrong
        // type, so creation fails.
        eventData =
            checkNotNull(intent.getSerializableExtra(EXTRA_EVENT_DATA) as? ReAuthEventData)
        floxModule =
            checkNotNull(intent.getSerializableExtra(EXTRA_FLOX_MODULE) as? String)

        // Bound to this activity's lifecycle and registered before the launch, so a later result
        // action can finish the activity.
        viewModel.events.observe(this, observer)
        // A recreated activity has a saved state, so it does not start a second reauth.
        if (savedInstanceState == null) {
            eventData?.operationId?.let {
                // Nothing is launched when operationId is null.
                ReauthLauncher().launch(this, ReauthOperation(operationId = it).operationId, REAUTH_REQUEST_CODE)
            }
        }
    }
}
