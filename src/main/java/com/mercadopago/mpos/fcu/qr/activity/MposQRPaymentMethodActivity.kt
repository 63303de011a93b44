/*
 * Supplies the QR payment screen with the fragment class chosen by MposQrFragmentFactory and a
 * PaymentPresenter built from the navigator and flow state repository. Those two are resolved with
 * the same fallback as the fragment: log, register the QR module, navigate home, retry once.
 * Reaching the congrats step hands only the QR payment to the presenter's goToNext.
 */
package com.mercadopago.mpos.fcu.qr.activity

import com.mercadopago.android.isp.nopos.qr.activities.QRPaymentMethodActivity
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentFragment
import com.mercadopago.mpos.fcu.qr.factories.MposQrFragmentFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.seller.presenter.PaymentPresenter
import com.mercadopago.payment.flow.fcu.qr.PaymentQR
import com.mercadopago.payment.flow.fcu.qr.payment.FlowTypeQr
import com.mercadopago.payment.flow.fcu.qr.payment.MethodQr
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposQrModuleRegistrar

/**
 * MposQRPaymentMethodActivity: es una versión extendida de la clase base QRPaymentMethodActivity
 * que se encarga de navegar a la vista personalizada del pago por QR.
 */
class MposQRPaymentMethodActivity : QRPaymentMethodActivity() {
    override fun createPaymentFragment(): QRPaymentFragment? {
        // The factory result is cast to a Class, and a ClassCastException is thrown if it is
        // anything else.
        val clazz = MposQrFragmentFactory().create() as Class<*>

        // Reflective creation needs an accessible no-argument constructor, and the class must
        // extend QRPaymentFragment or the cast fails.
        return clazz.newInstance() as QRPaymentFragment
    }

    override fun createPresenter(): PaymentPresenter {
        val navigator = resolveDependency(FlowNavigator::class.java)
        // Despite its name, this value is the FlowStateRepository and is passed as
        // flowStateRepository.
        val onFlowUpdated = resolveDependency(FlowStateRepository::class.java)
        return PaymentPresenter(
            navigator = navigator,
            flowStateRepository = onFlowUpdated
        )
    }

    /**
     * Obtiene la dependencia del contenedor; si no está registrada, registra el error,
     * inicializa los módulos y vuelve a intentarlo.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> resolveDependency(type: Class<T>): T =
        try {
            ServiceLocator.resolve(type, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // The activity itself serves as both the context for registration and the origin of
            // the home navigation.
            MposQrModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(type, null)
        } as T

    override fun navigateToCongrats(
        paymentQR: PaymentQR,
        type: FlowTypeQr,
        methodQr: MethodQr
    ) {
        // The flow type and QR method are ignored, and only the payment is forwarded.
        presenter.goToNext(paymentQR)
    }
}
