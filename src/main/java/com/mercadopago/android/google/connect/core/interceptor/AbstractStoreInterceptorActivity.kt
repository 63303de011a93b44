/*
 * Intercepts an incoming connect request and either forwards it to WalletConnectActivity and
 * relays that activity's result back, or checks the caller and starts the connect flow. On the
 * second path, openConnectFlow takes one of two branches. If a user is logged in, it starts an
 * in-app VIEW intent carrying the incoming extras, the gsp query values, and a user agent and
 * language supplied by subclasses. Otherwise it opens login and waits on the "login_finish" event,
 * and a successful login re-enters openConnectFlow through onLoginSuccess. It can also overwrite
 * the global ConnectConstants.BASE_URL, which WebviewActivity reads later.
 */
package com.mercadopago.android.google.connect.core.interceptor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.logging.TrackLogger
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.event.LoginFinishSubscriber
import com.quanerex.android.login.listeners.LoginListener
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wc_google_lib.wc_google_lib.presentation.WalletConnectActivity
import com.mercadopago.android.google.connect.core.ConnectStrings
import com.mercadopago.android.google.connect.core.constants.ConnectConstants
import com.mercadopago.android.google.connect.core.constants.ConnectTrackingEvent
import com.mercadopago.android.google.connect.core.suscribers.ReopenSubscriber
import com.mercadopago.android.google.connect.core.validator.CallerValidator

@Suppress("UnsafeImplicitIntentLaunch")
abstract class AbstractStoreInterceptorActivity : AppCompatActivity(), LoginListener {

    /**
     * Built with this activity as its LoginListener; subscribed to "login_finish" only while no
     * user is logged in, and unsubscribed once the logged-in branch runs.
     */
    val loginFinishSubscriber = LoginFinishSubscriber(this)
    /**
     * Subscribed to "reopen-google-connect" each time the logged-in branch starts the flow, and
     * reruns openConnectFlow when that event fires.
     */
    val reopenSubscriber = ReopenSubscriber { openConnectFlow() }
    /**
     * Assigned only on the feature-flag path of onCreate; the validation path never initializes
     * it.
     */
    lateinit var webViewLauncher: ActivityResultLauncher<Intent>

