/*
 * Prepares an integrator payment module for the mpos reader flow. loadModule stores the integrator
 * data, then fetches reader configuration in the background. On success, the configuration is
 * written into the device repository as site configuration, and then the initializer configuration
 * use case runs with this presenter as its argument. On failure, the view shows an error built
 * from the same data. attachView sets the seller flow only after the base class has attached the
 * view.
 */
package com.mercadopago.mpos.fcu.features.integrators.presenter

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerConfigurationUseCase
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.domain.usecases.initializer.DeviceInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetReadersConfigUseCase
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.model.NewIntegratorsPaymentModel
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.presenter.NewIntegratorsPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.view.NewIntegratorsPaymentView
import com.mercadopago.payment.flow.fcu.utils.network.handleOutputWithSuspend
import kotlinx.coroutines.launch

class MposNewIntegratorsPaymentPresenter (
    initializer: PointFlowMarker,
    paymentRepository: LimitRepo,
    private val newIntegratorsPaymentModel: NewIntegratorsPaymentModel,
    private val useCase: InitializerConfigurationUseCase,
    private val getReadersConfigUseCase: GetReadersConfigUseCase,
    private val setReadersConfigurationUseCase: DeviceInitUseCase,
    private val sellerRepository: StatusRepo,
) : NewIntegratorsPaymentPresenter(initializer, paymentRepository, newIntegratorsPaymentModel) {
    // region public functions
    override fun loadModule(data: IntegratorData?) {
        // Stored before launching so the model already holds the data when the asynchronous
        // callbacks run.
        newIntegratorsPaymentModel.setIntegratorData(data)
        // loadModule returns before the configuration request finishes.
        scope.launch {
            // Only the success branch continues initialization, and the error branch passes the
            // original, possibly null, data to the view.
            getReadersConfigUseCase.invoke().handleOutputWithSuspend(
                onSuccess = {
                    (setReadersConfigurationUseCase.deviceRepository as DeviceRepositoryImpl).setSiteConfiguration(it)
                    useCase(this@MposNewIntegratorsPaymentPresenter, true)
                },
                onError = { runView { view ->
                    view.showError(data)
                } }
            )
        }
    }

    override fun attachView(view: NewIntegratorsPaymentView) {
        // The seller repository must be a SellerFlowRepositoryImpl, since any other implementation
        // makes this cast throw ClassCastException.
        super.attachView(view)
        (sellerRepository as SellerFlowRepositoryImpl).setSellerFlow("point")
    }
    // endregion
}
