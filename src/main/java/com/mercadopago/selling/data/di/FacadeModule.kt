/*
 * Registers the selling facade with its callback, event, listener, config and state objects, the
 * user facade, profile and identity holders, the analytics and data repositories, and the mappers,
 * constants holders and calculators they use, all in a DependencyContainer. The facade, its
 * callback, event, listener and config, UserFacade, the user holders and the two repositories use
 * singleton. Mappers, calculators, constants holders, IvaData and SellingFacadeState use factory.
 * Most constructors take the lambda argument it whole; a few mappers instead receive arguments
 * resolved one by one with it.get(), and PostPaymentResponseMapper takes none.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaData
import com.mercadopago.selling.data.domain.model.cashpayment.iva.TaxAmountCalculator
import com.mercadopago.selling.data.domain.model.congrats.mapper.CongratsResultMapper
import com.mercadopago.selling.data.domain.model.congratsunified.mapper.MapperConstants
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorTrackInputMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsTypeMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.VoucherTypeMapper
import com.mercadopago.selling.data.domain.model.signature.mapper.SignatureMapper
import com.mercadopago.selling.data.domain.user.UserIdentity
import com.mercadopago.selling.data.domain.user.UserProfile2
import com.mercadopago.selling.data.facade.SellingFacade
import com.mercadopago.selling.data.facade.SellingFacadeCallback
import com.mercadopago.selling.data.facade.SellingFacadeConfig
import com.mercadopago.selling.data.facade.SellingFacadeEvent
import com.mercadopago.selling.data.facade.SellingFacadeListener
import com.mercadopago.selling.data.facade.SellingFacadeState
import com.mercadopago.selling.data.facade.UserFacade
import com.mercadopago.selling.data.facade.mappers.CardMapper
import com.mercadopago.selling.data.facade.mappers.CustomerMapper
import com.mercadopago.selling.data.facade.mappers.FacadeInputMappers
import com.mercadopago.selling.data.facade.mappers.InstallmentModelMapper
import com.mercadopago.selling.data.facade.mappers.ItemMapper
import com.mercadopago.selling.data.facade.mappers.PaymentMapper
import com.mercadopago.selling.data.facade.mappers.PaymentModelMapper
import com.mercadopago.selling.data.facade.mappers.ReaderMapper
import com.mercadopago.selling.data.facade.mappers.RefundMapper
import com.mercadopago.selling.data.facade.mappers.RoundingConstants
import com.mercadopago.selling.data.facade.mappers.StatusMapper
import com.mercadopago.selling.data.facade.mappers.TaxAmountMapper
import com.mercadopago.selling.data.facade.mappers.TransactionMapper
import com.mercadopago.selling.data.plugin.postpayment.mapper.CdcvmValidationMapper
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentResponseMapper
import com.mercadopago.selling.data.printer.calculator.AmountCalculator
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class FacadeModule : InjectorComponent {
    /**
     * inject makes one bind call per line below and returns nothing. Building each object is left
     * to the lambda given to singleton or factory.
     */
    override fun inject(container: DependencyContainer) {
        container.bind(DataRepositoryMarker::class.java).singleton { DataRepositoryMarker(it) }
        container.bind(AnalyticsRepository::class.java).singleton { AnalyticsRepository(it) }
        container.bind(RefundMapper::class.java).factory { RefundMapper(it) }
        container.bind(SellingFacadeCallback::class.java).singleton { SellingFacadeCallback(it) }
        container.bind(IvaData::class.java).factory { IvaData(it) }
        container.bind(TaxAmountCalculator::class.java).factory { TaxAmountCalculator(it) }
        container.bind(SellingFacadeEvent::class.java).singleton { SellingFacadeEvent(it) }
        container.bind(SellingFacadeListener::class.java).singleton { SellingFacadeListener(it) }
        container.bind(SellingFacade::class.java).singleton { SellingFacade(it) }
        container.bind(SellingFacadeConfig::class.java).singleton { SellingFacadeConfig(it) }
        container.bind(ReaderMapper::class.java).factory { ReaderMapper(it) }
        container.bind(StatusMapper::class.java).factory { StatusMapper(it) }
        container.bind(SignatureMapper::class.java).factory { SignatureMapper(it) }
        container.bind(CongratsResultMapper::class.java).factory { CongratsResultMapper(it) }
        container.bind(PaymentErrorsTypeMapper::class.java).factory { PaymentErrorsTypeMapper(it) }
        container.bind(PaymentErrorTrackInputMapper::class.java).factory { PaymentErrorTrackInputMapper(it) }
        container.bind(VoucherTypeMapper::class.java).factory { VoucherTypeMapper(it) }
        // PostPaymentResponseMapper is built with no arguments, so it needs nothing from the
        // container and the lambda ignores it.
        container.bind(PostPaymentResponseMapper::class.java).factory { PostPaymentResponseMapper() }
        container.bind(CdcvmValidationMapper::class.java).factory { CdcvmValidationMapper(it) }
        container.bind(MapperConstants::class.java).factory { MapperConstants(it) }
        // ItemMapper gets two arguments resolved with it.get(), their types taken from its
        // constructor parameters. Adding or removing a parameter there means adding or removing a
        // get call here, and the same holds for CustomerMapper, TransactionMapper,
        // InstallmentModelMapper and PaymentMapper below.
        container.bind(ItemMapper::class.java).factory { ItemMapper(it.get(), it.get()) }
        container.bind(RoundingConstants::class.java).factory { RoundingConstants(it) }
        container.bind(UserFacade::class.java).singleton { UserFacade(it) }
        container.bind(CustomerMapper::class.java).factory { CustomerMapper(it.get()) }
        container.bind(TransactionMapper::class.java).factory { TransactionMapper(it.get(), it.get()) }
        // FacadeInputMappers receives it whole, unlike the neighbouring mappers that get resolved
        // arguments, so its dependencies are not visible in this module.
        container.bind(FacadeInputMappers::class.java).factory { FacadeInputMappers(it) }
        container.bind(InstallmentModelMapper::class.java).factory { InstallmentModelMapper(it.get()) }
        // PaymentMapper takes four arguments, each filled by its own it.get() in constructor
        // parameter order; this is the most of any binding in this module.
        container.bind(PaymentMapper::class.java).factory { PaymentMapper(it.get(), it.get(), it.get(), it.get()) }
        container.bind(CardMapper::class.java).factory { CardMapper(it) }
        container.bind(TaxAmountMapper::class.java).factory { TaxAmountMapper(it) }
        container.bind(PaymentModelMapper::class.java).factory { PaymentModelMapper(it) }
        container.bind(UserProfile2::class.java).singleton { UserProfile2(it) }
        container.bind(UserIdentity::class.java).singleton { UserIdentity(it) }
        // SellingFacadeState uses factory, even though SellingFacade and its callback, event,
        // listener and config all use singleton.
        container.bind(SellingFacadeState::class.java).factory { SellingFacadeState(it) }
        container.bind(TaxAmountCalculator::class.java).factory { TaxAmountCalculator(it) }
        // AmountCalculator is imported from the printer package but registered here alongside the
        // facade bindings.
        container.bind(AmountCalculator::class.java).factory { AmountCalculator(it) }
    }
}
