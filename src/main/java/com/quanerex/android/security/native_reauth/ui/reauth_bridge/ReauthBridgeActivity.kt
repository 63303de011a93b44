/*
 * Handles a deep link that starts a reauthentication for a transaction and delivers the resulting
 * token to the caller. onCreate reads the transaction, operation, reauth and callback parameters
 * from the intent URI and validates them. It then builds the OperationInformation that the view
 * model factory needs, seeds the view model and calls startReauth. The outcome arrives through the
 * ReauthListener methods. A cancel tracks the event and finishes, while a token is either returned
 * as an activity result or appended to the callback URI and opened. Both outcomes unsubscribe
 * transactionalSubscriber from the EventBus.
 */
package com.quanerex.android.security.native_reauth.ui.reauth_bridge

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import com.google.android.gms.internal.mlkit_vision_common.m8
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.domain.Metadata
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.TransactionResponse
import com.quanerex.android.security.native_reauth.errors.ErrorReporter
import com.quanerex.android.security.native_reauth.ui.ReauthBaseActivity
import com.quanerex.android.security.native_reauth.ui.utils.ReauthListener
import com.quanerex.android.security.native_reauth.ui.utils.ViewModelFactoryProvider
import com.quanerex.android.security.native_reauth.ui.utils.ViewModelStoreProvider
import com.quanerex.android.security.security_preferences.AppLockPreferenceState

@SuppressLint("GoogleAppIndexingApiWarning")
class ReauthBridgeActivity : ReauthBaseActivity(),
    ReauthListener {
    /**
     * Content root, passed to ErrorReporter when validation in onCreate fails.
     */
    private lateinit var rootView: ViewGroup
    private var callbackUrl: String? = null
    /**
     * Stays false unless REAUTH_OPEN_FOR_RESULT_FLAG is enabled and the callback_for_result
     * parameter parses as true. It chooses between returning an activity result and launching the
     * callback URI.
     */
    private var callbackForResult: Boolean = false

    // Created lazily, after operationInformation has been set in onCreate
    private val viewModel: ReauthViewModel by ViewModelLazy(
        ReauthViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider { ReauthViewModel(operationInformation) },
    )
    private lateinit var operationInformation: OperationInformation

    override fun asReauthListener(): ReauthListener = this

    override fun onReauthCanceled() {
        viewModel.trackEvent(
            m8.f(this, RESULT_CANCELED),
            "transactional_not_success",
            "canceled",
            viewModel.currentResult.statusOf(RESULT_CANCELED),
        )
        EventBus.unsubscribe(
            "transactional_finish",
            transactionalSubscriber,
        )
        finish()
    }

    override fun onReauthToken(token: String?) {
        val currentResult = viewModel.currentResult
        currentResult.reauthToken = token

        viewModel.trackEvent(
            m8.f(this, RESULT_OK),
            null,
            "created",
            currentResult.statusOf(RESULT_OK),
        )

        // Only the token path clears this flag; onReauthCanceled leaves it as it is.
        AppLockPreferenceState.ReauthSession.active = false

        EventBus.unsubscribe(
            "transactional_finish",
            transactionalSubscriber,
        )
        if (callbackForResult) {
            // A null or empty token yields RESULT_CANCELED even here, and the reauth_token extra
            // is put either way.
            val result = if (token.isNullOrEmpty().not()) RESULT_OK else RESULT_CANCELED
            val returnIntent = Intent()
            returnIntent.putExtra("reauth_token", token)
            m8.h(this, result, returnIntent)
        } else {
            // Uri.parse needs a non-null string. This branch runs only when callbackForResult is
            // false, and in that mode onCreate has already rejected a null or empty callbackUrl.
            var uri: Uri = Uri.parse(callbackUrl).buildUpon()
                .appendQueryParameter("reauth_token", token).build()
            // A callback with any other scheme, https for example, becomes the url query parameter
            // of the webview deep link built below. appendQueryParameter encodes the whole
            // original URI, token included.
            if (uri.scheme !in listOf("meli", "mercadopago")) {
                val webViewDeeplink =
                    String.format("%s://webview/", "mercadopago")
                uri = Uri.parse(webViewDeeplink).buildUpon()
                    .appendQueryParameter(
                        "url",
                        uri.toString()
                    ).build()
            }
            startActivity(SafeIntent(this, uri))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = findViewById(android.R.id.content)

        // When the intent has no data, every parameter is null, and the check below then rejects
        // it.
        val transactionId = intent.data?.getQueryParameter("transaction_id")
        val operationId = intent.data?.getQueryParameter("operation_id")
        val reauthId = intent.data?.getQueryParameter("reauth_id")
        callbackUrl = intent.data?.getQueryParameter("callback")

        if (FeatureFlagChecker.isFeatureEnabled(
                this,
                "REAUTH_OPEN_FOR_RESULT_FLAG",
                false
            )
        ) {
            // Kotlin's String?.toBoolean() returns false for null, so a missing parameter keeps
            // the activity out of result mode.
            callbackForResult =
                intent.data?.getQueryParameter("callback_for_result").toBoolean()
        }

        val isTransactionOrOperationEmpty = listOf(
            transactionId,
            operationId
        ).any { it.isNullOrEmpty() }
        val isCallbackEmpty = if (callbackForResult) callbackUrl.isNullOrEmpty().not() else callbackUrl.isNullOrEmpty()
        // On failure the error is reported against rootView, and onCreate returns before
        // operationInformation or the view model is set up, so no reauth starts.
        if (isTransactionOrOperationEmpty || isCallbackEmpty) {
            ErrorReporter.report(
                rootView,
                4,
                ReauthBridgeActivity::class.java.name,
                Throwable("transactionId, operationId, callback null or empty"),
                null
            )
            return
        }

        // The !! here and on transactionId below rely on the isTransactionOrOperationEmpty check
        // having passed.
        operationInformation = OperationInformation(
            operationId = operationId!!
        )
        viewModel.initialize()
        viewModel.reauthResult = ReauthResult(
            reauthId = reauthId,
            metadata = Metadata(),
            operationId = viewModel.operationInformation.getOperationId(),
        )

        viewModel.transactionResponse = TransactionResponse(transactionId!!, null, null, null)
        viewModel.updateStatus("created", null)
        startReauth(transactionId)
    }
}
