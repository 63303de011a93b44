/*
 * The activity shows a waiting screen whose title, body and Lottie animation come from intent
 * extras, then runs a two-stage flow through DelayViewModel: checkStatus on the reference id, then
 * createCashin once that check succeeds. Both stages report through LiveData observed in onCreate.
 * The handlers map each loading, success, error or exception state to one of these outcomes:
 * nothing, the next request, a result code with finish, a snackbar or feedback screen, or a
 * retryable error handler. Back presses are ignored, so the handlers here close the screen only
 * through setResult(CHECK_STATUS) and finish.
 */
package com.mercadopago.android.cashin.seller.v2.presentation.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.a7
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cash_rails.commons.crowding.CrowdingUtils
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorHandler
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.feedback.FeedbackPresenter
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackConfig
import com.quanerex.android.cash_rails.feedback.model.FullScreenFeedbackType
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.mercadopago.android.cashin.commons.crowding.CashinCrowdingHolder
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.commons.components.utils.ComponentsUtils
import com.mercadopago.android.cashin.commons.presentation.CashinPresentation
import com.mercadopago.android.cashin.commons.presentation.CashinPresentationInitializer
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.seller.R
import com.mercadopago.android.cashin.seller.databinding.ActivityDelayBinding
import com.mercadopago.android.cashin.seller.v1.baseflow.SellerHeartBeatActivity
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CheckReferenceDataState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CheckRycErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CheckRycExceptionState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CheckRycLoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CheckRycSuccessState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinDataState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinExceptionState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinLoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinSuccessState
import com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.delay.DelayViewModel
import com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.delay.DelayViewModelFactory
import kotlinx.coroutines.launch

/**
 * Activity to handle delay screen that send reference to load amount validation.
 */
class DelayActivity : SellerHeartBeatActivity() {

    /**
     * Created by DelayViewModelFactory and scoped to this activity; both LiveData streams observed
     * in onCreate come from it.
     */
    private val viewModel: DelayViewModel by viewModels { DelayViewModelFactory() }

    private lateinit var binding : ActivityDelayBinding

    /**
     * Stays null until onCreate fills it from CashinPresentation.provideTracker; it is then handed
     * to every ErrorHandler built in showErrorHandler.
     */
    private var trackUtils: TrackUtils? = null

