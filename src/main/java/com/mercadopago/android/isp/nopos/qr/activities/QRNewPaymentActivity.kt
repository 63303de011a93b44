/*
 * Runs the QR new-payment screen on top of the common new-payment activity and supplies it with a
 * QR calculator fragment and a QRNewPaymentPresenter. createPresenter fills every presenter
 * argument from the service locator except analytics, which it creates directly. When a lookup
 * misses, resolveDependency registers the QR module, calls home navigation and looks up again.
 * getPresenter and getNewPaymentPresenter both expose the presenter as the QR type. On create the
 * presenter starts the QR flow. On each resume it starts watching currency changes and may show
 * the omnichannel catalog.
 */
package com.mercadopago.android.isp.nopos.qr.activities

import android.os.Bundle
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsBIMOEnabledUseCase
import com.mercadopago.android.isp.nopos.qr.fragments.QRCalculatorPaymentFragment
import com.mercadopago.android.isp.nopos.qr.fragments.QrFragmentListener
import com.mercadopago.android.isp.nopos.qr.presenters.QRNewPaymentPresenter
import com.mercadopago.android.isp.nopos.qr.views.QRWidgetView
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.manager.bimo.BimoStateHolder
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.isp.point.commons.presentation.features.newPayment.CommonsNewPaymentActivity
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposQrModuleRegistrar

class QRNewPaymentActivity : CommonsNewPaymentActivity(), QrFragmentListener, QRWidgetView {

    /**
     * When savedState is non-null, the fragment added earlier under "calculator_fragment" is
     * reused instead of a new one being made. The cast yields a non-null value, so the elvis
     * branch runs only when savedState is null.
     */
    override fun getCalculatorFragment(): CalculatorPaymentFragment = (savedState?.run {
        supportFragmentManager.findFragmentByTag("calculator_fragment") as QRCalculatorPaymentFragment
    } ?: run {
        // A missing intent or a missing extra both give false.
        val willUpdateLater: Boolean = intent?.getBooleanExtra(
            "version_blacklist_will_update_later_extra", false
        ) ?: false
        QRCalculatorPaymentFragment().apply {
            // The intent's flag is passed on to the fragment under its own argument key.
            arguments = Bundle().apply { putBoolean("arg_will_update_later", willUpdateLater) }
        }
    })

    /**
     * Each argument does its own lookup, so each missing dependency repeats the register, navigate
     * and retry fallback on its own.
     */
    override fun createPresenter(): QRNewPaymentPresenter = QRNewPaymentPresenter(
        resolveDependency<StorePosModel>(),
        resolveDependency<IgniteUseCase>(),
        retrieveCartPresenter = resolveDependency<CartPaymentPresenter>(),
        pointFlowMarker = resolveDependency<PointFlowMarker>(),
        flowNavigator = resolveDependency<FlowNavigator>(),
        flowStateRepository = resolveDependency<FlowStateRepository>(),
        receiptRepo = resolveDependency<ReceiptRepo>(),
        terminalRepo = resolveDependency<TerminalRepo>(),
        analytics = PaymentAnalytics(),
        statusRepo = resolveDependency<StatusRepo>(),
        retrivePixKeyModel = resolveDependency<PixKeyModel>(),
        paymentHelper = resolveDependency<PaymentHelper>(),
        sessionInfoSource = resolveDependency<SessionInfoSource>(),
        settingFlowUseCase = resolveDependency<SettingFlowUseCase>(),
        settingsRepo = resolveDependency<SettingsRepo>(),
        isBIMOEnabledUseCase = resolveDependency<IsBIMOEnabledUseCase>(),
        bimoStateHolder = resolveDependency<BimoStateHolder>(),
    )

    // Looks up a dependency; if it is missing, sets up the DI modules and looks it up once more.
    private inline fun <reified T : Any> resolveDependency(): T = try {
        // If the lookup fails again after MposQrModuleRegistrar.init and HomeNavigator.navigateHome, the second DependencyNotFoundException is
        // not caught and reaches the caller.
        ServiceLocator.resolve(T::class.java, null) as T
    } catch (e: DependencyNotFoundException) {
        // Registration has to happen before the retry below, or the second resolve would miss
        // again.
        MposQrModuleRegistrar.init(this)
        HomeNavigator().navigateHome(this)
        ServiceLocator.resolve(T::class.java, null) as T
    }

    /**
     * newPaymentPresenter calls the getNewPaymentPresenter override below, so the base class gets
     * the QR-typed instance.
     */
    override fun getPresenter(): MvpPresenter<*> = newPaymentPresenter

    /**
     * Relies on the base class holding a QRNewPaymentPresenter; any other type throws
     * ClassCastException here.
     */
    override fun getNewPaymentPresenter(): QRNewPaymentPresenter = super.getNewPaymentPresenter() as QRNewPaymentPresenter

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Called after super.onCreate, so the base setup is done before the QR flow starts.
        newPaymentPresenter.initQrFlow()
    }

    public override fun onResume() {
        super.onResume()
        newPaymentPresenter.startObservingCurrencyChanges()
        newPaymentPresenter.run {
            // The as? cast maps a missing or non-Boolean field to null. Only an actual true shows
            // the catalog; false and null do nothing.
            when (getField(CommonFields.IS_BIMO_ENABLED) as? Boolean) {
                true -> showOmnichannelCatalog()
                else -> {}
            }
        }
    }
}
