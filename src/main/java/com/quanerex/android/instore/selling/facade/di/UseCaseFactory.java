/*
 * Deferred factory for the selling module's use cases: the index fixed at construction picks which
 * object invoke() builds, and every call returns a new instance. Each one gets the module's
 * injector, read at invoke time. Several also take a collaborator resolved from the shared
 * ServiceInjector at that same moment. Those service types must therefore be registered before
 * invoke runs, not merely before the factory is created.
 */
package com.quanerex.android.instore.selling.facade.di;

import com.quanerex.android.instore.selling.facade.domain.model.cardread.delegate.CardReadDependencies;
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigInjectorUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.DataInjectorUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.ErrorInjectorUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.FacadeGlobalInjectorUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.FacadeInjectorUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorCheckUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.ModuleInjectorUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentInjectorUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.SellingInjectorUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.cardread.CardReadUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.cash.CashUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.point.PointUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrPaymentUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.voucher.VoucherPaymentUseCase;
import com.quanerex.android.instore.selling.facade.presentation.model.InjectorHolder;
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCaseModule;
import com.mercadopago.selling.data.facade.SellingFacade;
import com.mercadopago.selling.data.facade.SellingFacadeCallback;
import com.mercadopago.selling.data.facade.SellingFacadeConfig;
import com.mercadopago.selling.data.facade.SellingFacadeEvent;
import com.mercadopago.selling.data.facade.SellingFacadeListener;
import com.mercadopago.selling.data.facade.SellingFacadeState;
import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.jvm.functions.Function0;

/** Creates the use case selected by {@code index}, wired with the module's injector. */
public final class UseCaseFactory implements Function0 {
    public final int index;
    public final SellingUseCaseModule module;

    public UseCaseFactory(SellingUseCaseModule sellingUseCaseModule, int i) {
        this.index = i;
        this.module = sellingUseCaseModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object useCase;
        int i = this.index;
        SellingUseCaseModule sellingUseCaseModule = this.module;
        // Cases 0 to 15 are explicit. 16, any larger value, and any negative value all fall to
        // default and build ModuleInjectorUseCase, so an out-of-range index still returns an
        // object instead of failing.
        switch (i) {
            case 0:
                // The resolved service is cast to SellingFacadeState, so a registration of another
                // type throws ClassCastException here. For this constructor the injector is the
                // first argument.
                useCase = new QrPaymentUseCase(sellingUseCaseModule.injector, (SellingFacadeState) ServiceInjector.INSTANCE.resolve(SellingFacadeState.class));
                break;
            case 1:
                useCase = new QrUseCase(sellingUseCaseModule.injector);
                break;
            case 2:
                useCase = new DataInjectorUseCase(sellingUseCaseModule.injector);
                break;
            case 3:
                // The argument order is the reverse of case 0: the resolved callback comes first
                // and the injector second.
                useCase = new FacadeGlobalInjectorUseCase((SellingFacadeCallback) ServiceInjector.INSTANCE.resolve(SellingFacadeCallback.class), sellingUseCaseModule.injector);
                break;
            case 4:
                useCase = new ConfigInjectorUseCase(sellingUseCaseModule.injector);
                break;
            case 5:
                // Cases 5 and 6 follow the same order as case 3, passing a resolved listener or
                // event object before the injector.
                useCase = new CashUseCase((SellingFacadeListener) ServiceInjector.INSTANCE.resolve(SellingFacadeListener.class), sellingUseCaseModule.injector);
                break;
            case 6:
                useCase = new VoucherPaymentUseCase((SellingFacadeEvent) ServiceInjector.INSTANCE.resolve(SellingFacadeEvent.class), sellingUseCaseModule.injector);
                break;
            case 7:
                // This is the only case that resolves two services. Both are looked up again on
                // every invoke, so each new use case gets the registrations current at that time.
                useCase = new CardReadUseCase(sellingUseCaseModule.injector, (SellingFacade) ServiceInjector.INSTANCE.resolve(SellingFacade.class), (CardReadDependencies) ServiceInjector.INSTANCE.resolve(CardReadDependencies.class));
                break;
            case 8:
                // The facade config is resolved and passed after the injector, the same order as
                // case 0.
                useCase = new PointUseCase(sellingUseCaseModule.injector, (SellingFacadeConfig) ServiceInjector.INSTANCE.resolve(SellingFacadeConfig.class));
                break;
            case 9:
                useCase = new ErrorInjectorUseCase(sellingUseCaseModule.injector);
                break;
            case 10:
                useCase = new SellingInjectorUseCase(sellingUseCaseModule.injector);
                break;
            case 11:
                // Cases 9 to 15 need only the injector. Cases 11 and 12 build types that sit
                // outside the use case package but are created the same way.
                useCase = new PrinterUseCaseModule(sellingUseCaseModule.injector);
                break;
            case 12:
                useCase = new InjectorHolder(sellingUseCaseModule.injector);
                break;
            case 13:
                useCase = new PaymentInjectorUseCase(sellingUseCaseModule.injector);
                break;
            case 14:
                useCase = new FacadeInjectorUseCase(sellingUseCaseModule.injector);
                break;
            case 15:
                useCase = new InjectorCheckUseCase(sellingUseCaseModule.injector);
                break;
            default:
                useCase = new ModuleInjectorUseCase(sellingUseCaseModule.injector);
                break;
        }
        return useCase;
    }
}