    /**
     * Extras are read lazily from the launching intent on first access, and a missing string extra
     * stays null.
     */
    private val resultText by lazy { intent.getStringExtra("result_text") }
    private val payerId by lazy { intent.getStringExtra("payer_id") }
    private val sellerId by lazy { intent.getStringExtra("seller_id") }
    private val docType by lazy { intent.getStringExtra("doc_type") }
    /**
     * A missing amount extra becomes 0.0, and that value reaches createCashin unchanged.
     */
    private val amount by lazy { intent.getDoubleExtra("amount", 0.0) }
    private val titleText by lazy { intent.getStringExtra("title") }
    private val bodyText by lazy { intent.getStringExtra("body") }
    private val lottieKey by lazy { intent.getStringExtra("lottie_key") }
    /**
     * A missing extra means the heartbeat is off.
     */
    private val flagEnabled by lazy { intent.getBooleanExtra("heart_beat_enabled", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the intent's flag is already in place while the base
        // class's onCreate runs.
        heartBeatEnabled = flagEnabled
        super.onCreate(savedInstanceState)
        // Inflated against the content frame with attachToRoot false, so it gets that parent's
        // layout params but is attached only by setContentView below.
        binding = ActivityDelayBinding.bind(layoutInflater.inflate(R.layout.cashin_activity_delay, findViewById<View>(android.R.id.content) as ViewGroup, false))

        // Every later submit and retry path reads the reference id stored here.
        referenceId = intent.getStringExtra("reference_id")
        // The presentation layer is initialized with the application before provideTracker is
        // asked for a tracker on the next line.
        application?.let { CashinPresentationInitializer.initialize(it) }
        trackUtils = CashinPresentation.provideTracker()

        setContentView(binding.root)

        // The action bar and the navigation component are hidden so only the delay content is
        // visible.
        supportActionBar?.hide()
        supportActionBar?.elevation = 0f

        getComponent(NavigationComponent::class.java)?.hide()

        lifecycleScope.launch {
            binding.title.also {
                it.text = titleText
            }

            binding.body.also {
                it.text = bodyText
            }
        }

        binding.animation.run {
            // Only a null lottie_key falls back to the default onboarding animation name; an empty
            // key is still passed to withName. The empty callback ignores the load result.
            OnDemandResources.builder().run {
                lottieKey?.let {
                    withName(it)
                } ?: run {
                    withName("cashin_onboarding_steps_lottie_animation")
                }
            }
            .into(this) { }
        }

        // Both observers are registered before checkStatus is triggered, so the first emitted
        // state is handled, and they stop with the activity's lifecycle.
        viewModel.checkStatusData.observe(this) {
            onDelayObserver(it)
        }

        viewModel.createCashinData.observe(this) {
            onCreateCashinStatus(it)
        }

        // The status check starts only for a non-empty reference id; otherwise the screen
        // stays on the delay content and nothing is requested.
        referenceId?.ifEmpty { null }?.let {
            // The id and a retry count of 1 are set on the view model before the first status
            // check.
            viewModel.apply {
                referenceId = it
                retryCount = 1
                checkStatus()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen logs the screen view again.
        ComponentsUtils.trackScreenView(screenTracker(), "/meliplaces/cash_in/seller/delay")
    }

    /**
     * Loading draws nothing new, because the delay content already is the waiting screen.
     */
    private fun onDelayObserver(data: CheckReferenceDataState) = lifecycleScope.launch {
        when (data) {
            CheckRycLoadingState -> { }
            CheckRycSuccessState -> {
                // A successful check starts the second stage; its outcome arrives through
                // createCashinData.
                referenceId?.let { submitReference(it) }
            }
            is CheckRycErrorState -> {
                // The heartbeat service is stopped, CHECK_STATUS is set and finish is called.
                // After that, if the state carries feedback info, a full-screen feedback is shown
                // with its primary and secondary actions replaced by no-ops and an empty tertiary
                // button.
                stopService(heartBeatServiceIntent)
                setResult(CHECK_STATUS)
                finish()
                data.feedbackInfo?.let { feedBack ->
                    FeedbackPresenter(
                        FeedbackConfig(
                            activity = this@DelayActivity,
                            anchor = binding.root,
                            feedbackType = FullScreenFeedbackType,
                            info = feedBack.copy(
                                primaryButton = feedBack.primaryButton?.copy(action = { }),
                                secondaryButton = feedBack.secondaryButton?.copy(action = { }),
                                tertiaryButton = FeedbackButton({ }, null)
                            )
                        )
                    ).show()
                }
            }
            is CheckRycExceptionState -> {
                // Retrying reruns checkStatus with the reference id and retry count the view model
                // already holds.
                showErrorHandler(data.error) {
                    viewModel.checkStatus()
                }
            }
        }
    }

    /**
     * Unlike onDelayObserver, this runs directly in the observer; only the error branch launches a
     * coroutine, for the crowding string lookups.
     */
    private fun onCreateCashinStatus(data: CreateCashinDataState) {
        when (data) {
            CreateCashinLoadingState -> { }
            is CreateCashinSuccessState -> {
                // resultText becomes an empty string when the extra is missing.
                stopService(heartBeatServiceIntent)
                a7.c(this, resultText.orEmpty())
                setResult(CHECK_STATUS)
                finish()
            }
            is CreateCashinErrorState -> {
                lifecycleScope.launch {
                    // A state without its own message key falls back to the RYC error title key,
                    // which fromKeyValue turns back into a storage key before lookup.
                    val messageKey = data.errorMessageKey ?: CashinStorageKey.CASHIN_RYC_ERROR_TITLE.keyValue
                    val message = CrowdingUtils.getString(
                        CashinCrowdingHolder,
                        applicationContext,
                        CashinStorageKey.fromKeyValue(messageKey)
                    )
                    val buttonText = CrowdingUtils.getString(
                        CashinCrowdingHolder,
                        applicationContext,
                        CashinStorageKey.CASHIN_RYC_ERROR_BUTTON_TITLE
                    )
                    // The snackbar's action resubmits the same reference id, so createCashin is
                    // retried without repeating the status check.
                    AndesSnackbar(
                        this@DelayActivity,
                        binding.root,
                        AndesSnackbarType.ERROR,
                        message,
                        AndesSnackbarDuration.SHORT,
                        AndesSnackbarAction(
                            buttonText,
                            View.OnClickListener { referenceId?.let { submitReference(it) } }
                        )
                    ).m()
                }
            }
            is CreateCashinExceptionState -> {
                // This retry also goes straight to createCashin and skips the status check.
                showErrorHandler(data.error) {
                    referenceId?.let { submitReference(it) }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Block back button default behavior
    }

    /**
     * All submit and retry paths go through this method, so each attempt sends the same amount,
     * document type, payer and seller values.
     */
    private fun submitReference(reference: String) {
        viewModel.apply {
            createCashin(
                amount = amount,
                referenceId = reference,
                docType = docType,
                payerId = payerId,
                sellerId = sellerId
            )
        }
    }

    private fun showErrorHandler(error: CashinErrorModel, onRetry: () -> Unit) {
        // The handler is built only when errorContainer returns a container, which becomes its
        // anchor; otherwise no error UI or retry is offered. The error's domain becomes the title,
        // its code value the path, and the activity's toString the activity name.
        errorContainer()?.run {
            ErrorHandler(
                activity = this@DelayActivity,
                title = error.domain,
                errorInfo = ErrorInfo(
                    site = "CSI",
                    path = error.errorCode.value,
                    activityName = this@DelayActivity.toString(),
                    subtitle = error.errorMessage
                ),
                trackUtils = trackUtils,
                anchor = this,
                exception = error.cause,
                onRetry = { onRetry() }
            )
        }
    }

    companion object {
        /**
         * The same result code is set before finishing on both the check-error path and the
         * cash-in success path.
         */
        const val CHECK_STATUS = 284
    }
}
