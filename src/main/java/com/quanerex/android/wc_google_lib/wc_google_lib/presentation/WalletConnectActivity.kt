/*
 * Handles a Google wallet connect request by tracking each step and reacting to actions collected
 * from the view model. The default action opens a webview deep link that carries the
 * authentication request and an optional association id. It registers an interceptor that copies
 * the web flow's result into the intent returned to the caller once the launched activity
 * finishes. The alternate action starts login through a deep link, with the user's email prefilled
 * when it can be read. A successful login starts the agreement flow through the view model, and a
 * failed login closes the activity.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.internal.mlkit_vision_face.A0
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.event.LoginLoadingEventListener
import com.quanerex.android.login.listeners.LoginSuccessListener
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wc_google_lib.wc_google_lib.MPConnectTrack
import com.quanerex.android.wc_google_lib.wc_google_lib.MPConnectTracker
import com.quanerex.android.wc_google_lib.wc_google_lib.interceptors.GspResultInterceptor

import kotlinx.coroutines.launch

import org.json.JSONObject

open class WalletConnectActivity : AppCompatActivity(), LoginSuccessListener {

    /**
     * Registered in onCreate. Its callback ignores the webview's own result, sets RESULT_OK with
     * resultIntent and closes the activity.
     */
    private lateinit var webViewLauncher: ActivityResultLauncher<Intent>
    /**
     * Keeps a reference to the subscriber registered on the event bus topic for the web flow's
     * return.
     */
    private var resultInterceptor: GspResultInterceptor? = null
    /**
     * Assigned just before the webview launches. The interceptor fills it, and the launcher
     * callback hands it back as the activity result.
     */
    private var resultIntent: SafeIntent? = null
    private val loginEventListener = LoginLoadingEventListener(this)
    private val viewModel = WalletConnectViewModel()

    /**
     * Maps the site id to the regional host prefix. Any other site id, or none, uses "br".
     */
    private val countryCodes = mapOf(
        "MLB" to "br",
        "MLM" to "mx"
    )

    /**
     * Detaches the login listener so later login_finish events are ignored, then asks the view
     * model to start the agreement flow.
     */
    override fun onLoginSuccess() {
        MPConnectTracker(path = "/wallet_connect/google/login/success", trackType = MPConnectTrack.TrackType.EVENT).send()
        EventBus.unregister("login_finish", loginEventListener)
        viewModel.startAgreementVinculationFlow()
    }

    /**
     * Also detaches the listener, then closes without calling setResult, so the caller gets the
     * default cancelled result.
     */
    override fun onLoginError() {
        MPConnectTracker(path = "/wallet_connect/google/login/failure", trackType = MPConnectTrack.TrackType.EVENT).send()
        EventBus.unregister("login_finish", loginEventListener)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MPConnectTracker(path = "/wallet_connect/google/user_selects_add_mp", trackType = MPConnectTrack.TrackType.EVENT).send()
        // Registered during onCreate, before the activity is started, as the Activity Result API
        // requires.
        webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        val intent = SafeIntent(this)

        intent.putExtra("gspResult", "201")
        intent.putExtra("gspAuthenticationResponse", "201")

        // Collection runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.viewAction.collect { action ->
                when (action) {
                    GoogleLibPresenterDefault.INSTANCE -> {
                        val returnIntent = SafeIntent(this@WalletConnectActivity)
                        // The association id is optional. A missing extra becomes empty, which
                        // sets the tracking flag to false and leaves out the query parameter.
                        val gspAssociationId = this@WalletConnectActivity.intent.getStringExtra("gspAssociationId").orEmpty()
                        val hasAssociation = gspAssociationId.isNotEmpty()
                        MPConnectTracker(
                            path = "/wallet_connect/google/webview_screen",
                            trackType = MPConnectTrack.TrackType.VIEW,
                        ).apply {
                            data["has_association_id"] = hasAssociation
                            send()
                        }
                        // Collects the result returned from the web flow into the intent handed back to the caller
                        val interceptor = GspResultInterceptor { gspResult, authResponse ->
                            returnIntent.putExtra("gspResult", gspResult)
                            returnIntent.putExtra("gspAuthenticationResponse", authResponse)
                        }
                        resultInterceptor = interceptor
                        // Registered before the launch, so a result posted on this topic while the
                        // webview is open reaches returnIntent before the launcher callback
                        // returns it.
                        EventBus.register("wallet_connect/google/return", interceptor)

                        val gspAuthenticationRequest = this@WalletConnectActivity.intent.getStringExtra("gspAuthenticationRequest").orEmpty()

                        // The rollout flag defaults to off, which chooses the authorize endpoint;
                        // turning it on chooses the onboarding page.
                        val webPath = if (FeatureFlagChecker.isFeatureEnabled("WALLET_CONNECT_FRONTEND_ROLLOUT", false)) {
                            "/wallet-connect/vinculation/onboarding"
                        } else {
                            "/v1/wallet_agreement/authorize/authenticate"
                        }
                        // Example: site id MLM gives the mx host, while an unmapped site id falls
                        // back to br.
                        val baseUrl = "https://${countryCodes[AuthenticationFacade.getSiteId()] ?: "br"}.wallet.example"

                        // The web page address is nested as the url query parameter of the app's
                        // webview deep link, so its own query string is encoded inside that
                        // parameter.
                        val url = Uri.parse("walletapp://webview/").buildUpon()
                        val webViewUrl = Uri.parse("$baseUrl$webPath").buildUpon()
                            .appendQueryParameter("gspAuthenticationRequest", gspAuthenticationRequest)
                            .also {
                                if (gspAssociationId.isNotEmpty()) {
                                    it.appendQueryParameter("gspAssociationId", gspAssociationId)
                                }
                            }
                            .appendQueryParameter("screens_group", "wc_group")
                            .appendQueryParameter("sniffing_attempted", "google_intent")
                            .appendQueryParameter("open_app_source", "google_intent")
                            .build()
                        val data = url.appendQueryParameter("url", webViewUrl.toString()).build()
                        val nativeIntent = Intent(Intent.ACTION_VIEW, data)
                        resultIntent = returnIntent
                        webViewLauncher.launch(nativeIntent, null)
                    }

                    GoogleLibPresenterAlternate.INSTANCE -> {
                        // Registered before login starts so the login_finish event reaches the
                        // listener built with this activity.
                        EventBus.register("login_finish", loginEventListener)
                        // If the bundle or any step in this chain is null, toString yields "null".
                        // JSONObject cannot parse that, so the plain login link below is used.
                        val json = this@WalletConnectActivity.intent.extras?.getBundle("methodData")?.let { A0.b(it) }?.values?.firstOrNull().toString()

                        MPConnectTracker(path = "/wallet_connect/google/login/start", trackType = MPConnectTrack.TrackType.EVENT).send()

                        // A JSON parse failure or a missing email key falls back to the login link
                        // with no prefilled user.
                        val deepLinkUri = try {
                            val dataObj = JSONObject(json)
                            Uri.parse("marketapp://login")
                                .buildUpon()
                                .appendQueryParameter("user", dataObj.getString("email"))
                                .build()
                        } catch (e: Exception) {
                            Uri.parse("marketapp://login")
                        }

                        val loginIntent = SafeIntent(applicationContext, deepLinkUri)
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        loginIntent.putExtra("REGISTRATION_URI", Uri.EMPTY)
                        startActivity(loginIntent)
                    }
                }
            }
        }
    }
}
