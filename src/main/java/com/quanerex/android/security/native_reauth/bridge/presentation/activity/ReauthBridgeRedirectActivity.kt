/*
 * Reads operation, reauth, redirect and callback values from the deep link that opened the
 * activity, opens the redirect link for a result, and hands that result and any later native
 * reauth result to the view model. The view model answers through navigationAction, which a
 * lifecycle-bound collector turns into one of four moves: open the callback link with a token,
 * cancel, go home, or start the native reauth screen. The fields read in onCreate are used later
 * by the collector, and the collector is launched before initData and the first launch.
 */
package com.quanerex.android.security.native_reauth.bridge.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_face.l5
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.personvalidation.preloading.infrastructure.datasource.SwitchedSupplier
import com.quanerex.android.security.native_reauth.bridge.model.BridgeState
import com.quanerex.android.security.native_reauth.bridge.presentation.viewmodel.ReauthBridgeRedirectViewModel
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.infrastructure.adapter.ReauthActivityAdapter
import com.quanerex.android.security.native_reauth.ui.utils.ViewModelFactoryProvider
import com.quanerex.android.security.native_reauth.ui.utils.ViewModelStoreProducer
import kotlinx.coroutines.launch

/**
 * Activity that acts as a bridge for reauthentication flows between web and native environments.
 * Handles redirects and reauthentication state through a ViewModel.
 */
class ReauthBridgeRedirectActivity : AbstractActivity() {

