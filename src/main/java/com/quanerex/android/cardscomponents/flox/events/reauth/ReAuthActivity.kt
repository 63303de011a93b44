/*
 * Runs the legacy re-authentication step for a Flox event. It reads the event data and the Flox
 * module from the launching intent, starts the reauth flow and waits for its result. On success it
 * copies the reauth token, id and operation id into the body of a non-GET request in the success
 * event. It then performs that event on the screen registered for the module and may record a
 * per-user flag in shared preferences. On any other result it performs the error event instead,
 * and the activity finishes once the reauth result arrives.
 */
package com.quanerex.android.cardscomponents.flox.events.reauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardscomponents.flox.custom.reference.manager.ReferenceManager
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult

/**
 * Launches the re-authentication flow and forwards its result as Flox events.
 */
@Deprecated("Use ReAuthEventPerformer instead")
class ReAuthActivity : AppCompatActivity() {

    /**
     * Both fields are set in onCreate from intent extras and read in onActivityResult, so nothing
     * may touch them before onCreate runs.
     */
    lateinit var eventData: ReAuthEventDataLegacy
    lateinit var floxModule: String

    companion object {
        /**
         * Request code used to start the reauth flow; onActivityResult ignores results that carry
         * any other code.
         */
        private const val REAUTHRESULTCODE = 101
        private const val EXTRA_EVENT_DATA = "extra_event_data"
        private const val FLOX_MODULE = "flox_module"

        /**
         * Adds each non-null reauth value as a body parameter of the request. A null value leaves
         * its key out, and if bodyParams is null nothing is added.
         */
        private fun appendReauthParameters(request: RequestEventData, reAuthData: ReauthResult) {
            // Local helper that adds the receiver to the request body and returns it unchanged.
            fun FloxRequestParameter.addToBody() = also { request.bodyParams?.add(it) }
            reAuthData.reauthToken?.let {
                FloxRequestParameter(FloxRequestParameter.Builder().apply {
                    key = "reauth_token"
                    value = it
                }).addToBody()
            }
            reAuthData.reauthId?.let {
                FloxRequestParameter(FloxRequestParameter.Builder().apply {
                    key = "reauth_id"
                    value = it
                }).addToBody()
            }

            // The operation id is sent as the audience ("aud") parameter.
            reAuthData.operationId?.let {
                FloxRequestParameter(FloxRequestParameter.Builder().apply {
                    key = "aud"
                    value = it
                }).addToBody()
            }

        }
    }

    @Suppress("deprecation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or mistyped extra throws IllegalStateException and stops the activity at
        // creation.
        eventData = (intent.getSerializableExtra(EXTRA_EVENT_DATA) as?
                ReAuthEventDataLegacy) ?: error("Required FloxBiometricsEventData was null.")
        floxModule = (intent.getSerializableExtra(FLOX_MODULE)
                as? String) ?: error("Required Flox Module was null.")

        // Launches only on first creation, because after a recreation the reauth flow is already
        // running and its result still reaches onActivityResult. Without an operation id no flow
        // is started.
        if (savedInstanceState == null) {
            eventData.operationId?.let { operationId ->
                OperationInformation.Builder(operationId)
                    .build()
                    .let {
                        ReauthLauncher().startReauthFromActivity(this, it, REAUTHRESULTCODE)
                    }
            }
        }
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (REAUTHRESULTCODE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Null when the extra is absent or is not a ReauthResult; then no parameters are
                // appended, but the success event still runs.
                val reAuthOk = intent?.getSerializableExtra("reauth_result") as? ReauthResult

                eventData.successEvent?.let { floxEvent ->
                    floxEvent.data?.let { data ->
                        reAuthOk?.let { reAuth ->
                            when (data) {
                                is ExecuteEventsData -> {
                                    val size = data.events.size
                                    var appendHasDoneWithGETMethod = false
                                    var count = 0
                                    // Walks the events in order and stops after the first request
                                    // whose method is not GET. With events [GET, POST, PUT], only
                                    // the POST gets the parameters, and if every request is GET
                                    // none does.
                                    while (!appendHasDoneWithGETMethod && count < size) {
                                        val singleEvent = data.events[count]
                                        val singleEventData = singleEvent.data
                                        if (singleEventData is RequestEventData &&
                                            !singleEventData.method.equals("get", ignoreCase = true)
                                        ) {
                                            appendReauthParameters(
                                                singleEvent.data as RequestEventData,
                                                reAuth
                                            )
                                            appendHasDoneWithGETMethod = true
                                        }
                                            count++
                                        }
                                    }
                                is RequestEventData -> {
                                    // A GET request is left untouched; any other method receives
                                    // the parameters.
                                    if (!data.method.equals("get", ignoreCase = true)) {
                                        appendReauthParameters(data, reAuth)
                                    }
                                }
                            }
                        }
                    }

                    // Runs after the parameters are appended, so the performed event carries them.
                    // If no reference is registered for the module, nothing is performed.
                    ReferenceManager.getScreenReferenceManager()
                        .getReference(floxModule)?.performEvent(floxEvent)
                    // Stores true under the storage key, an underscore and the current user id, so
                    // key "card" with user id "42" gives "card_42".
                    eventData.keyLocalStorage?.let {
                        getSharedPreferences(
                            "Cards_SharedPreferences",
                            Context.MODE_PRIVATE
                        )
                            .edit()
                            .putBoolean("${it}_" + AuthenticationFacade.getUserId(), true)
                            .apply()
                    }
                }

            } else {

                // Every non-OK result code, including a cancelled flow, lands here. With no error
                // event, nothing is performed.
                ReferenceManager.getScreenReferenceManager().getReference(floxModule).let { reference ->
                    eventData.errorEvent?.let {
                        reference?.performEvent(it)
                        // An "exit" error event also closes the current screen.
                        if (it.type == "exit") {
                            reference?.closeScreen()
                        }
                    }
                }
            }

            // Reached only when the request code matches, so results for other request codes leave
            // the activity open.
            finish()
        }
    }
}
