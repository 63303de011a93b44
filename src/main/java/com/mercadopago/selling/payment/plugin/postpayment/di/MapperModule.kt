/*
 * Registers eleven post-payment mappers with the dependency container, each through scoped. Two
 * factory types are mixed here. DeleteCardTokenProviders comes from the deletecardtoken plugin
 * package and supplies five mappers with arguments 25 to 29. PostPaymentUseCaseFactory supplies
 * the other six with arguments 0 to 5. Within these modules, no argument value repeats for the
 * same factory type, so adding a binding means picking a value not already used.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.deletecardtoken.di.DeleteCardTokenProviders
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.ErrorMapperDefaults
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.FinanceFeeMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.FinanceFeeMapperWrapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.MapperDefaults
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.OfflineResultMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentAmountMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentCardMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentDetailMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentItemMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentStatusMapper

internal class MapperModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // The first three and the last two bindings use DeleteCardTokenProviders, and their
        // arguments do not follow line order: 25, 28, 29 here, then 26 and 27 at the end.
        container.bindingFor(PostPaymentAmountMapper::class.java).scoped(DeleteCardTokenProviders(25))
        container.bindingFor(ErrorMapperDefaults::class.java).scoped(DeleteCardTokenProviders(28))
        container.bindingFor(PostPaymentItemMapper::class.java).scoped(DeleteCardTokenProviders(29))
        // The six bindings from here on use PostPaymentUseCaseFactory in ascending order from 0.
        // The values 6 onward belong to DomainRepositoryModule and UseCaseModule.
        container.bindingFor(PostPaymentCardMapper::class.java).scoped(PostPaymentUseCaseFactory(0))
        container.bindingFor(PostPaymentMapper::class.java).scoped(PostPaymentUseCaseFactory(1))
        container.bindingFor(PostPaymentDetailMapper::class.java).scoped(PostPaymentUseCaseFactory(2))
        container.bindingFor(OfflineResultMapper::class.java).scoped(PostPaymentUseCaseFactory(3))
        container.bindingFor(MapperDefaults::class.java).scoped(PostPaymentUseCaseFactory(4))
        container.bindingFor(PostPaymentStatusMapper::class.java).scoped(PostPaymentUseCaseFactory(5))
        container.bindingFor(FinanceFeeMapper::class.java).scoped(DeleteCardTokenProviders(26))
        // FinancingFeeRepositoryImpl takes FinanceFeeMapperWrapper as its initResponseMapper
        // constructor argument.
        container.bindingFor(FinanceFeeMapperWrapper::class.java).scoped(DeleteCardTokenProviders(27))
    }
}