    /**
     * Created lazily on first access through the given store producer and factory, so the
     * collector and initData share one instance.
     */
    private val viewModel: ReauthBridgeRedirectViewModel by ViewModelLazy(
        ReauthBridgeRedirectViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProvider(SwitchedSupplier(this, 17))
    )
    /**
     * Null when the deep link has no redirect parameter; the launch in onCreate then falls back to
     * Uri.EMPTY.
     */
    private var redirectUrl: String? = null
    /**
     * Null when absent; the Failure branch then starts from Uri.EMPTY, whose null scheme always
     * triggers the in-app wrapping.
     */
    private var callbackUrl: String? = null
    private val reauthLauncher = ReauthActivityAdapter()
    private lateinit var operationInformation: OperationInformation
    /**
     * Empty string when the parameter is missing; passed as is to startReauth.
     */
    private var operationId: String = ""
    private var reauthId: String? = null
    /**
     * Initializes the activity and sets up the observation of navigation actions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ViewGroup>(com.quanerex.android.security.native_reauth.NativeReauthIds.content)

        // If the intent carries no data URI, every parameter below ends up null, and operationId
        // ends up empty.
        operationId = intent.data?.getQueryParameter(OPERATION_ID) ?: ""
        reauthId = intent.data?.getQueryParameter(REAUTH_ID)
        redirectUrl = intent.data?.getQueryParameter(REDIRECT)
        callbackUrl = intent.data?.getQueryParameter(CALLBACK)
        operationInformation = OperationInformation(operationId)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, is cancelled on stop,
            // and starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationAction.collect { navigationAction ->
                    when (navigationAction) {
                        // Null means no action has been chosen yet, so nothing happens.
                        null -> Unit

                        is BridgeState.Failure -> {
                            // The token is read at the moment the state arrives, not when the
                            // activity was created.
                            val reauthToken = viewModel.reauthResult.reauthToken
                            val uri = callbackUrl?.toUri() ?: Uri.EMPTY
                            var redirect = uri.buildUpon()
                                .appendQueryParameter(REAUTH_TOKEN, reauthToken).build()

                            // Links outside the app's own schemes are opened inside the app's webview
                            if (redirect.scheme != SECONDARY_APP_SCHEME &&
                                redirect.scheme != MAIN_APP_SCHEME
                            ) {
                                redirect = String.format("%s://$HOST/", MAIN_APP_SCHEME).toUri().buildUpon()
                                    .appendQueryParameter(URL, redirect.toString())
                                    .build()
                            }

                            // Finishing right after the launch keeps the bridge off the back
                            // stack.
                            startActivity(SafeIntent(this@ReauthBridgeRedirectActivity, redirect))
                            finish()
                        }

                        is BridgeState.Idle -> {
                            // Idle is treated as a user cancel; the values for the view model are
                            // built with result code 0.
                            val message = l5.a(this@ReauthBridgeRedirectActivity, 0)
                            val jsonData = l5.b(
                                this@ReauthBridgeRedirectActivity,
                                viewModel.reauthResult,
                                0
                            )
                            viewModel.cancelReauth(message, USER_CANCELED_MESSAGE, jsonData)
                            finish()
                        }

                        is BridgeState.Loading2 -> {
                            val intentSafe = SafeIntent(
                                this@ReauthBridgeRedirectActivity,
                                Uri.parse(INTERNAL_HOME_URI)
                            )
                            // CLEAR_TOP removes any activities above an existing home activity in
                            // the task instead of stacking a new copy on them.
                            intentSafe.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intentSafe)
                            finish()
                        }

                        is BridgeState.Success2 -> {
                            // The activity stays open here so that the native reauth result can
                            // come back through onActivityResult.
                            reauthLauncher.startReauth(this@ReauthBridgeRedirectActivity, operationId, reauthId)
                        }
                    }
                }
            }
        }
        // Called after the collector is launched, so any state that initData sets is picked up
        // once the activity starts.
        viewModel.initData(reauthId)
        // The result of this screen comes back under WEBVIEW_REQUEST_CODE.
        startActivityForResult(
            SafeIntent(this@ReauthBridgeRedirectActivity, (redirectUrl?.toUri() ?: Uri.EMPTY)),
            WEBVIEW_REQUEST_CODE
        )
    }

    /**
     * Handles the result of activities launched for results, processing the results based
     * on the request code.
     *
     * @param requestCode The request code originally supplied to startActivityForResult(),
     *   allowing you to identify who this result came from.
     * @param resultCode The integer result code returned by the child activity.
     * @param data An Intent, which can return result data to the caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch passes the outcome to the view model, which may emit a new navigation action
        // for the collector.
        when (requestCode) {
            WEBVIEW_REQUEST_CODE -> {
                val message = l5.a(this, resultCode)
                val jsonData = l5.b(
                    this,
                    viewModel.reauthResult,
                    resultCode
                )
                viewModel.handleRedirectResult(resultCode, message, jsonData)
            }

            ACTIVITY_REQUEST_CODE -> {
                // The safe cast gives null when data is missing or the extra is not a
                // ReauthResult, and the view model receives that null.
                val result  = data?.getSerializableExtra(REAUTH_RESULT) as? ReauthResult
                val message = l5.a(this, resultCode)
                val jsonData = l5.b(
                    this,
                    viewModel.reauthResult,
                    resultCode
                )
                viewModel.handleReauthResult(resultCode, result, message, jsonData)
            }

            else -> {
                val message = l5.a(this, 0)
                val jsonData = l5.b(
                    this,
                    viewModel.reauthResult,
                    0
                )
                // For example, code 99 cancels with "Unknown request code: 99", and the activity
                // finishes.
                viewModel.cancelReauth(message, "Unknown request code: $requestCode", jsonData)
                finish()
            }
        }
        // The base class sees every result only after the view model has been told.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Does nothing when the collection has no such behaviour.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    companion object {
        private const val OPERATION_ID = "operation_id"
        private const val REAUTH_ID = "reauth_id"
        private const val REDIRECT = "redirect"
        private const val CALLBACK = "callback"
        /**
         * The name of the query parameter that carries the token on the callback link.
         */
        private const val REAUTH_TOKEN = "reauth_token"
        private const val REAUTH_RESULT = "reauth_result"
        private const val URL = "url"
        private const val HOST = "webview"
        /**
         * Links with either app scheme are opened directly; any other scheme is wrapped in a link
         * of this scheme with HOST as its host.
         */
        private const val MAIN_APP_SCHEME = "examplepay"
        private const val SECONDARY_APP_SCHEME = "exampleshop"
        private const val INTERNAL_HOME_URI = "examplepay://home"
        private const val USER_CANCELED_MESSAGE = "User canceled authentication"
        /**
         * The two request codes must stay distinct so that onActivityResult can tell the native
         * reauth result apart from the redirect screen's result.
         */
        private const val ACTIVITY_REQUEST_CODE = 60
        private const val WEBVIEW_REQUEST_CODE = 70
    }
}
