/*
 * Activity for the signing step: it builds its presenter from service-locator dependencies, lets
 * the user draw a signature, and hands the drawn points to the presenter once the continue
 * button's animation is cancelled. Touching the signature view enables the signature through the
 * presenter, and the erase button clears the drawing and disables it. The presenter fills the
 * amount area by calling renderUiModel with a single-currency or multiple-currency model. Because
 * binding is lateinit and is used right after super.onCreate, onBindToView must have run by then.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities

import android.os.Bundle
import android.view.View
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.vo.Point
import com.mercadopago.payment.flow.fcu.databinding.SignatureBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.analytics.SignatureAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters.CurrencyInfo
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters.SignaturePresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.views.SignatureView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.pdv.widgets.AnimationCallback
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

open class SignatureActivity :
    ActionAbstractActivity<SignatureView, SignaturePresenter>(),
    SignatureView, AnimationCallback {

    override fun getLayoutResourceId() = LayoutRes.activity_signature
    override fun getMvpView(): MvpView = this
    lateinit var binding: SignatureBinding

    /**
     * Each dependency goes through resolve, so a missing one triggers its recovery path.
     * SignatureAnalytics is created directly and never looked up.
     */
    override fun createPresenter(): SignaturePresenter {
        val sessionInfoSource = resolve<SessionInfoSource>()
        val signatureAnalytics = SignatureAnalytics()
        val sellerFlowRepority = resolve<StatusRepo>()
        val flowNavigator = resolve<FlowNavigator>()
        val flowStateRepo = resolve<FlowStateRepository>()
        return SignaturePresenter(
            sessionInfoSource,
            signatureAnalytics,
            sellerFlowRepority,
            flowNavigator,
            flowStateRepo
        )
    }

    // On a missing dependency: log it, reset the locator, go home and resolve again
    private inline fun <reified T : Any> resolve(): T {
        // The retry after reset and restoreModules is not wrapped in another try, so a dependency
        // that is still missing throws out of createPresenter. The home navigation is started, but
        // this method still returns the dependency so the presenter can be built.
        val dependency = try {
            ServiceLocator.get(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(T::class.java, null)
        }
        return dependency as T
    }

    override fun getName(): ActionId = Actions.Signing

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = SignatureBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The erase icon is loaded by drawable name, from the constant in the companion object.
        binding.signatureEraseButton.loadImageByNameFromODR(SIGNATURE_ERASE_BUTTON_DRAWABLE)
        binding.signatureEraseButton.setOnClickListener {
            binding.signView.clearSignature()
            presenter.setSignatureEnabled(false)
        }
        // Returning false leaves the touch unconsumed, so the signature view still handles it and
        // draws. Every touch re-enables the signature.
        binding.signView.setOnTouchListener { _, _ ->
            presenter.setSignatureEnabled(true)
            false
        }
        binding.signContinueButton.apply {
            // A click only starts the animation. The signature is submitted later from
            // onAnimationCancelled, because this activity is registered below as the button's
            // animation listener.
            setOnClickListener {
                startAnimation()
            }
            setAnimationListener(this@SignatureActivity)
        }
        supportActionBar?.h()
    }

    override fun onAnimationFinished() {

    }

    /**
     * Submission happens here rather than in onAnimationFinished, which is empty. The points are
     * stored under Fields.SIGNATURE before next, so the following step can read them.
     */
    override fun onAnimationCancelled() {
        val sign: List<List<Point>> = binding.signView.objects
        // toList stores a new outer list, so later changes to the view's list do not change the
        // stored field. The inner point lists are still shared.
        presenter.setField(Fields.SIGNATURE, sign.toList())
        presenter.next()
    }

    override fun renderUiModel(signatureUiModel: CurrencyInfo) {
        when (signatureUiModel) {
            is CurrencyInfo.SingleCurrency -> {
                with(signatureUiModel) {
                    binding.feedbackView.apply {
                        setSite(site)
                        setAmount(amount)
                        isInterestFree = this@with.isInterestFree
                        hideInterest = this@with.hideInterest
                        // The fees label is set only for a total fee and is otherwise left as it
                        // was.
                        if (isTotalFee) {
                            setFees(getString(FcuStringIds.total))
                        }
                        setInstallments(installments)
                        isTotal = isTotalAmount
                    }
                }
            }
            is CurrencyInfo.MultipleCurrencies -> {
                with(signatureUiModel) {
                    binding.feedbackView.apply {
                        // With two currencies the foreign amount is the main figure and the local
                        // amount is secondary. Installments are forced to 0, the amount is marked
                        // as a total and it is never shown as interest-free.
                        setFees(
                            getString(
                                FcuStringIds.payment_flow_fcu_dcc_total_in_currency_babelctx_dcc,
                                foreignCurrencyCode
                            )
                        )
                        setCurrencyCode(foreignCurrencyCode)
                        setAmount(foreignAmount)
                        secondaryLabel = getString(
                            FcuStringIds.payment_flow_fcu_dcc_total_in_currency,
                            localCurrencyCode
                        )
                        setSecondaryCurrencyCode(localCurrencyCode)
                        setSecondaryAmount(localAmount)
                        setInstallments(0)
                        isTotal = true
                        isInterestFree = false
                    }
                }
            }
            else -> {
                // Any CurrencyInfo subtype other than these two fails here.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts with the signature disabled until the next touch on the view, then
        // refreshes the amount display.
        presenter.setSignatureEnabled(false)
        presenter.refreshAmountView()
        (presenter.sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()?.let {
            presenter.analytics.apply {
                path = "payment/signature"
                val data = EventData()
                data["payment_method"] = it
                eventData = data
                trackView()
            }
        }
    }

    companion object {
        private const val SIGNATURE_ERASE_BUTTON_DRAWABLE = "signature_icon_delete_disabled"
    }

}
