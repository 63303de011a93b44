/*
 * Builds the QR payment presenter from dependencies taken from the service locator, asks it to
 * check interoperability when the fragment is created, and fills the QR card from what the
 * presenter reports. The card title depends on the presenter's interoperability flag, and the kind
 * and data come from the call. The Mercado Pago logo is hidden each time. Every lookup uses the
 * same fallback: log the error, register the QR module, send the user home, then try the lookup
 * once more.
 */
package com.mercadopago.mpos.fcu.qr.activity

import android.os.Bundle
import android.view.View
import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalyticsEvents
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentFragment
import com.mercadopago.android.isp.nopos.qr.models.QRPaymentModel
import com.mercadopago.android.isp.nopos.qr.presenters.QRPaymentPresenter
import com.mercadopago.android.isp.nopos.qr.usecase.GetInitiativeInteroperabilityUseCase
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposQrModuleRegistrar

/**
 * MposQRPaymentMLUFragment: es una versión extendida de la clase base QRPaymentFragment que
 * ajusta el mensaje de la tarjeta QR y oculta el logo de Mercado Pago.
 */
class MposQRPaymentMLUFragment : QRPaymentFragment() {
    /**
     * Four collaborators come from the locator through resolveDependency, while the analytics
     * events object is created fresh for each presenter.
     */
    override fun createPresenter(): QRPaymentPresenter {
        val paymentModel = resolveDependency(QRPaymentModel::class.java)
        val analyticsEvents = QrAnalyticsEvents()
        val flowStateRepository = resolveDependency(FlowStateRepository::class.java)
        val interoperabilityUseCase = resolveDependency(
            GetInitiativeInteroperabilityUseCase::class.java
        )
        val navigator = resolveDependency(FlowNavigator::class.java)
        return QRPaymentPresenter(
            model = paymentModel,
            analyticsEvents = analyticsEvents,
            flowStateRepository = flowStateRepository,
            getInitiativeInteroperabilityUseCase = interoperabilityUseCase,
            navigator = navigator,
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
            // The retry below sits outside the try, so if registering the module still does not
            // provide the type, the exception reaches the caller. Home navigation is started
            // before the retry whether or not it succeeds.
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.resolve(type, null)
        } as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs on every creation, including recreation from saved state, because
        // savedInstanceState is not looked at here.
        presenter.checkInteroperability()
    }

    override fun showMessage(data: String, kind: String) {
        qrCardView?.apply {
            // The cast matches the type that createPresenter returns. The flag is read each time a
            // message is shown, so the title follows its value at that moment.
            title =
                if ((presenter as QRPaymentPresenter).interoperabilityEnabled) this@MposQRPaymentMLUFragment.resources.getString(FcuStringIds.payment_flow_fcu_ftu_qr_scan_with_others) else this@MposQRPaymentMLUFragment.resources.getString(
                    FcuStringIds.core_sell_qr_ask_to_scan
                )
        }
        // These safe calls, like the apply block above, do nothing when the card view is null.
        qrCardView?.kind = kind
        qrCardView?.data = data
        qrCardView?.mpLogo?.visibility = View.GONE
    }
}
