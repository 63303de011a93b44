/*
 * Runs the tap-to-pay card-reading step: it builds a CardReaderTtpPresenter from injected
 * dependencies, then turns string events from that flow into screen changes inside the card reader
 * container. Each event either pushes a fragment (loading, card reader, hold card, processing),
 * advances or stops the presenter, or triggers back handling, and any unmatched event falls
 * through to a generic error screen. showCardReader builds a CardReaderSummary from presenter
 * fields and session data, then copies it into the feedback view. Every view change goes through
 * binding, so onBindToView must have run before any event arrives or the activity is destroyed.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.j0

import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.xa
import com.google.android.gms.internal.mlkit_vision_barcode.z1
import com.google.android.gms.internal.mlkit_vision_common.d0
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.mercadopago.android.isp.point.commons.di.CommonsDiInitializer
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterAnalytics
import com.mercadopago.android.isp.point.softpos.SoftPosColors
import com.mercadopago.android.isp.point.softpos.SoftPosLayoutIds
import com.mercadopago.android.isp.point.softpos.SoftPosStrings
import com.mercadopago.android.isp.point.softpos.SoftPosIds
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.databinding.CardReaderTtpBinding
import com.mercadopago.android.isp.point.softpos.sdk.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.view.BackPressHelper
import com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader.badtap.BadTapDelegateImpl
import com.mercadopago.android.isp.point.softpos.sdk.domain.model.CardReaderSummary
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.core.repositories.TransactionRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserIdentityRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParams
import com.mercadopago.payment.flow.fcu.utils.extensions.showIf

import java.math.BigDecimal
import java.math.RoundingMode

class CardReaderTtpActivity : SoftposActionActivity<CardReaderView, CardReaderTtpPresenter>(), CardReaderView {

    override val name: ActionId = SdkActions.ReadCard
    override val layoutResourceId = SoftPosLayoutIds.softpos_payment_activity
    /**
     * Besides being registered with the dispatcher in onCreate, this callback is also invoked
     * directly by the "Transaction Canceled" event.
     */
    override val onBackPressedCallback: OnBackPressedCallback = j0(this, 21)

    /**
     * Assigned only in onBindToView; reading it earlier throws
     * UninitializedPropertyAccessException, which affects onEvent, showCardReader, showFragment,
     * onRestart and onDestroy.
     */
    lateinit var binding: CardReaderTtpBinding

    private val backPressHelper = BackPressHelper()
    /**
     * Keeps retryCount across "Start Transaction Again" events and exposes isBackHandled, which
     * the cancel event checks.
     */
    private val badTapDelegate = BadTapDelegateImpl()

    override fun getMvpView(): com.quanerex.android.uicomponents.mvp.c = this

    /**
     * All four lookups share the same fallback, and each result is cast with as, so a registered
     * object of another type ends in ClassCastException; constructor arguments must stay in this
     * order.
     */
    override fun createPresenter(): CardReaderTtpPresenter {
        // Each dependency is looked up again after the modules were initialized when it was missing
        val dependencies = try {
            DependencyInjector.instance.get(CardReaderDependencies::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // When auto-initialization is off the lookup is simply repeated, and any
            // DependencyNotFoundException from that second get is not caught and leaves
            // createPresenter.
            if (DependencyInjector.isAutoInitializationEnabled()) {
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                ma.k(this)
            }
            DependencyInjector.instance.get(CardReaderDependencies::class.java, null)
        } as CardReaderDependencies
        val sessionRepository = try {
            DependencyInjector.instance.get(SessionRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            if (DependencyInjector.isAutoInitializationEnabled()) {
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                ma.k(this)
            }
            DependencyInjector.instance.get(SessionRepository::class.java, null)
        } as SessionRepository
        // Created directly rather than taken from the injector.
        val analytics = CloseRegisterAnalytics()
        val paymentRepository = try {
            DependencyInjector.instance.get(PaymentRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            if (DependencyInjector.isAutoInitializationEnabled()) {
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                ma.k(this)
            }
            DependencyInjector.instance.get(PaymentRepository::class.java, null)
        } as PaymentRepository
        val selectedFlowUseCase = try {
            DependencyInjector.instance.get(SelectedFlowUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            if (DependencyInjector.isAutoInitializationEnabled()) {
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                ma.k(this)
            }
            DependencyInjector.instance.get(SelectedFlowUseCase::class.java, null)
        } as SelectedFlowUseCase
        return CardReaderTtpPresenter(dependencies, sessionRepository, analytics, paymentRepository, selectedFlowUseCase)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = CardReaderTtpBinding.bind(view)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        title = getString(SoftPosStrings.softpos_title)

        // Passing this as the lifecycle owner ties the callback to the activity, so it is removed
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        androidx.core.content.pm.c.l(behaviourCollection, "BACK", SoftPosColors.white, 8)

        backPressHelper.attach(this) {

        }
    }

    override fun onStart() {
        // Set before super.onStart() so the flag is already true while the base class start logic
        // runs.
        com.quanerex.android.security.security_preferences.a.f.b = true
        super.onStart()
    }

    override fun onDestroy() {
        binding.connectDeviceLottieAnimation.k()
        super.onDestroy()
    }

    /**
     * Each handled event returns early; any other string, including an unexpected one, reaches the
     * generic error screen at the end.
     */
    override fun onEvent(event: String) {

        when (event) {
            "Creating Session" -> {
                showFragment(LoadingPaymentFragment(), null)
                return
            }

            "Transaction Complete" -> {
                presenter.next()
                return
            }

            "Transaction Canceled" -> {
                // Skipped when the bad-tap delegate has already dealt with back, so back handling
                // does not run twice.
                if (!badTapDelegate.isBackHandled) onBackPressedCallback.handleOnBackPressed()
                return
            }

            "Start Transaction Again" -> {
                // The count goes up before the check: the first and second retries just show the
                // reader again, and the third reaches the delegate. This class never resets
                // retryCount, so every later retry also takes this branch.
                badTapDelegate.retryCount++
                if (badTapDelegate.retryCount >= 3) {
                    // The delegate receives two actions: one restarts the session and reader, and
                    // the other opens a deep link that starts a new payment in the chooser flow.
                    badTapDelegate.handleBadTap(
                        this,
                        {
                            presenter.startSession()
                            showCardReader()
                        },
                        {
                            ma.s(
                                this,
                                DeepLinkBuilder().apply {
                                    scheme = "mercadopago://"
                                    path = "start_new_payment/"
                                    addQueryParam(DeepLinkParams.FLOW, "chooser")
                                }.build()
                            )
                        })
                    // Runs right after the hand-off, whichever action the delegate later invokes.
                    presenter.stopTransaction()
                    return
                }
                showCardReader()
                return
            }

            "Start Transaction" -> {
                showCardReader()
                return
            }

            "Approximate Card" -> {
                // A non-null title makes showFragment hide the error container and show the header
                // with the hold-card text.
                showFragment(CardReaderLoadingFragment(), SoftPosStrings.softpos_cardreader_ttp_hold_card)
                return
            }

            "Processing Payment" -> {
                // Replaces the "BACK" behaviour and white colour set by onCreate and showFragment;
                // the next showFragment call sets them back.
                androidx.core.content.pm.c.l(behaviourCollection, "NONE", SoftPosColors.main, 8)

                // The card reader header is hidden while the payment is being processed
                val fragment = ProcessingPaymentFragment()
                // Always non-null here, so the error container is hidden and the title is always
                // hidden.
                val titleRes: Int? = SoftPosStrings.softpos_title
                binding.containerErrorFragment.showIf(titleRes == null)
                if (titleRes != null) binding.cardReadTitle.visibility = View.GONE
                binding.connectDeviceFeedbackView.visibility = View.GONE
                binding.connectDeviceSeparator.visibility = View.GONE
                pushFragmentNoAnimation(fragment, SoftPosIds.container_card_reader)
                return
            }
        }

        // After this error screen, onRetry restarts the session.
        showRefreshLayout(xa.h(SoftposCxErrorCode.GENERIC_ERROR))
    }

    override fun onRestart() {
        super.onRestart()
        binding.connectDeviceLottieAnimation.setVisibility(View.VISIBLE)
    }

    override fun onRetry() {
        super.onRetry()
        presenter.startSession()
    }

    /**
     * Example: the buyer pays financing and InstallmentCost has 3 installments, so the total is
     * installmentAmountFinancialCosts, chosenInstallments is 3 and the installment amount is
     * rounded, for example 33.335 to 33.34. With 1 installment or no InstallmentCost, the total is
     * the AMOUNT field and chosenInstallments is null.
     */
    fun showCardReader() {
        val installmentCost = presenter.getField(Fields.INSTALLMENTS) as? InstallmentCost
        val installment = installmentCost?.installment ?: 0
        // Needs sessionRepository to be a UserIdentityRepository; any other implementation throws
        // ClassCastException here, and the same holds for transactionRepository below.
        val totalAmount = if ((presenter.sessionRepository as UserIdentityRepository).getFinancingCostPayer() == "buyer" && installment > 1) {
            installmentCost?.installmentAmountFinancialCosts
        } else {
            presenter.getField(Fields.AMOUNT) as? BigDecimal
        }
        val summary = CardReaderSummary(
            site = (presenter.dependencies.repositories.transactionRepository as TransactionRepository).getSession().siteId,
            totalAmount = totalAmount,
            installmentAmount = if (installmentCost != null) {
                // If installmentAmount is null, totalAmount is used without the two-decimal
                // rounding.
                installmentCost.installmentAmount?.setScale(2, RoundingMode.HALF_UP) ?: totalAmount
            } else {
                totalAmount
            },
            chosenInstallments = installment.takeIf { it > BigDecimal.ONE.intValue() },
            description = presenter.getField(Fields.DESCRIPTION) as? String,
            tipAmount = null
        )
        // The fragment is pushed first, then the summary views are made visible and filled.
        showFragment(CardReaderFragment(), SoftPosStrings.softpos_cardreader_ttp)

        binding.readCardContainer.visibility = View.VISIBLE
        binding.connectDeviceSeparator.visibility = View.VISIBLE
        binding.cardReadTitle.visibility = View.VISIBLE
        binding.connectDeviceFeedbackView.apply {
            visibility = View.VISIBLE
            setSite(summary.site)
            // A null total, for example when AMOUNT is missing or not a BigDecimal, is shown as
            // zero.
            setTotal(summary.totalAmount ?: BigDecimal.ZERO)
            // An empty description is passed as null, the same as a missing one.
            setDescription(summary.description?.takeIf { it.isNotEmpty() })
            setSellAmountDescription(summary.sellAmountDescription?.let { getString(it) })

            // Tells who pays the installment interest, only when paying in installments
            val hasInstallments = ((presenter.getField(Fields.INSTALLMENTS) as? InstallmentCost)?.installment ?: 0) > 1
            // With 1 installment the result is null whatever the financing payer is; a payer other
            // than "buyer" or "seller" also gives null.
            val additionalInfo: Int? = if (hasInstallments && "buyer" == (presenter.sessionRepository as UserIdentityRepository).getFinancingCostPayer()) {
                SoftPosStrings.payment_flow_fcu_installment_juros_buyer
            } else if (hasInstallments && "seller" == (presenter.sessionRepository as UserIdentityRepository).getFinancingCostPayer()) {
                SoftPosStrings.payment_flow_fcu_installment_juros_seller
            } else {
                null
            }
            setAdditionalInfo(additionalInfo?.let { getString(it) })
            setTipAmount(summary.tipAmount)
            setInstallments(summary.chosenInstallments)
            // A null installment amount, which follows from a null total, is shown as zero.
            setInstallmentAmount(summary.installmentAmount ?: BigDecimal.ZERO)
        }
    }

    /**
     * With a null titleRes, the error container is shown and the title hidden; with a title, the
     * text is set and the error container hidden. The feedback view and separator are always made
     * visible, and the toolbar behaviour is reset to "BACK".
     */
    fun showFragment(fragment: ActionMvpPointAbstractFragment, titleRes: Int?) {

        androidx.core.content.pm.c.l(behaviourCollection, "BACK", SoftPosColors.white, 8)
        binding.containerErrorFragment.showIf(titleRes == null)
        binding.cardReadTitle.takeIf { titleRes != null }?.visibility = View.VISIBLE
        binding.connectDeviceFeedbackView.visibility = View.VISIBLE
        binding.connectDeviceSeparator.visibility = View.VISIBLE
        binding.cardReadTitle.showIf(titleRes != null)
        titleRes?.let { binding.cardReadTitle.setText(it) }
        pushFragmentNoAnimation(fragment, SoftPosIds.container_card_reader)
    }
}
