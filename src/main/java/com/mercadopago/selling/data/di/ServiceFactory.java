/*
 * Acts as a Kotlin zero-argument function that builds one service object, chosen by an integer id
 * fixed at construction. Each invoke call switches on that id and creates a fresh instance with
 * new. Any constructor arguments are fetched from the shared ServiceInjector singleton at that
 * moment, so those types must be resolvable when the function is called, not when it is built. Ids
 * 0 through 28 each map to one type, and every other id, negative or larger, falls to the default
 * branch. For example, new ServiceFactory(9).invoke() returns a new AmountCalculator, and new
 * ServiceFactory(40).invoke() returns a PaymentCancelledFeedbackUseCase.
 */
package com.mercadopago.selling.data.di;

import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource;
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaData;
import com.mercadopago.selling.data.domain.model.cashpayment.iva.TaxAmountCalculator;
import com.mercadopago.selling.data.domain.model.congrats.mapper.CongratsResultMapper;
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorTrackInputMapper;
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsTypeMapper;
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.VoucherTypeMapper;
import com.mercadopago.selling.data.domain.model.signature.mapper.SignatureMapper;
import com.mercadopago.selling.data.domain.user.DefaultUserProfile;
import com.mercadopago.selling.data.domain.user.UserRepository;
import com.mercadopago.selling.data.DataRepositoryMarker;
import com.mercadopago.selling.data.facade.DeviceFacadeImpl;
import com.mercadopago.selling.data.facade.PaymentFacadeImpl;
import com.mercadopago.selling.data.facade.PaymentFacadeImpl2;
import com.mercadopago.selling.data.facade.SellingFacadeImpl;
import com.mercadopago.selling.data.facade.SellingFacadeImpl2;
import com.mercadopago.selling.data.facade.UserFacade;
import com.mercadopago.selling.data.facade.mappers.CardMapper;
import com.mercadopago.selling.data.facade.mappers.CustomerMapper;
import com.mercadopago.selling.data.facade.mappers.FacadeInputMappers;
import com.mercadopago.selling.data.facade.mappers.ItemMapper;
import com.mercadopago.selling.data.facade.mappers.PaymentModelMapper;
import com.mercadopago.selling.data.facade.mappers.ReaderMapper;
import com.mercadopago.selling.data.facade.mappers.RefundMapper;
import com.mercadopago.selling.data.facade.mappers.RoundingConstants;
import com.mercadopago.selling.data.facade.mappers.StatusMapper;
import com.mercadopago.selling.data.facade.mappers.TaxAmountMapper;
import com.mercadopago.selling.data.facade.point.PointSellingFacade;
import com.mercadopago.selling.data.plugin.postpayment.mapper.CdcvmValidationMapper;
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentResponseMapper;
import com.mercadopago.selling.data.printer.calculator.AmountCalculator;
import com.mercadopago.selling.data.system.cardreader.CardReaderSystem2;
import com.mercadopago.selling.data.system.congrats.CongratsSystem;
import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsSystem;
import com.mercadopago.selling.data.system.paymentcancelledfeedback.PaymentCancelledFeedbackUseCase;
import com.mercadopago.selling.data.system.paymentpresentation.PaymentPresentationUseCase;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2;
import com.mercadopago.selling.utils.idempotency.IdempotencyKeys;

import kotlin.jvm.functions.Function0;

/**
 * Implements Function0 so that one class, differing only by id, can serve as the creation function
 * for many types; the return type is Object, so callers must cast the result to the type the id
 * selects.
 */
