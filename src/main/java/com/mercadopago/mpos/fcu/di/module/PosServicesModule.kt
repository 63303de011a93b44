/*
 * Registers the point-of-sale flow's bindings in the dependency container, one binder per
 * requested type. Each entry pairs a type with a way to supply it: the type itself, a fixed
 * instance, a service binding, or a provider object built from a numeric argument. The module does
 * no work beyond these registrations; the bound objects are created when the container resolves
 * them.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.android.isp.point.commons.data.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.commons.domain.repository.minmaxamount.MinMaxAmountRepository
import com.mercadopago.android.px.internal.callbacks.f
import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockDeviceService
import com.mercadopago.mpos.fcu.domain.repositories.FlowRepository
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.domain.repositories.VersionRepository
import com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivity
import com.mercadopago.mpos.fcu.navigation.repositories.PosFlowStateRepository
import com.mercadopago.mpos.fcu.servicelocators.interfaces.ServiceLocator
import com.mercadopago.mpos.fcu.services.DeviceServiceBinder
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PixRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PostPaymentStateListener
import com.mercadopago.payment.flow.fcu.core.di.bindService

class PosServicesModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // The activity type is bound to its own class, so a request for StoreSelectionActivity
        // resolves to that same class.
        container.createBinder(StoreSelectionActivity::class.java)
            .bindImpl(StoreSelectionActivity::class.java)
        // ServiceLocator goes through bindWrappedProvider, unlike the bindProvider calls used for
        // the repositories below.
        container.createBinder(ServiceLocator::class.java).bindWrappedProvider(
            f(20)
        )
        // LockDeviceService is registered through the shared bindService helper rather than a
        // binder chain written out here.
        bindService(LockDeviceService::class.java, container)
        // PosFlowStateRepository is passed as a ready instance, so every request for
        // FlowStateRepository gets that same object.
        container.createBinder(FlowStateRepository::class.java)
            .bindInstance(PosFlowStateRepository)
        container.createBinder(DeviceServiceBinder::class.java)
            .bindProvider(f(25))
        container.createBinder(IgniteUseCase::class.java)
            .bindProvider(f(26))

        container.createBinder(PointRepository::class.java)
            .bindProvider(f(27))
        container.createBinder(PixRepository::class.java)
            .bindProvider(f(28))
        container.createBinder(JobRepository::class.java)
            .bindProvider(f(29))
        // FinancingRepository and VersionRepository take DiBindingFactory providers, with
        // arguments 0 and 1 respectively, instead of f.
        container.createBinder(FinancingRepository::class.java)
            .bindProvider(DiBindingFactory(0))
        container.createBinder(VersionRepository::class.java)
            .bindProvider(DiBindingFactory(1))

        // FlowRepository, PaymentRepository, PostPaymentStateListener and MinMaxAmountRepository
        // each get their own f provider, with arguments 21 to 24.
        container.createBinder(FlowRepository::class.java)
            .bindProvider(f(21))
        container.createBinder(PaymentRepository::class.java)
            .bindProvider(f(22))
        container.createBinder(PostPaymentStateListener::class.java)
            .bindProvider(f(23))
        container.createBinder(MinMaxAmountRepository::class.java)
            .bindProvider(f(24))

    }

}
