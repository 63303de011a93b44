/*
 * Shows the money-in onboarding step: onCreate builds the layout and a MoneyInOnBoardingViewModel
 * over a ChallengeRepository, then starts the request. renderState turns each ViewState into UI:
 * the loading frame, an error with retry, texts and buttons from the onboarding content, or an
 * action for ActionHandler. Once the view model holds a challenge, back presses and RESULT_OK
 * results call publishChallenge.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.challenge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.ActionHandler
import com.google.android.gms.internal.mlkit_vision_common.StateObserver
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.odr.OdrCallback
import com.quanerex.android.acquisition.commons.odr.OdrImageLoader
import com.quanerex.android.acquisition.commons.util.DeepLinkParser
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.ChallengeRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.challenge.ChallengeRepository
import com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.challenge.MoneyInOnBoardingViewModel
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.StateRenderer
import com.quanerex.android.acquisition.prepaid.clean.core.ViewState
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.ViewModelFactory
import com.quanerex.android.acquisition.prepaid.commons.core.di.DependencyContainer
import com.quanerex.android.acquisition.prepaid.commons.network.NetworkService
import com.quanerex.android.acquisition.prepaid.databinding.MoneyInOnBoardingBinding
import com.quanerex.android.authentication.AuthenticationFacade
import java.util.Locale

class MoneyInOnBoardingActivity : MVVMAbstractActivity(), OdrCallback, StateRenderer {

    override fun getMelidataPath() = "/prepaid/challenge/money_in/onboarding"

    override fun getAnalyticsPath(): String = "/PREPAID/CHALLENGE/MONEY_IN/ONBOARDING/"

    override fun getViewModel(): MVVMAbstractViewModelClean? = viewModel

    /**
     * Inflated on first access, which happens in onCreate through setContentView; later accesses
     * reuse the same binding.
     */
    private val bindingHolder = lazy { MoneyInOnBoardingBinding.inflate(layoutInflater) }

    private val binding: MoneyInOnBoardingBinding get() = bindingHolder.value
    /**
     * Null until onCreate assigns it, hence the safe calls in every callback.
     */
    private var viewModel: MoneyInOnBoardingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        OdrImageLoader.load("prepaid_ic_money_in", this, binding.ivOnBoardingMoneyIn)
        // A transition id of 0 on both sides disables the enter animation; finish does the same
        // for the exit.
        overridePendingTransition(defaultTransition, defaultTransition)

        supportActionBar?.hide()

        // Plain close until content arrives; renderState replaces this listener with one that
        // calls bypass(true).
        binding.closeButton.setOnClickListener {
            finish()
        }

        // ViewModelProvider calls the factory only when no MoneyInOnBoardingViewModel exists yet,
        // so a configuration change reuses the existing one.
        DeepLinkParser(intent.data).also { deepLinkParser ->
            viewModel = ViewModelProvider(
                this,
                ViewModelFactory {
                    // The site id is lowercased with the default locale, or an empty string when
                    // AuthenticationFacade returns null.
                    MoneyInOnBoardingViewModel(
                        ChallengeRepository(
                            ChallengeRemoteDataSource(DependencyContainer.get(NetworkService::class.java, deepLinkParser) as NetworkService),
                            AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()) ?: ""
                        )
                    )
                }
            )[MoneyInOnBoardingViewModel::class.java]
        }

        StateObserver.observe(this, this)

        // Runs on every onCreate, so a recreated activity requests again even with a reused view
        // model.
        viewModel?.performNetworkRequest()
    }

    override fun onOdrError(icon: String, error: Throwable?) {}

    override fun onOdrDismissed() {}
    override fun renderState(state: ViewState) {
        if (state is LoadingState) {
            binding.frameMoney.frameLoading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        } else if (state is ErrorState) {
            val error = state.error
            // The loading frame is made visible together with the error; the retry callback
            // repeats the whole request.
            binding.frameMoney.frameLoading.visibility = View.VISIBLE
            ErrorHandler.show(binding.frameMoney.root, "MoneyInOnBoardingActivity", error) {
                viewModel?.performNetworkRequest()
            }
        } else if (state is ContentState) {
            with(binding) {
                with(state.onBoarding) {
                    // Needed because inside the nested with blocks, this refers to the onboarding
                    // object, not the activity.
                    val context = this@MoneyInOnBoardingActivity
                    title.text = textInfo.title
                    subtitle.text = textInfo.subtitle
                    description.text = textInfo.description
                    binding.button.text = button.label
                    binding.button.setOnClickListener {
                        context.onButtonClick(state.onBoarding)
                    }
                    closeButton.setOnClickListener {
                        context.bypass(true)
                    }
                }
            }
        } else if (state is ActionState) {
            ActionHandler.handle(this, state.action)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(defaultTransition, defaultTransition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts; only RESULT_OK publishes the challenge, other results leave the
        // screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            viewModel?.publishChallenge()
        }
    }

    override fun onBackPressed() {
        // With no challenge, back behaves normally; otherwise the press is consumed and
        // publishChallenge is called instead.
        if (viewModel?.challenge == null) {
            super.onBackPressed()
        } else {
            viewModel?.publishChallenge()
        }
    }

    companion object {
        private const val defaultTransition = 0
    }
}