public final class ServiceFactory implements Function0<Object> {
    /**
     * Selects the switch case in invoke; it is final, so a given factory always builds the same
     * type.
     */
    public final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Every case assigns object before breaking, and the default covers all other ids, so
        // object is definitely assigned before the return.
        Object object;
        switch (this.id) {
            case 0: {
                object = new ReaderMapper();
                break;
            }
            case 1: {
                object = new CardMapper();
                break;
            }
            case 2: {
                // The TaxAmountCalculator argument is a type this factory builds under ids 8 and
                // 13, each from an IvaData, which id 12 builds.
                object = new TaxAmountMapper((TaxAmountCalculator)ServiceInjector.INSTANCE.resolve(TaxAmountCalculator.class));
                break;
            }
            case 3: {
                object = new RefundMapper();
                break;
            }
            case 4: {
                // Java evaluates arguments left to right, so the three dependencies are resolved
                // in the order StatusMapper, CustomerMapper, UserFacade; StatusMapper is also a
                // type this factory builds under id 11.
                object = new PaymentModelMapper((StatusMapper)ServiceInjector.INSTANCE.resolve(StatusMapper.class), (CustomerMapper)ServiceInjector.INSTANCE.resolve(CustomerMapper.class), (UserFacade)ServiceInjector.INSTANCE.resolve(UserFacade.class));
                break;
            }
            case 5: {
                object = new DefaultUserProfile();
                break;
            }
            case 6: {
                object = new UserRepository((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class), (ConfigurationDataSource)ServiceInjector.INSTANCE.resolve(ConfigurationDataSource.class));
                break;
            }
            case 7: {
                // Ids 7, 10, 14, 15 and 17 take the same pair of dependencies, a
                // DataRepositoryMarker and FacadeInputMappers, and differ only in the facade class
                // they build.
                object = new PaymentFacadeImpl2((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class), (FacadeInputMappers)ServiceInjector.INSTANCE.resolve(FacadeInputMappers.class));
                break;
            }
            case 8: {
                object = new TaxAmountCalculator((IvaData)ServiceInjector.INSTANCE.resolve(IvaData.class));
                break;
            }
            case 9: {
                object = new AmountCalculator();
                break;
            }
            case 10: {
                object = new SellingFacadeImpl((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class), (FacadeInputMappers)ServiceInjector.INSTANCE.resolve(FacadeInputMappers.class));
                break;
            }
            case 11: {
                object = new StatusMapper();
                break;
            }
            case 12: {
                object = new IvaData();
                break;
            }
            case 13: {
                // Makes the same constructor call, with the same IvaData argument, as id 8.
                object = new TaxAmountCalculator((IvaData)ServiceInjector.INSTANCE.resolve(IvaData.class));
                break;
            }
            case 14: {
                object = new SellingFacadeImpl2((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class), (FacadeInputMappers)ServiceInjector.INSTANCE.resolve(FacadeInputMappers.class));
                break;
            }
            case 15: {
                object = new DeviceFacadeImpl((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class), (FacadeInputMappers)ServiceInjector.INSTANCE.resolve(FacadeInputMappers.class));
                break;
            }
            case 16: {
                // The only facade here that also takes an ItemMapper and RoundingConstants; they
                // are resolved after the marker and before FacadeInputMappers, in the
                // constructor's parameter order.
                object = new PaymentFacadeImpl((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class), (ItemMapper)ServiceInjector.INSTANCE.resolve(ItemMapper.class), (RoundingConstants)ServiceInjector.INSTANCE.resolve(RoundingConstants.class), (FacadeInputMappers)ServiceInjector.INSTANCE.resolve(FacadeInputMappers.class));
                break;
            }
            case 17: {
                object = new PointSellingFacade((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class), (FacadeInputMappers)ServiceInjector.INSTANCE.resolve(FacadeInputMappers.class));
                break;
            }
            case 18: {
                object = new SignatureMapper((CurrencyFormatter2)ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class));
                break;
            }
            case 19: {
                // The VoucherTypeMapper argument is a type this factory builds under id 22, and
                // CongratsResultMapper is in turn a dependency that id 25 resolves.
                object = new CongratsResultMapper((VoucherTypeMapper)ServiceInjector.INSTANCE.resolve(VoucherTypeMapper.class));
                break;
            }
            case 20: {
                object = new PaymentErrorsTypeMapper();
                break;
            }
            case 21: {
                object = new PaymentErrorTrackInputMapper();
                break;
            }
            case 22: {
                object = new VoucherTypeMapper();
                break;
            }
            case 23: {
                object = new PostPaymentResponseMapper();
                break;
            }
            case 24: {
                object = new CdcvmValidationMapper();
                break;
            }
            case 25: {
                // Resolves into locals in the order marker, mapper, configuration, but passes them
                // to CongratsSystem as marker, configuration, mapper, so the argument order
                // follows the constructor and not the resolution order.
                ServiceInjector serviceInjector = ServiceInjector.INSTANCE;
                DataRepositoryMarker dataRepositoryMarker = (DataRepositoryMarker)serviceInjector.resolve(DataRepositoryMarker.class);
                CongratsResultMapper congratsResultMapper = (CongratsResultMapper)serviceInjector.resolve(CongratsResultMapper.class);
                ConfigurationDataSource configurationDataSource = (ConfigurationDataSource)serviceInjector.resolve(ConfigurationDataSource.class);
                object = new CongratsSystem(dataRepositoryMarker, configurationDataSource, congratsResultMapper);
                break;
            }
            case 26: {
                // Takes five dependencies, three of them mappers that this factory builds under
                // ids 20, 22 and 21, resolved left to right in that order.
                object = new PaymentErrorsSystem((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class), (ConfigurationDataSource)ServiceInjector.INSTANCE.resolve(ConfigurationDataSource.class), (PaymentErrorsTypeMapper)ServiceInjector.INSTANCE.resolve(PaymentErrorsTypeMapper.class), (VoucherTypeMapper)ServiceInjector.INSTANCE.resolve(VoucherTypeMapper.class), (PaymentErrorTrackInputMapper)ServiceInjector.INSTANCE.resolve(PaymentErrorTrackInputMapper.class));
                break;
            }
            case 27: {
                // IdempotencyKeys comes from the injector like the other dependencies, so it is
                // looked up again on every invoke call rather than held by this factory.
                object = new CardReaderSystem2((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class), (IdempotencyKeys)ServiceInjector.INSTANCE.resolve(IdempotencyKeys.class));
                break;
            }
            case 28: {
                object = new PaymentPresentationUseCase((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class));
                break;
            }
            // Catches every id outside 0 to 28, including negatives, so an id such as -1 or 29
            // builds a PaymentCancelledFeedbackUseCase rather than failing.
            default: {
                object = new PaymentCancelledFeedbackUseCase((DataRepositoryMarker)ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class));
            }
        }
        return object;
    }
}
