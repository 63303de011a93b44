/*
 * Shows the review and confirm step of a transfer. onCreate reads the response, idempotency key
 * and session id from the intent, stores them, and mounts a Compose screen whose callbacks are
 * ActionHandler2 instances. The transfer click starts reauthentication. onActivityResult takes the
 * returned ReauthResult, turns on the animation flag and asks the view model to transfer. Any
 * failure replaces the same Compose container with an error screen through showError. Deeplinks
 * from both the view model and the handlers leave through navigateToDeeplink, which also finishes
 * the activity.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.dollarmep.databinding.ReviewAndConfirmV2Binding
import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ErrorStateUI
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmCallbacks
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmUiState
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.screens.ReviewAndConfirmV2Screen
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.viewmodel.ReviewAndConfirmViewModel
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.viewmodel.ReviewAndConfirmViewModelFactory
import com.mercadopago.android.multiplayer.dollarmep.tracking.DollarMepTracker

class ReviewAndConfirmV2Activity :
    BaseBindingActivity<ReviewAndConfirmViewModel>() {

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, ReviewAndConfirmViewModelFactory())
            .get(ReviewAndConfirmViewModel::class.java)

    /**
     * Created on first access without synchronization; getContentView and showError both read it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ReviewAndConfirmV2Binding.inflate(this.layoutInflater)
    }

    override fun getContentView() = binding.root

    companion object {
        private const val REQUEST_CODE_REAUTH = 1
    }

    /**
     * These are assigned only in onCreate's success branch. Reading them earlier, or after the
     * error path, throws UninitializedPropertyAccessException.
     */
    lateinit var reviewAndConfirmData: ReviewAndConfirmResponse
    lateinit var idempotencyKey: String
    var sessionId: String? = null

    // Estado de UI que se actualiza reactivamente
    val uiState = mutableStateOf(ReviewAndConfirmUiState(ReviewAndConfirmResponse(), 0f, false, false))

    val tracker = DollarMepTracker()

    override fun onRetry() {
    }

    fun getUiState(): ReviewAndConfirmUiState {
        return uiState.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An error passed in by the caller takes precedence: only the error screen is shown, and
        // the lateinit fields stay unset. Its action (id 0) goes back.
        intent.getParcelableExtra<ErrorStateUI?>("review_and_confirm_error")?.let { errorData ->
            showError(
                codeError = errorData.codeError.toInt(),
                statusCode = errorData.statusCode,
                detail = errorData.errorDetail,
                message = errorData.errorMessage,
                action = ActionHandler2(this, 0)
            )
            return
        }

        // Obtener datos del Intent
        val data = intent.getParcelableExtra<ReviewAndConfirmResponse?>("review_and_confirm_success")
        val idempotencyKeyReceived = intent.getStringExtra("idempotency_key")
        val sessionIdReceived = intent.getStringExtra("session_id")

        // An empty idempotency key is rejected just like a null one.
        if (data == null || idempotencyKeyReceived.isNullOrEmpty()) {
            // Error si no hay datos
            showError(
                codeError = "44".toInt(),
                message = "data or idempotency_key is null",
                action = ActionHandler2(this, 1)
            )
        } else {
            reviewAndConfirmData = data
            idempotencyKey = idempotencyKeyReceived
            sessionId = sessionIdReceived

            // Actualizar estado de UI (Transferencing data)
            uiState.value = getUiState().copy(data = data)

            // Set the Compose content
            binding.containerReviewAndConfirmV2.apply {
                // The composition is disposed with the view tree's lifecycle. showError later puts
                // new content into this same view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    GlobalTheme {
                        // Ids 6, 7 and 8 map to going back, reauth followed by transfer, and
                        // clearing both animation flags once the animation completes.
                        ReviewAndConfirmV2Screen(
                            uiState = getUiState(),
                            callbacks = ReviewAndConfirmCallbacks(
                                onBackClick = ActionHandler2(this@ReviewAndConfirmV2Activity, 6),
                                onTransferClick = ActionHandler2(this@ReviewAndConfirmV2Activity, 7),
                                onAnimationComplete = ActionHandler2(this@ReviewAndConfirmV2Activity, 8)
                            )
                        )
                    }
                }
            }

            // Observe view model events
            viewModel.getEventLiveData().observe(this) {
                it.actionIfNeeds(
                    ifNavigateToDeeplink = { deeplink ->
                        navigateToDeeplink(deeplink)
                    }
                )
            }

            showContent()

            MoneyTransferTracker.trackPathOnly(tracker, "/mplayer/dollar_mep/review_and_confirm")
        }
    }

    /**
     * Finishing right after opening the deeplink takes this screen off the back stack.
     */
    fun navigateToDeeplink(deeplink: String) {
        openUrl(this@ReviewAndConfirmV2Activity, deeplink, null)
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_REAUTH == requestCode) {
            // The when compares the constant RESULT_OK against resultCode. Any other code, for
            // example a cancel, falls to the else branch: "Reauth failed", with an action that
            // goes home.
            when (Activity.RESULT_OK) {
                resultCode -> {
                    // A null intent or a missing reauth_result extra ends here with no visible
                    // change.
                    data?.let {
                        val result = data.getSerializableExtra("reauth_result")
                        if (result != null) {
                            if (result is ReauthResult) {
                                // The flag is set before the transfer is requested, so the screen
                                // animates while the view model works. The session id may be null.
                                uiState.value = getUiState().copy(shouldAnimate = true)

                                viewModel.doTransfer(
                                    result,
                                    reviewAndConfirmData,
                                    idempotencyKey,
                                    true,
                                    sessionId
                                )
                            } else {
                                // The extra exists but is not a ReauthResult. Its action (id 2)
                                // goes home.
                                showError(
                                    codeError = "45".toInt(),
                                    message = "Reauth result is not valid",
                                    action = ActionHandler2(this, 2)
                                )
                            }
                        }
                    }
                }
                else -> {
                    showError(
                        codeError = "45".toInt(),
                        message = "Reauth failed",
                        action = ActionHandler2(this, 3)
                    )
                }
            }
        }
    }

    /**
     * Replaces whatever the container showed with the error UI. It builds a Throwable whose cause
     * wraps the detail, and a null message becomes "Unknown Error". The given action runs when
     * triggered from the error screen.
     */
    fun showError(
        codeError: Int,
        statusCode: Int? = null,
        detail: String? = null,
        message: String? = null,
        action: () -> Unit
    ) {

        val fullErrorMessage = message ?: "Unknown Error"
        val fullException = Throwable(fullErrorMessage, java.lang.Exception(detail))

        val errorContext = ErrorContextBuilder(
            "P2P",
            codeError,
            "ReviewAndConfirmV2Activity"
        ).apply {
            // Detail and status code are added to the context only when they are non-null.
            detail?.let { detailValue ->
                withDetail(detailValue)
            }
            statusCode?.let { statusCodeValue ->
                withStatusCode(statusCodeValue)
            }
        }.build()

        binding.containerReviewAndConfirmV2.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ErrorContentLambda(this@ReviewAndConfirmV2Activity, action, fullException, errorContext).invoke()
            }
        }
        showContent()
    }

}
