/*
 * Shows an onboarding screen that a view model's state stream drives. A loading state shows a
 * full-screen progress bar. A success state fills the images, step texts and up to two buttons
 * from the response. Either error state swaps the content for an error view with a retry action.
 * The first load and every retry go through emitUiEvent, which asks the view model to fetch the
 * onboarding again. The primary button opens the account list for a result, and onActivityResult
 * passes that result on to this screen's caller.
 */
package com.mercadopago.android.moneyin.v2.openfinance.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.i8
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.utils.m
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.commons.utils.LottieOptions
import com.mercadopago.android.moneyin.v2.databinding.OpenFinanceOnboardingBinding
import com.mercadopago.android.moneyin.v2.openfinance.accountlist.OpenFinanceAccountListActivity
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.DeeplinkErrorHandler
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorScreen
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.NetworkErrorHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

class OpenFinanceOnboardingActivity : DamiBaseActivity() {

    /**
     * Assigned in onCreate before the state collector starts, so every state handler can use it;
     * reading it before onCreate would throw.
     */
    private lateinit var binding: OpenFinanceOnboardingBinding
    /**
     * Holds the lazy delegate rather than the view model itself; each .value returns the same
     * activity-scoped instance.
     */
    private val viewModelDelegate = viewModels<OpenFinanceOnboardingViewModel>()