    /**
     * Re-entered after login and on reopen events, so each logged-in run rebuilds the intent from
     * the current getIntent().
     */
    fun openConnectFlow() {
        if (AuthenticationFacade.isUserLogged()) {
            //stop listening for login result
            EventBus.unsubscribe("login_finish", loginFinishSubscriber)
            //declare a uri builder
            val uriBuilder = Uri.Builder()
                .scheme(resources.getString(ConnectStrings.google_connect_core_scheme_mp))
                .authority(resources.getString(ConnectStrings.google_connect_core_host_webview))
                .path("/")
            //build uri
            val uri = uriBuilder.build()
            //create intent and set complete data
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val siteId = AuthenticationFacade.getSiteId()
            // The site id is compared ignoring case; for other sites BASE_URL keeps whatever value
            // ConnectConstants already holds.
            if (siteId != null && siteId.equals("MLM", true)) {
                // Global state read by WebviewActivity.handleIntent; the format appends
                // "/mx/mobile?gspMajorVersion=1" to the authenticate endpoint.
                ConnectConstants.BASE_URL = String.format(
                    "%s/mx/mobile?%s=%s",
                    "https://wallet-integrator.example/wallet_integrator/v1/authenticate",
                    "gspMajorVersion",
                    "1"
                )
            }
            // Copies every extra from the launching intent first, so the query-derived values
            // below are only used when no extra of that name already exists.
            intent.putExtras(getIntent())
            intent.putExtra("USER_AGENT", getUserAgent())
            intent.putExtra("ACCEPT_LANGUAGE", getAcceptLanguage())
            // Swaps in the incoming query, e.g. "?gspAuthenticationRequest=abc&x=1" yields authReq
            // "abc", which is added only if the extra is missing.
            if (intent.data != null && getIntent().data != null) {
                val uriToAdd = intent.data!!.buildUpon()
                    .encodedQuery(getIntent().data!!.query)
                    .build()
                val authReq = uriToAdd.getQueryParameter("gspAuthenticationRequest")
                if (!authReq.isNullOrEmpty() && intent.getStringExtra("gspAuthenticationRequest") == null) {
                    intent.putExtra("gspAuthenticationRequest", authReq)
                }
                val assocId = uriToAdd.getQueryParameter("gspAssociationId")
                if (!assocId.isNullOrEmpty() && intent.getStringExtra("gspAssociationId") == null) {
                    intent.putExtra("gspAssociationId", assocId)
                }
            }
            // Restricts the implicit VIEW intent to this app's own package, so only an in-app
            // handler can receive the copied extras.
            intent.setPackage(packageName)
            // Subscribed before starting the activity so a reopen event raised by the started
            // screen is not missed.
            EventBus.subscribe("reopen-google-connect", reopenSubscriber)
            startActivity(intent)
        } else {
            //listen for result
            EventBus.subscribe("login_finish", loginFinishSubscriber)
            EventBus.subscribe("login_finish", loginFinishSubscriber)
            //declare a login intent
            val intent = SafeIntent(applicationContext, Uri.parse("meli://login"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("REGISTRATION_URI", Uri.EMPTY)
            startActivity(intent)
        }
    }

    /**
     * The user is now logged in, so this call takes the first branch and stops listening for login
     * results.
     */
    override fun onLoginSuccess() {
        openConnectFlow()
    }

    override fun onLoginFailure() {
        //Not needed
    }

    abstract fun getUserAgent(): String

    abstract fun getAcceptLanguage(): String

    companion object {
        /**
         * Same value as RESULT_CANCELED; reported when caller validation throws a
         * SecurityException.
         */
        const val NO_RESULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentReceivedEvent = ConnectTrackingEvent("/google_connect/lib/intent_received")
        // send() runs either way; data and logging are attached only when the event has params.
        MeliDataTracker.trackEvent(intentReceivedEvent.path).apply {
            if (intentReceivedEvent.params.isNotEmpty()) {
                withData(intentReceivedEvent.params)
                TrackLogger.log(intentReceivedEvent.params)
            }
        }.send()

        // Defaults to false when the flag value is unavailable, which selects the
        // caller-validation path.
        if(FeatureFlagChecker.isFeatureEnabled("mobile_google_connect_android", false)) {
            val authenticationRequest = intent.getStringExtra("gspAuthenticationRequest")
            val associationId = intent.getStringExtra("gspAssociationId")
            // Must be registered during onCreate, before the activity is started; the callback
            // passes the result code and data through, reports RESULT_CANCELED when no data came
            // back, and always finishes.
            webViewLauncher = registerForActivityResult(StartActivityForResult()) { result ->
                val data = result.data
                if (data != null) {
                    setResult(result.resultCode, data)
                } else {
                    setResult(RESULT_CANCELED)
                }
                finish()
            }
            val walletConnectIntent = SafeIntent(this)
            walletConnectIntent.putExtra(
                "gspAuthenticationRequest",
                authenticationRequest
            )
            walletConnectIntent.putExtra(
                "gspAssociationId",
                associationId
            )
            walletConnectIntent.setClass(this@AbstractStoreInterceptorActivity, WalletConnectActivity::class.java)
            webViewLauncher.launch(walletConnectIntent)
        } else {
            // SecurityException is caught before the general Exception, which would otherwise also
            // match it; a failed check reports 0 and other errors report 1, and both return before
            // the flow opens.
            try {
                CallerValidator.shieldedValidate(this)
            } catch (exception: SecurityException) {
                CrashTracker.trackException(TrackableException("Couldn't certificate that caller app its from google!", exception))
                setResult(NO_RESULT_CODE)
                finish()
                return
            } catch (exception: Exception) {
                CrashTracker.trackException(TrackableException("Unexpected error in validations!", exception))
                setResult(1)
                finish()
                return
            }

            openConnectFlow()
        }
    }
}
