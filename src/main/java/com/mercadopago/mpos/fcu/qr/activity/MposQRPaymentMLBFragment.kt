/*
 * Creates the presenter for the QRPaymentMLBFragment screen. The model, flow state repository,
 * interoperability use case and flow navigator come from ServiceLocator, while analytics is
 * instantiated here. Any lookup that throws DependencyNotFoundException is logged, followed by
 * module registration, navigation home and one retry. That retry has no handler, so a
 * still-missing dependency propagates, and a registered object of the wrong type fails its cast.
 */
package com.mercadopago.mpos.fcu.qr.activity

import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalyticsEvents
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentMLBFragment
import com.mercadopago.android.isp.nopos.qr.models.QRPaymentModel
import com.mercadopago.android.isp.nopos.qr.presenters.QRPaymentPresenter
import com.mercadopago.android.isp.nopos.qr.usecase.GetInitiativeInteroperabilityUseCase
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposQrModuleRegistrar

class MposQRPaymentMLBFragment : QRPaymentMLBFragment() {
    /**
     * Failures are handled per lookup in a fixed order, so the recovery steps can run up to four
     * times during one call.
     */
    override fun createPresenter(): QRPaymentPresenter {
        // On a missing dependency, log it, set up the dependencies and resolve again.
        val model =
            try {
                ServiceLocator.get(QRPaymentModel::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e("DI", e)
                MposQrModuleRegistrar.init(requireContext())
                // The home navigation is requested, but execution continues and a presenter is
                // still returned.
                HomeNavigator().navigateHome(requireActivity())
                // If this retry also fails, nothing catches it and the caller gets the exception.
                ServiceLocator.get(QRPaymentModel::class.java, null)
            } as QRPaymentModel
        // Analytics is not resolved, so each created presenter has its own QrAnalyticsEvents.
        val analytics = QrAnalyticsEvents()
        val flowStateRepository =
            try {
                ServiceLocator.get(FlowStateRepository::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e("DI", e)
                MposQrModuleRegistrar.init(requireContext())
                HomeNavigator().navigateHome(requireActivity())
                ServiceLocator.get(FlowStateRepository::class.java, null)
            } as FlowStateRepository
        val useCase =
            try {
                ServiceLocator.get(GetInitiativeInteroperabilityUseCase::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e("DI", e)
                MposQrModuleRegistrar.init(requireContext())
                HomeNavigator().navigateHome(requireActivity())
                ServiceLocator.get(GetInitiativeInteroperabilityUseCase::class.java, null)
            } as GetInitiativeInteroperabilityUseCase
        val flowNavigator =
            try {
                ServiceLocator.get(FlowNavigator::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e("DI", e)
                MposQrModuleRegistrar.init(requireContext())
                HomeNavigator().navigateHome(requireActivity())
                ServiceLocator.get(FlowNavigator::class.java, null)
            } as FlowNavigator
        // These arguments are positional; their order must match the presenter constructor
        // exactly.
        return QRPaymentPresenter(
            model,
            analytics,
            flowStateRepository,
            useCase,
            flowNavigator
        )
    }
}