    /**
     * Only replies to ACCOUNT_LIST_REQUEST_CODE are handled. The code is always copied into
     * setResult, even when the screen stays open, so a later finish still reports it. For example,
     * 123 is stored and the screen stays, while RESULT_OK (-1) is stored and the screen finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACCOUNT_LIST_REQUEST_CODE) {
            setResult(resultCode)
            if (resultCode != RESULT_STAY_ON_ONBOARDING) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against contentView with attachToRoot false so it takes that parent's layout
        // params; setContentView does the actual attaching.
        binding = OpenFinanceOnboardingBinding.bind(
            layoutInflater.inflate(
                R.layout.moneyin_v2_open_finance_activity_onboarding,
                contentView,
                false
            )
        )
        setContentView(binding.root)
        supportActionBar?.hide()

        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // Each state redraws only the views it touches.
        i8.s(viewModelDelegate.value.state).onEach { uiState ->
            when (uiState) {
                OnboardingLoadingState -> showFullScreenProgressBar()

                is OnboardingSuccessState -> {
                    val response = uiState.response
                    // The error view may still be showing from an earlier error state, for example
                    // when a retry succeeds, so it is hidden here.
                    binding.errorViewOpenFinance.visibility = View.GONE
                    binding.svOpenFinanceContainer.visibility = View.VISIBLE

                    com.quanerex.android.on.demand.resources.core.ktx.l.b(
                        binding.backIcon,
                        "open_finance_back_icon"
                    )
                    binding.backIcon.setOnClickListener {
                        onBackPressed()
                    }

                    // If model or assets is null, no image or icon is loaded. Each step icon is
                    // shown only when its key is present in icons; otherwise it keeps the
                    // visibility set in the layout.
                    response.model?.assets?.apply {
                        with(mainImage) {
                            // The same mainImageKey goes down either the animation path with
                            // default LottieOptions or the static path, depending on isAnimation.
                            if (isAnimation) {
                                com.quanerex.android.on.demand.resources.core.e.e()
                                    .j(mainImageKey)
                                    .f(binding.mainImage, LottieOptions())
                            } else {
                                com.quanerex.android.on.demand.resources.core.ktx.l.b(
                                    binding.mainImage,
                                    mainImageKey
                                )
                            }
                        }

                        icons?.get("step_one_icon")?.let {
                            com.quanerex.android.on.demand.resources.core.ktx.l.b(binding.stepOneIcon, it)
                            binding.stepOneIcon.visibility = View.VISIBLE
                        }
                        icons?.get("step_two_icon")?.let {
                            com.quanerex.android.on.demand.resources.core.ktx.l.b(binding.stepTwoIcon, it)
                            binding.stepTwoIcon.visibility = View.VISIBLE
                        }
                        icons?.get("step_three_icon")?.let {
                            com.quanerex.android.on.demand.resources.core.ktx.l.b(binding.stepThreeIcon, it)
                            binding.stepThreeIcon.visibility = View.VISIBLE
                        }
                    }

                    // These are plain map lookups, so a missing key passes null to that view's
                    // setText.
                    response.texts?.apply {
                        binding.title.setText(get("open_finance_onboarding_title"))
                        binding.firstStep.setText(get("open_finance_onboarding_first_step"))
                        binding.secondStep.setText(get("open_finance_onboarding_second_step"))
                        binding.thirdStep.setText(get("open_finance_onboarding_third_step"))
                    }

                    // The list is read by position: index 0 is the primary button and index 1 the
                    // secondary. With one entry only the primary appears, an empty list shows
                    // neither, and entries past the second are ignored.
                    response.model?.buttons?.let { buttonsList ->

                        val primaryButtonInfo = buttonsList.getOrNull(0)
                        val secondaryButtonInfo = buttonsList.getOrNull(1)

                        primaryButtonInfo?.let {
                            with(binding.primaryButton) {
                                text = primaryButtonInfo.title
                                setHierarchy(AndesButtonHierarchy.Companion.a(primaryButtonInfo.hierarchy))
                                m.N0(this) {
                                    S4().b("/money_in/open_finance/onboarding/continue", null)
                                    // The request code lets onActivityResult recognise the account
                                    // list's reply.
                                    startActivityForResult(
                                        Intent(
                                            context,
                                            OpenFinanceAccountListActivity::class.java
                                        ),
                                        ACCOUNT_LIST_REQUEST_CODE
                                    )
                                }
                                visibility = View.VISIBLE
                            }
                        }

                        secondaryButtonInfo?.let {
                            with(binding.secondaryButton) {
                                text = secondaryButtonInfo.title
                                setHierarchy(AndesButtonHierarchy.Companion.a(secondaryButtonInfo.hierarchy))
                                // A secondary button without a deeplink is still shown with its
                                // title and hierarchy, but this code gives it no click action.
                                secondaryButtonInfo.deeplink?.let { safeDeeplink ->
                                    m.N0(this) {
                                        S4().b("/money_in/open_finance/onboarding/know_more", null)
                                        // If opening the link fails, the error handler is shown
                                        // over the content view, and only when contentView is not
                                        // null.
                                        openDeeplink(
                                            this@OpenFinanceOnboardingActivity,
                                            safeDeeplink,
                                            null
                                        ) { _: Throwable, errorMessage: String? ->
                                            contentView?.let { root ->
                                                DeeplinkErrorHandler(
                                                    this@OpenFinanceOnboardingActivity,
                                                    root,
                                                    errorCode = ApiErrorCode.DEEPLINK_ERROR_CODE.value,
                                                    message = "Error in deeplink $errorMessage",
                                                    screenName = "OpenFinanceOnboardingActivity"
                                                ).show()
                                            }
                                        }
                                    }
                                }
                                visibility = View.VISIBLE
                            }
                        }
                    }
                    // The progress bar is hidden only after every view above has been filled.
                    hideFullScreenProgressBar()
                }

                is OnboardingNetworkErrorState -> {
                    // The content is hidden and the retry handler re-emits RetryOnboardingEvent,
                    // which runs the same fetch as the first load.
                    with(binding) {
                        svOpenFinanceContainer.visibility = View.GONE
                        hideFullScreenProgressBar()
                        errorViewOpenFinance.visibility = View.VISIBLE
                        NetworkErrorHandler(errorViewOpenFinance) {
                            emitUiEvent(RetryOnboardingEvent)
                        }.show()
                    }
                }

                is OnboardingErrorState -> {
                    with(binding) {
                        svOpenFinanceContainer.visibility = View.GONE
                        hideFullScreenProgressBar()
                        errorViewOpenFinance.visibility = View.VISIBLE
                        // Unlike the network case, the title and message come from the error
                        // state, and the class's simple name is passed as the screen name.
                        ErrorScreen(
                            errorViewOpenFinance,
                            { emitUiEvent(RetryOnboardingEvent) },
                            uiState.title,
                            uiState.message,
                            this@OpenFinanceOnboardingActivity.javaClass.simpleName
                        ).show()
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // This is emitted after the collector is launched, so the states this load produces are
        // handled by the when block above.
        emitUiEvent(LoadOnboardingEvent)

        S4().d("/money_in/open_finance/onboarding", null)
    }

    /**
     * Each call launches a new coroutine, so repeated retry taps can start overlapping fetches.
     * Load and retry map to the same view model call.
     */
    private fun emitUiEvent(uiEvent: OnboardingUiEvent) {
        lifecycleScope.launch {
            with(viewModelDelegate.value) {
                when (uiEvent) {
                    LoadOnboardingEvent, RetryOnboardingEvent -> getOpenFinanceOnboarding()
                }
            }
        }
    }

    companion object {
        /**
         * This is matched in onActivityResult to tell the account list's reply apart from other
         * results.
         */
        private const val ACCOUNT_LIST_REQUEST_CODE = 3

        // Any other result from the account list closes the onboarding
        private const val RESULT_STAY_ON_ONBOARDING = 123
    }
}
