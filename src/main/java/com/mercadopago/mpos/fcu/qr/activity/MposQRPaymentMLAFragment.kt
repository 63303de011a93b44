/*
 * Supplies the presenter for the QRPaymentMLAFragment screen. Its model, flow state repository,
 * interoperability use case and flow navigator are resolved from ServiceLocator, and its analytics
 * is created directly. A failed lookup logs the error, runs module registration, navigates home
 * and retries once. Only the retry is unguarded, so a dependency that is still absent propagates
 * out, and each cast throws ClassCastException on a mismatched type.
 */
package com.mercadopago.mpos.fcu.qr.activity

import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalyticsEvents
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentMLAFragment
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

class MposQRPaymentMLAFragment : QRPaymentMLAFragment() {
    /**
     * Each of the four lookups handles its own failure, so registration and home navigation can
     * run once per missing dependency in a single call.
     */
    override fun createPresenter(): QRPaymentPresenter {
        // On a missing dependency, log it, set up the dependencies and resolve again.
        val model =
            try {
                ServiceLocator.get(QRPaymentModel::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e("DI", e)
                MposQrModuleRegistrar.init(requireContext())
                // Navigating home here does not stop the method; a presenter is still built and
                // returned afterwards.
                HomeNavigator().navigateHome(requireActivity())
                // Unguarded retry: if registration did not provide the dependency, the exception
                // leaves createPresenter.
                ServiceLocator.get(QRPaymentModel::class.java, null)
            } as QRPaymentModel
        // Analytics bypasses the locator, so every presenter receives a fresh QrAnalyticsEvents.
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
        // The constructor takes positional arguments, so keep the order model, analytics, flow
        // state, use case, navigator.
        return QRPaymentPresenter(
            model,
            analytics,
            flowStateRepository,
            useCase,
            flowNavigator
        )
    }
}
