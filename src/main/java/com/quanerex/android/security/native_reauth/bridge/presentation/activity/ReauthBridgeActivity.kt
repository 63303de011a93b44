/*
 * Handles entry into a reauthentication bridge. onCreate reads the transaction, operation, reauth
 * and callback parameters from the intent data and checks them, then either starts the flow
 * through ReauthBridgeViewModel or shows an error screen. When the flow reports back through
 * ReauthView, showErrorMessage stores the received value as the reauth token and tracks the end.
 * It then either returns the token to the caller as an activity result or appends it to the
 * callback URI and opens that URI. dismissDialog tracks a cancellation instead, and both paths
 * unregister the transactional subscriber and finish the activity.
 */
package com.quanerex.android.security.native_reauth.bridge.presentation.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import com.google.android.gms.internal.mlkit_vision_face.l5
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.personvalidation.preloading.infrastructure.datasource.SwitchedSupplier
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.bridge.presentation.viewmodel.ReauthBridgeViewModel
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.errors.ErrorScreen2
import com.quanerex.android.security.native_reauth.ui.ReauthBaseActivity
import com.quanerex.android.security.native_reauth.ui.utils.ReauthView
import com.quanerex.android.security.native_reauth.ui.utils.ViewModelFactoryProvider
import com.quanerex.android.security.native_reauth.ui.utils.ViewModelStoreProducer
import com.quanerex.android.security.security_preferences.LockSettings

@SuppressLint("GoogleAppIndexingApiWarning")
internal class ReauthBridgeActivity : ReauthBaseActivity(), ReauthView {

    /**
     * Created lazily on first access, which in this class happens in onCreate after
     * super.onCreate.
     */
    internal val viewModel: ReauthBridgeViewModel by ViewModelLazy(
        ReauthBridgeViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProvider(SwitchedSupplier(this, 16))
    )

    lateinit var rootView: ViewGroup
    private var callbackUrl: String? = null
    /**
     * Stays false whenever the REAUTH_OPEN_FOR_RESULT_FLAG feature flag is off, so with the flag
     * off a callback URL is mandatory.
     */
    private var callbackForResult: Boolean = false
    /**
     * Assigned only when the parameters pass the check; reading it after the error path throws
     * UninitializedPropertyAccessException.
     */
    lateinit var operationInformation: OperationInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = findViewById(android.R.id.content)
        val transactionId = intent.data?.getQueryParameter("transaction_id")
        val operationId = intent.data?.getQueryParameter("operation_id")
        val reauthId = intent.data?.getQueryParameter("reauth_id")
        callbackUrl = intent.data?.getQueryParameter("callback")
        if (FeatureFlagChecker.isFeatureEnabled(this, "REAUTH_OPEN_FOR_RESULT_FLAG", false)) {
            // String?.toBoolean is true only for "true" in any letter case, and a missing
            // parameter gives false.
            callbackForResult = intent.data?.getQueryParameter("callback_for_result").toBoolean()
        }
        val callback = callbackUrl
        // A callback is required unless the result goes back to the caller, in which case it must be absent
        if (!transactionId.isNullOrEmpty() && !operationId.isNullOrEmpty() && (
                    (!callbackForResult && !callback.isNullOrEmpty())
                            || (callbackForResult && callback.isNullOrEmpty()))) {
            operationInformation = OperationInformation(operationId)
            viewModel.trackReauthStart()
            // Tracking runs start, then data initialisation, then the created status, all before
            // finishTransactional receives the transaction id.
            viewModel.initData(transactionId, reauthId)
            viewModel.trackReauthStatus(CREATED_STATUS)
            finishTransactional(transactionId)
        } else {
            ErrorScreen2.showError(
                rootView,
                ERROR_INVALID_PARAMS,
                ReauthBridgeActivity::class.java.name,
                Throwable(ERROR_MISSING_PARAMETER),
                null
            )
        }
    }

    override fun showErrorMessage(message: String?) {
        val reauthResult = viewModel.getReauthResult()
        reauthResult.setReauthToken(message)
        // Tracks success with the created status, passing -1 to resolveReauthStatus where
        // dismissDialog passes RESULT_CANCELED.
        viewModel.trackReauthEnd(SUCCESS_MESSAGE, null, CREATED_STATUS, resolveReauthStatus(reauthResult, -1))
        LockSettings.session.locked = false
        EventBus.unregister(TRANSACTIONAL_EVENT, transactionalSubscriber)
        if (callbackForResult) {
            val returnIntent = Intent()
            // A null or empty token yields RESULT_CANCELED, but the extra is still attached.
            val callbackResult = if (!message.isNullOrEmpty()) RESULT_OK else RESULT_CANCELED
            returnIntent.putExtra("reauth_token", message)
            setResult(callbackResult, returnIntent)
            finish()
        } else {
            var webViewUri = Uri.parse(callbackUrl).buildUpon().appendQueryParameter("reauth_token", message).build()
            // Callbacks outside the app schemes are opened inside the webview
            if (webViewUri.scheme == null || webViewUri.scheme !in setOf(MELI_NEW_SCHEME, MERCADOPAGO_NEW_SCHEME)) {
                val mercadoPagoCallback = CALLBACK_WEBVIEW.format(MERCADOPAGO_NEW_SCHEME)
                webViewUri = Uri.parse(mercadoPagoCallback).buildUpon()
                    .appendQueryParameter(DEEPLINK_URL, webViewUri.toString())
                    .build()
            }
            startActivity(SafeIntent(this, webViewUri))
            finish()
        }
    }

    override fun dismissDialog() {
        val reauthStatus = l5.a(this, 0)
        val status = resolveReauthStatus(viewModel.getReauthResult(), RESULT_CANCELED)
        viewModel.trackReauthEnd(reauthStatus, TRANSACTIONAL_NOT_SUCCESS, CANCELED_STATUS, status)
        // Unregistered before finish, as in showErrorMessage, so the subscriber stops receiving
        // the transactional_finish event.
        EventBus.unregister(TRANSACTIONAL_EVENT, transactionalSubscriber)
        finish()
    }

    /**
     * The activity itself serves as the ReauthView subscription host.
     */
    override fun createSubscriptionHost(): ReauthView {
        return this
    }

    companion object {
        private const val SUCCESS_MESSAGE = "success"
        private const val CREATED_STATUS = "created"
        private const val CANCELED_STATUS = "canceled"
        private const val TRANSACTIONAL_EVENT = "transactional_finish"
        private const val TRANSACTIONAL_NOT_SUCCESS = "transactional_not_success"
        private const val MELI_NEW_SCHEME = "meli"
        private const val MERCADOPAGO_NEW_SCHEME = "mercadopago"
        private const val CALLBACK_WEBVIEW = "%s://webview/"
        private const val DEEPLINK_URL = "url"
        private const val ERROR_INVALID_PARAMS = 4
        /**
         * Message of the Throwable handed to ErrorScreen2 when the parameter check in onCreate
         * fails.
         */
        private const val ERROR_MISSING_PARAMETER = "transactionId, operationId, callback null or empty"
    }
}
