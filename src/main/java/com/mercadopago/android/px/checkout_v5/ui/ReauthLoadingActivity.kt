/*
 * Shows the reauth loading layout and passes the reauth_params extra to a view model whose
 * LiveData states drive the screen. The build states hand their experienceInfo back to the view
 * model, the error state closes the screen, and the success state returns the operation
 * information as px_builder. Results from the native reauth request become a ReauthModelEvent
 * published through ReauthRequestEventHandler, and after any result the activity finishes.
 */
package com.mercadopago.android.px.checkout_v5.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.mercadopago.android.px.checkout_v5.core.ReauthRequestEventHandler
import com.mercadopago.android.px.checkout_v5.core.ReauthModelEvent
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthResultData
import com.mercadopago.android.px.databinding.ReauthLoadingBinding
import com.mercadopago.android.px.internal.di.PxDependencyLocator

internal open class ReauthLoadingActivity : AppCompatActivity() {

    private val viewModelModule = PxDependencyLocator.getInstance().viewModelModule

    /**
     * Lazy, so the view model is created on first use inside onCreate, after the activity is
     * attached. This activity is passed in two argument positions, and the last argument is null.
     */
    private val viewModel by lazy {
        viewModelModule.createViewModel(
            this,
            ReauthLoadingViewModel::class.java,
            this,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingActivity = ReauthLoadingBinding.inflate(layoutInflater)
        setContentView(bindingActivity.root)

        // LiveData sends states only while this activity is at least started, and the observer is
        // removed when the activity is destroyed.
        viewModel.reauthDataLiveData.observe(this, ::onReauthData)

        val bundle: Bundle? = intent.extras

        // With no extras the view model is never initialised. With extras but no reauth_params
        // key, null is passed on.
        bundle?.let {
            viewModel.initViewModel(bundle.getString(EXTRA_REAUTH_PARAMS))
        }
    }
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 303 together with RESULT_OK takes this branch. Any other request code
        // or result code, including a cancel, publishes a failure.
        if (requestCode == NATIVE_REAUTH_REQUEST_CODE && resultCode == RESULT_OK) {
            // A missing extra, or one that is not a native ReauthResult, gives null. A null intent
            // or a missing VALIDATED_REAUTH flag gives false.
            val reauthResult = data?.getSerializableExtra(REAUTH_RESULT) as? ReauthResult
            val validatedReauth = data?.getBooleanExtra(VALIDATED_REAUTH, false) ?: false

            // If the result is null, no event is published, but the activity still finishes below.
            reauthResult?.let { result ->
                val resultData = ReauthResultData(
                    reauthId = result.reauthId,
                    reauthToken = result.reauthToken,
                    metadata = result.metadata,
                    operationId = result.operationId
                )
                // Written with its full name because it shares its simple name with the imported
                // native ReauthResult. securityRequested takes the VALIDATED_REAUTH flag.
                val reauthData = com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthResult(
                    securityRequested = validatedReauth,
                    reauthResult = resultData
                )
                val event: ReauthModelEvent = ReauthModelEvent(
                    reauthResult = Result.success(reauthData)
                )
                ReauthRequestEventHandler.publishReauthRequestEvent(
                    reauthModelEvent = event
                )
            }

            super.onActivityResult(requestCode, resultCode, data)
            finish()
        } else {
            // The failure exception always has the message CANCELED_VALIDATION, whatever request
            // code or result code arrived.
            val event: ReauthModelEvent = ReauthModelEvent(
                reauthResult = Result.failure(java.lang.Exception("CANCELED_VALIDATION"))
            )
            ReauthRequestEventHandler.publishReauthRequestEvent(
                reauthModelEvent = event
            )

            super.onActivityResult(requestCode, resultCode, data)
            finish()
        }
    }

    /**
     * Trailing, Withdraw and Leading each hand their experienceInfo to the matching view model
     * builder. ErrorScreen closes without calling setResult, so the caller gets Android's default
     * canceled result.
     */
    private fun onReauthData(newReauthData: BackPressListener) {
        when (newReauthData) {
            is BackPressListener.Trailing -> {
                viewModel.buildPaymentExperience(newReauthData.experienceInfo)
            }
            is BackPressListener.Withdraw -> {
                viewModel.buildWithdrawInfo(newReauthData.experienceInfo)
            }
            is BackPressListener.Leading -> {
                viewModel.buildBuisnessContext(newReauthData.experienceInfo)
            }
            is BackPressListener.ErrorScreen -> {
                finish()
            }
            is BackPressListener.Success -> {
                // Returns RESULT_OK with the operation information under the px_builder key before
                // closing.
                setResult(
                    RESULT_OK,
                    Intent().apply {
                        putExtra("px_builder", newReauthData.experienceInfo.operationInformation)
                    }
                )
                finish()
            }
        }
    }

    internal companion object {
        const val DEFAULT_VALUE: Int = 0
        /**
         * The only request code that onActivityResult treats as a native reauth response.
         */
        private const val NATIVE_REAUTH_REQUEST_CODE = 303
        private const val REAUTH_RESULT = "reauth_result"
        private const val VALIDATED_REAUTH = "VALIDATED_REAUTH"
        private const val EXTRA_REAUTH_PARAMS = "reauth_params"
    }
}
