/*
 * Coordinates single sign-on. On construction it subscribes itself to
 * "single_sign_on_event_topic". askForSession starts SingleSignOnActivity and counts the started
 * intents, and onEvent receives SingleSignOnIntentResultEvent bundles from the dispatcher. Each
 * received event is buffered by getFinalResult until the running-intent counter drops to zero; the
 * highest-ordered buffered event is then reported to authenticationManager as success or failure.
 * triggerSingleSignOnIntents runs a factory-built service action off the main thread, and stop
 * removes the subscription.
 */
package com.quanerex.android.authentication

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.android.authentication.dispatcher.proxy.DispatcherProxyImplementer
import com.quanerex.android.authentication.dispatcher.proxy.DispatcherProxyInterface
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import com.quanerex.android.authentication.sso.SingleSignOnServiceComponents
import com.quanerex.android.authentication.sso.data.model.SingleSignOnServiceResource
import com.quanerex.android.authentication.sso.domain.factory.SingleSignOnServiceActionFactory
import com.quanerex.android.authentication.tracking.SingleSignOnEventTracker
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
class SingleSignOnManager internal constructor(
    private val applicationContext: Context,
    private val dispatcherProxy: DispatcherProxyInterface,
    private val schedulerProvider: BaseSchedulerProvider,
    private val singleSignOnEventTracker: SingleSignOnEventTracker,
    private val authenticationManager: AuthenticationManager,
    private val singleSignOnServiceActionFactory: SingleSignOnServiceActionFactory
) : EventListener2 {

    /**
     * Number of started SSO intents whose results have not yet arrived; askForSession resets it,
     * each startActivity raises it, and getFinalResult lowers it once per received result.
     */
    @get:Suppress("VisibleForTests")
    internal val runningSingleSignOnIntents: AtomicInteger
    /**
     * Holds the results received in the current round; it is emptied each time a final result is
     * picked.
     */
    private val singleSignOnIntentResults: MutableList<SingleSignOnIntentResultEvent>

    companion object {
        private const val TRACK_START_TYPE = "start"
        private const val TRACK_FINISH_TYPE = "finish"
        private const val ERROR_DESERIALIZING_SSO_BUNDLE = "Error deserializing SSO bundle from event"

        const val TIMESTAMP_KEY = "timestamp"
        const val USER_ID_KEY = "user_id"
        const val SESSION = "session"
        const val SECRET_KEY = "secret_key"
        const val DEVICE_SIGNING_DATA = "device_signing_data"
        const val APP_ID_KEY = "app_id"
        const val DEVICE_ID_KEY = "device_id"
        const val TICKET_SSO_KEY = "ticket"
        const val IS_DEVICE_SIGNING_ENABLED_KEY = "is_device_signing_enabled"

        // SingleSignOnService reads this key and PROOF_OF_IDENTITY from its incoming intent.
        const val SINGLE_SIGN_ON_ACTION_KEY = "sso_action"
        const val PROOF_OF_IDENTITY = "proofOfIdentity"
    }

    init {
        runningSingleSignOnIntents = AtomicInteger(0)
        singleSignOnIntentResults = LinkedList()
        // Subscribing here means results are delivered from construction onward, until stop is
        // called.
        dispatcherProxy.subscribe("single_sign_on_event_topic", this)
    }

    /**
     * Wires the default collaborators, taking AuthenticationManager from its shared instance.
     */
    constructor(applicationContext: Context) : this(
        applicationContext,
        DispatcherProxyImplementer(),
        SchedulerProvider(),
        SingleSignOnEventTracker(),
        AuthenticationManager.getInstance(),
        SingleSignOnServiceActionFactory()
    )

    /**
     * Returns null while results are still outstanding. Example: one started activity leaves the
     * counter at 1; the first event lowers it to 0, so the buffer is sorted and its last element
     * returned. An event arriving with the counter already at 0 takes it to -1, which also counts
     * as final.
     */
    private fun getFinalResult(event: SingleSignOnIntentResultEvent): SingleSignOnIntentResultEvent? {
        singleSignOnIntentResults.add(event)

        //Check if all the registered events for this instance have arrived and then filter for the correct one.
        val runningIntents = runningSingleSignOnIntents.decrementAndGet()
        if (runningIntents <= 0) {
            // Sorting uses the natural ordering of SingleSignOnIntentResultEvent, so lastOrNull
            // picks the greatest element under that ordering.
            Collections.sort(
                singleSignOnIntentResults
            )
            val finalResult: SingleSignOnIntentResultEvent? =
                singleSignOnIntentResults.lastOrNull()
            // Clearing keeps this round's results out of the next round.
            singleSignOnIntentResults.clear()
            return finalResult
        }

        return null
    }

    fun askForSession(activity: Activity? = null) {
        // Falls back to the application context; the intent carries FLAG_ACTIVITY_NEW_TASK, so it
        // can be started from a non-activity context.
        val context: Context = activity ?: applicationContext

        singleSignOnEventTracker.trackSessionRequest(TRACK_START_TYPE)
        // Starts a new round and discards any earlier count; results already buffered are not
        // cleared here.
        runningSingleSignOnIntents.set(0)
        val singleSignOnIntent = getSingleSignOnIntent()
        // The package lookup runs on the io dispatcher; only startActivity switches to the ui
        // dispatcher.
        CoroutineScope(schedulerProvider.io()).launch {
            // Proceeds only when exactly one activity matches. With zero or several matches, the
            // request is tracked as finished with an error message and no activity starts.
            if (resolveIntent(singleSignOnIntent)) {
                singleSignOnIntent.putExtra(IS_DEVICE_SIGNING_ENABLED_KEY, true)

                withContext(schedulerProvider.ui()) {
                    context.startActivity(singleSignOnIntent)
                    // The counter rises only after startActivity returns.
                    runningSingleSignOnIntents.incrementAndGet()
                }
            } else {
                singleSignOnEventTracker.trackSessionRequest(
                    TRACK_FINISH_TYPE,
                    "SSO Problem to resolve the application package"
                )
            }
        }
    }

    /**
     * Builds an explicit intent to SingleSignOnActivity, restricted to this app's own package.
     */
    private fun getSingleSignOnIntent(): Intent =
        Intent(applicationContext, SingleSignOnActivity::class.java)
            .setPackage(applicationContext.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

    private fun resolveIntent(intent: Intent): Boolean {
        val packageManager = applicationContext.packageManager
        return packageManager.queryIntentActivities(intent, 0).size == 1
    }

    /**
     * Any exception while reading or reporting the event is logged and reported as an
     * UNKNOWN_ERROR failure. A bundle value that is not a SingleSignOnIntentResultEvent yields
     * null and is ignored.
     */
    override fun onEvent(bundle: Bundle) {
        try {
            val event: SingleSignOnIntentResultEvent? = try {
                when {
                    // If the typed getSerializable read throws, the catch repeats the
                    // lookup with the same key.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        bundle.getSerializable(
                            "single_sign_on_intent_result_event_key", SingleSignOnIntentResultEvent::class.java
                        )
                    else -> bundle.getSerializable("single_sign_on_intent_result_event_key")
                        as? SingleSignOnIntentResultEvent
                }
            } catch (e: Exception) {
                bundle.getSerializable("single_sign_on_intent_result_event_key")
                    as? SingleSignOnIntentResultEvent
            }

            // Stays null until the last outstanding result arrives, so earlier events produce no
            // callback.
            val finalEvent = event?.let { getFinalResult(it) }

            finalEvent?.let {
                val session = it.session
                val deviceSigningData = it.deviceSigningData
                val secretKey = it.secretKey

                // Success needs a session or device signing data; a secret key alone does not
                // count. Failure uses the event's error, or UNKNOWN_ERROR when it has none.
                if (session == null && deviceSigningData == null) {
                    authenticationManager.onSingleSignOnFailure(
                        it.error ?: AuthenticationError.UNKNOWN_ERROR
                    )
                } else {
                    authenticationManager.onSingleSignOnSuccess(
                        session,
                        secretKey,
                        deviceSigningData
                    )

                    // Only the success path is tracked as a final result.
                    singleSignOnEventTracker.trackFinalResult(true)
                }
            }
        } catch (e: Exception) {
            Log.error(this@SingleSignOnManager)
            authenticationManager.onSingleSignOnFailure(AuthenticationError.UNKNOWN_ERROR)
        }
    }

    override fun engineClass(): Class<out Any> = BaseEventDispatcher::class.java

    /**
     * Sets the delivery mode the dispatcher uses for onEvent.
     */
    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    /**
     * After this call the manager no longer receives result events.
     */
    fun stop() {
        dispatcherProxy.unsubscribe("single_sign_on_event_topic", this)
    }

    /**
     * Fire-and-forget: the action runs in a new coroutine on the io dispatcher and its outcome is
     * not reported back to the caller.
     */
    fun triggerSingleSignOnIntents(
        action: SingleSignOnAction,
        session: Session?,
        secretKey: ByteArray?
    ) {
        CoroutineScope(schedulerProvider.io()).launch {
            val componentName = SingleSignOnServiceComponents(applicationContext)
            // A PendingIntent's creator package identifies the app that created it;
            // SingleSignOnService reads that package from the PendingIntent it receives as proof
            // of identity.
            val intent = PendingIntent.getService(
                applicationContext, 0, Intent(),
                PendingIntent.FLAG_IMMUTABLE
            )
            val resource = SingleSignOnServiceResource(
                serviceStrategy = componentName, pendingIntent = intent, singleSignOnAction = action
            )

            // The factory picks the concrete action from the resource, the session and the secret
            // key.
            val singleSignOnServiceAction = singleSignOnServiceActionFactory.get(resource, session, secretKey)
            singleSignOnServiceAction.execute(applicationContext)
        }
    }
}
