/*
 * Hosts the token-delay screen: it builds the repository, the enrollment status service and the
 * first-use storage, hands them to the view model through its factory, and renders every FlowState
 * through ViewStateObserver. The screen request starts in onCreate, after the observer is
 * attached. The dependencies are lazy, so they are built when onCreate first reads them, once the
 * activity has a context.
 */
package com.quanerex.android.nfcpayments.flows.tokendelay.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.payments.FirstUsePaymentProvider
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.enrollment.domain.NfcEnrollmentChecker
import com.quanerex.android.nfcpayments.core.enrollment.exposed.service.DefaultEnrollmentStrategy
import com.quanerex.android.nfcpayments.core.enrollment.exposed.service.EnrollmentServiceStatus
import com.quanerex.android.nfcpayments.core.storage.CardPreferencesFactory
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm
import com.quanerex.android.nfcpayments.flows.databinding.TokenDelayBinding
import com.quanerex.android.nfcpayments.flows.tokendelay.core.service.TokenDelayRepository
import com.quanerex.android.nfcpayments.flows.tokendelay.viewmodel.TokenDelayViewModel
import com.quanerex.android.nfcpayments.flows.tokendelay.viewmodel.TokenDelayViewModelFactory

internal class TokenDelayActivity : BaseActivityMvvm<TokenDelayBinding>() {

    private lateinit var binding: TokenDelayBinding
    private lateinit var viewModel: TokenDelayViewModel

    /**
     * Lazy because applicationContext is not usable while the activity is being constructed; the
     * first read is in onCreate, when the factory is created.
     */
    private val enrollmentServiceStatus by lazy {
        EnrollmentServiceStatus(
            context = this,
            dispatcher = CoreUtilsImpl(),
            tokenReadyValidator = TokenReadyValidator.getInstance(this),
            enrollmentStrategy = DefaultEnrollmentStrategy(
                NfcEnrollmentChecker(
                    applicationContext,
                    CardLocalRequestRepositoryFactory.create(applicationContext),
                    CardPreferencesFactory.create(applicationContext)
                )
            )
        )
    }

    /**
     * The source name from the base activity becomes the repository's ProductSpec argument.
     */
    private val repository: TokenDelayRepository by lazy {
        TokenDelayRepository(getSourceName(), CoreUtilsImpl())
    }

    private val viewStateObserver = ViewStateObserver(this, 2)

    override fun createBinding(): ViewBinding {
        return TokenDelayBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TokenDelayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider keeps an existing view model across recreation, so the factory only
        // builds one the first time. Its arguments are still evaluated on every onCreate, which
        // builds the lazy dependencies each time.
        viewModel = ViewModelProvider(
            this,
            TokenDelayViewModelFactory(
                repository,
                enrollmentServiceStatus,
                FirstUsePaymentProvider.createFirstUsePayment(this)
            )
        ).get(TokenDelayViewModel::class.java)

        // The observer is tied to this activity's lifecycle. retrieveScreen runs on every
        // onCreate, so the screen is fetched again after recreation.
        viewModel.viewState.observe(this, viewStateObserver)
        viewModel.retrieveScreen()
    }
}
