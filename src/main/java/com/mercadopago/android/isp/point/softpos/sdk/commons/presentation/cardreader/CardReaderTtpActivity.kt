/*
 * Runs the tap-to-pay card reading screen. It builds its presenter from container lookups, then
 * turns each string event from the presenter flow into a screen change: it swaps fragments in the
 * card reader container and shows or hides the title, separator, feedback view and error
 * container. A start event reads the installment, amount and description fields from the presenter
 * to fill the feedback view before reading begins. Restart events are counted, and from the third
 * one a retry dialog replaces reading and the transaction is stopped. The binding is set in
 * onBindToView, and showFragment and startCardReading both read it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.google.android.gms.internal.mlkit_vision_common.j7
import com.google.android.gms.internal.mlkit_vision_common.n7
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.commons.utils.PointDeeplinks
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.databinding.CardReaderBinding
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.di.SoftposDependencies
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.TtpPaymentInfo
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.TtpPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view.TtpCardReaderView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PointFlowPersistentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PointFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.helpers.configureActionBar
import com.mercadopago.payment.flow.fcu.utils.extensions.showIf

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The activity is also its own MVP view, so getMvpView hands the presenter this same instance.
 */
class CardReaderTtpActivity : SoftposActionActivity<CardReaderTtpView, CardReaderTtpPresenter>(),
    CardReaderTtpView {

    /**
     * Assigned in onBindToView, and reading it before then throws because it is lateinit.
     */
    lateinit var binding: CardReaderBinding
    private val ttpCardReaderView = TtpCardReaderView()
    /**
     * Holds the restart count across events and whether the retry dialog is showing; this class
     * only ever increments the count.
     */
    private val badTapState = BadTapState()

    /**
     * The dispatcher registration in onCreate, getOnBackPressedCallback and the cancel event all
     * use this one instance.
     */
    private val onBackPressedCallback = CardReaderTtpBackCallback(this)

    /**
     * Lookups run in a fixed order and each result is cast to its concrete type, so a lookup that
     * still fails after registration propagates out of presenter creation.
     */
    override fun createPresenter(): CardReaderTtpPresenter {
        // Each dependency lookup registers the SDK modules once and retries when they are missing
        val actionService = (
            try {
                DependencyContainer.instance.get(ActionServiceImpl::class.java, null)
            } catch (e: DependencyNotFoundException) {
                j7.b(this)
                SoftposDependencies.registerCommons()
                SoftposDependencies.registerRepositories()
                SoftposDependencies.registerUseCases()
                SoftposDependencies.registerPresenters()
                n7.f(this)
                // This second lookup has no catch around it, so it is tried only once more.
                DependencyContainer.instance.get(ActionServiceImpl::class.java, null)
            }
            ) as ActionServiceImpl
        val pointFlowRepository = (
            try {
                DependencyContainer.instance.get(PointFlowRepositoryImpl::class.java, null)
            } catch (e: DependencyNotFoundException) {
                j7.b(this)
                SoftposDependencies.registerCommons()
                SoftposDependencies.registerRepositories()
                SoftposDependencies.registerUseCases()
                SoftposDependencies.registerPresenters()
                n7.f(this)
                DependencyContainer.instance.get(PointFlowRepositoryImpl::class.java, null)
            }
            ) as PointFlowRepositoryImpl
        // Built directly instead of being looked up in the container.
        val ttpAnalytics = TtpAnalytics()
        val pointFlowPersistentRepository = (
            try {
                DependencyContainer.instance.get(PointFlowPersistentRepositoryImpl::class.java, null)
            } catch (e: DependencyNotFoundException) {
                j7.b(this)
                SoftposDependencies.registerCommons()
                SoftposDependencies.registerRepositories()
                SoftposDependencies.registerUseCases()
                SoftposDependencies.registerPresenters()
                n7.f(this)
                DependencyContainer.instance.get(PointFlowPersistentRepositoryImpl::class.java, null)
            }
            ) as PointFlowPersistentRepositoryImpl
        val ttpPaymentUseCase = (
            try {
                DependencyContainer.instance.get(TtpPaymentUseCase::class.java, null)
            } catch (e: DependencyNotFoundException) {
                j7.b(this)
                SoftposDependencies.registerCommons()
                SoftposDependencies.registerRepositories()
                SoftposDependencies.registerUseCases()
                SoftposDependencies.registerPresenters()
                n7.f(this)
                DependencyContainer.instance.get(TtpPaymentUseCase::class.java, null)
            }
            ) as TtpPaymentUseCase
        // Arguments follow the presenter constructor order: action service, flow repository,
        // analytics, persistent repository, then use case.
        return CardReaderTtpPresenter(
            actionService,
            pointFlowRepository,
            ttpAnalytics,
            pointFlowPersistentRepository,
            ttpPaymentUseCase
        )
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Bound after the base class has handled the view.
        binding = CardReaderBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.softpos_title)
        // Passing this activity as lifecycle owner ties the callback to the activity's lifecycle,
        // so the dispatcher drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        configureActionBar(behaviourCollection, "BACK", R.color.white, 8)
        ttpCardReaderView.attach(this@CardReaderTtpActivity) {}
    }

    override fun getOnBackPressedCallback(): OnBackPressedCallback {
        return onBackPressedCallback
    }

    /**
     * An event string that matches no constant falls to the else branch and shows the refresh
     * layout with the generic error code, so names must match the companion constants exactly,
     * spaces and case included.
     */
    override fun onEvent(event: String) {
        when (event) {
            CREATING_SESSION -> {
                showFragment(LoadingPaymentFragment(), null)
            }
            TRANSACTION_COMPLETE -> presenter.next()
            TRANSACTION_CANCELED -> {
                // While the retry dialog is showing, a cancel event is ignored, so the dialog
                // stays up instead of the screen closing through the back callback.
                if (!badTapState.isShowing) {
                    onBackPressedCallback.handleOnBackPressed()
                }
            }
            START_TRANSACTION_AGAIN -> {
                // The count goes up before the check, so the first and second restarts start
                // reading again, and the third (attempts going from 2 to 3) shows the dialog
                // instead.
                badTapState.attempts++
                if (badTapState.attempts >= 3) {
                    badTapState.show(
                        activity = this@CardReaderTtpActivity,
                        onTryAgain = {
                            presenter.restartTransaction()
                            startCardReading()
                        },
                        onClose = {
                            n7.w(this@CardReaderTtpActivity, PointDeeplinks.getExitDeeplink())
                        }
                    )
                    // Runs right after the dialog is shown, so the transaction is stopped while
                    // the user chooses between trying again and closing.
                    presenter.stopTransaction()
                } else {
                    startCardReading()
                }
            }
            START_TRANSACTION -> {
                startCardReading()
            }
            APPROXIMATE_CARD -> {
                showFragment(CardReaderLoadingFragment(), R.string.softpos_cardreader_ttp_hold_card)
            }
            PROCESSING_PAYMENT -> {
                // Hides the error container, title, feedback view and separator and sets the
                // action bar to NONE, so only the processing fragment remains.
                configureActionBar(behaviourCollection, "NONE", R.color.main, 8)
                binding.containerErrorFragment.showIf(false)
                binding.cardReadTitle.visibility = View.GONE
                binding.connectDeviceFeedbackView.visibility = View.GONE
                binding.connectDeviceSeparator.visibility = View.GONE
                pushFragmentNoAnimation(
                    ProcessingPaymentFragment(),
                    R.id.container_card_reader
                )
            }
            else -> {
                showRefreshLayout(j7.f(SoftposCxErrorCode.GENERIC_ERROR))
            }
        }
    }

    private fun startCardReading() {
        // A missing field, or one that is not an InstallmentCost, gives null, which the rest of
        // this method treats as no installments.
        val installments = presenter.getField(Fields.INSTALLMENTS) as? InstallmentCost
        // Counts of 1 or less collapse to DEFAULT_VALUE: 1 becomes 0, while 3 stays 3.
        val installmentCount = installments?.installment?.takeIf { it > 1 } ?: DEFAULT_VALUE

        // The plain amount field is used unless the payer is exactly buyer and there is more than
        // one installment. For example, buyer with 3 installments uses
        // installmentAmountFinancialCosts, and seller with 3 uses the amount field.
        val installmentAmount =
            if (presenter.paymentSettings.getInstallmentsPayer() != BUYER || installmentCount <= 1) {
                presenter.getField(Fields.AMOUNT) as? BigDecimal
            } else {
                installments?.installmentAmountFinancialCosts
            }

        // Uses the installment amount rounded half up to two decimals, so 10.005 becomes 10.01 and
        // 10.004 becomes 10.00; it falls back to the amount chosen above only when the
        // installments field is absent.
        val totalMount =
            installments?.installmentAmount?.setScale(2, RoundingMode.HALF_UP) ?: installmentAmount

        // The installment count is passed only when it is above 1 and is null otherwise, and the
        // description is passed only when the field is a String.
        TtpPaymentInfo(
            presenter.flowRepository.state.sessionRepository.session.siteId,
            installmentAmount,
            totalMount,
            if (installmentCount > 1) installmentCount else null,
            (presenter.getField(Fields.DESCRIPTION) as? String),
            sellAmountDescription = null
        ).run {
            // Inside run, this@run refers to the payment info, while bare names in the apply block
            // below resolve to the feedback view first.
            showFragment(CardReaderFragment(), R.string.softpos_cardreader_ttp)
            binding.readCardContainer.visibility = View.VISIBLE
            binding.connectDeviceSeparator.visibility = View.VISIBLE
            binding.cardReadTitle.visibility = View.VISIBLE
            binding.connectDeviceFeedbackView.apply {
                visibility = View.VISIBLE
                setSite(this@run.site)
                // A null total or installment amount is shown as zero, and an empty description is
                // passed on as null.
                total = this@run.total ?: BigDecimal.ZERO
                description = this@run.description?.takeIf { it.isNotEmpty() }
                sellAmountDescription = this@run.sellAmountDescription?.let { getString(it) }
                // Recomputed from the field rather than from installmentCount, with the same rule
                // that only counts above 1 mean installments.
                val hasInstallments =
                    (presenter.getField(Fields.INSTALLMENTS) as? InstallmentCost)?.let { it.installment > 1 } == true
                setAdditionalInfo(
                    when {
                        // With no installments, or with a payer value other than buyer or seller,
                        // the additional info is set to null.
                        hasInstallments && presenter.paymentSettings.getInstallmentsPayer() == BUYER -> {
                            getString(R.string.commons_buyer_card_reader_subtitle)
                        }
                        hasInstallments && presenter.paymentSettings.getInstallmentsPayer() == SELLER -> {
                            getString(R.string.commons_seller_card_reader_subtitle_mlb)
                        }
                        else -> null
                    }
                )
                tipAmount = this@run.tipAmount
                this.installments = this@run.installments
                this.installmentAmount = this@run.installmentAmount ?: BigDecimal.ZERO
            }
        }
    }

    /**
     * A null step shows the error container and hides the title. A non-null step hides the error
     * container and shows the title with that string resource.
     */
    private fun showFragment(fragment: ActionMvpPointAbstractFragment, currentStep: Int? = null) {
        configureActionBar(behaviourCollection, "BACK", R.color.white, 8)
        binding.containerErrorFragment.showIf(currentStep == null)
        if (currentStep != null) {
            binding.cardReadTitle.visibility = View.VISIBLE
        }
        binding.connectDeviceFeedbackView.visibility = View.VISIBLE
        binding.connectDeviceSeparator.visibility = View.VISIBLE
        binding.cardReadTitle.apply {
            showIf(currentStep != null)
            currentStep?.let { setText(it) }
        }
        pushFragmentNoAnimation(
            fragment,
            R.id.container_card_reader
        )
    }

    override fun onRetry() {
        super.onRetry()
        // Runs after the base retry handling, so restarting the transaction comes last.
        presenter.restartTransaction()
    }

    override fun onStart() {
        // Set before the base onStart, so the flag is already in place for whatever the base start
        // runs.
        SecurityPreferences.instance.skipValidation = true
        super.onStart()
    }

    override fun getMvpView(): CardReaderTtpView = this@CardReaderTtpActivity

    override fun getName(): ActionId {
        return SdkActions.ReadCard
    }

    override fun onRestart() {
        super.onRestart()
        // Makes the animation visible again when the activity comes back after being stopped.
        binding.connectDeviceLottieAnimation.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Called on the animation view before the base teardown, while the binding can still be
        // used.
        binding.connectDeviceLottieAnimation.k()
        super.onDestroy()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.softpos_payment_activity
    }

    companion object {
        /**
         * Fallback installment count; this class treats any count of 1 or less as a single
         * payment.
         */
        private const val DEFAULT_VALUE = 0

        private const val BUYER = "buyer"
        private const val SELLER = "seller"

        /**
         * Event names that onEvent compares against exactly.
         */
        private const val CREATING_SESSION = "Creating Session"
        private const val TRANSACTION_COMPLETE = "Transaction Complete"
        private const val TRANSACTION_CANCELED = "Transaction Canceled"
        private const val START_TRANSACTION_AGAIN = "Start Transaction Again"
        private const val START_TRANSACTION = "Start Transaction"
        private const val APPROXIMATE_CARD = "Approximate Card"
        private const val PROCESSING_PAYMENT = "Processing Payment"
    }
}
