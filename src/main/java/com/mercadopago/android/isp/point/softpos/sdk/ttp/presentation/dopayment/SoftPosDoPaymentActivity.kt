/*
 * Hosts the do-payment step of the flow. It shows the processing layout and swallows back presses
 * while the payment runs. createPresenter gathers dependencies from the DI modules into a
 * TtpDoPaymentPresenterFactory, then uses its isMla flag to choose the MLA or the MLB presenter.
 * Both presenters receive the same six dependencies. onCreate registers the back callback against
 * the activity lifecycle, and onResume re-initializes CommonsDi each time the screen returns to
 * the foreground.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposErrorAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.base.TtpDoPaymentPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.factory.TtpDoPaymentPresenterFactory
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.mla.TtpMlaDoPaymentPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.mlb.TtpMlbDoPaymentPresenter
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.android.isp.point.commons.di.CommonsDi

internal class SoftPosDoPaymentActivity :
    SoftposActionActivity<DoPayment, TtpDoPaymentPresenter>(),
    DoPayment {

    /**
     * Returned by getLayoutResourceId, which the base activity uses to inflate the screen.
     */
    private val layoutResourceId: Int = LayoutRes.point_processing_payment_view
    /**
     * Identifies this step to the flow engine through getName.
     */
    private val doPaymentAction: Actions.DoPayment = Actions.DoPayment
    /**
     * A single instance is both returned by getOnBackPressedCallback and registered in onCreate,
     * so both paths refer to the same enabled callback.
     */
    private val backPressedCallback = DoPaymentBackPressedCallback()

    override fun getLayoutResourceId(): Int = layoutResourceId

    override fun getMvpView(): MvpView<*> = this

    override fun getName(): ActionId = doPaymentAction

    override fun getOnBackPressedCallback(): OnBackPressedCallback {
        return backPressedCallback
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) = super.onCreate(savedInstanceState).also {
        // Registration happens after super.onCreate has completed. Passing this as the
        // LifecycleOwner makes the dispatcher drop the callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after the base class's onResume, so CommonsDi is initialized with
        // the current activity before the user interacts again.
        CommonsDi.init(this)
    }

    /**
     * The card-reader use case is built fresh here from the ttp repository and t4.b(this). The
     * other dependencies come from module providers, and each cast throws if a provider returns a
     * different type.
     */
    override fun createPresenter(): TtpDoPaymentPresenter =
        TtpDoPaymentPresenterFactory(
            loggerUseCase = SoftposModule.loggerUseCase.get() as LoggerUseCase,
            paymentUseCase = UseCaseModule.paymentUseCase.get() as CardReaderDataSource,
            ttpPaymentUseCase = TtpCardReaderUseCase(
                CommonsRepositoryModule.ttpRepository.get() as CardReaderRepository,
                t4.b(this@SoftPosDoPaymentActivity)
            ),
            analytics = SoftposAnalyticsModule.cardReaderAnalytics.get() as SoftposErrorAnalytics,
            sessionRepository = CommonsRepositoryModule.sessionRepository.get() as SessionInfoSource,
            selectedFlowUseCase = SoftposModule.sdkSoftPosFlowSelectedUseCase.get() as GetSoftposFlowUseCase
        ).let { factory ->
            with(factory) {
                // isMla is computed lazily on first access. It casts sessionRepository to
                // SessionInfoRepository, so an injected source of another class throws at this
                // point.
                if (isMla) {
                    TtpMlaDoPaymentPresenter(
                        loggerUseCase = loggerUseCase,
                        paymentUseCase = paymentUseCase,
                        ttpPaymentUseCase = ttpPaymentUseCase,
                        analytics = analytics,
                        sessionRepository = sessionRepository,
                        selectedFlowUseCase = selectedFlowUseCase
                    )
                } else {
                    // Every session that is not MLA falls into this branch, not only MLB sessions.
                    TtpMlbDoPaymentPresenter(
                        loggerUseCase = loggerUseCase,
                        paymentUseCase = paymentUseCase,
                        ttpPaymentUseCase = ttpPaymentUseCase,
                        analytics = analytics,
                        sessionRepository = sessionRepository,
                        selectedFlowUseCase = selectedFlowUseCase
                    )
                }
            }
        }

    /**
     * Back-press callback that keeps the user from navigating back from this screen.
     */
    private class DoPaymentBackPressedCallback : OnBackPressedCallback(true) {
        /**
         * Consumes the back press without doing anything, so back navigation is unavailable on this screen.
         */
        override fun handleOnBackPressed() {
            // intentionally left empty to prevent back navigation
        }
    }
}
