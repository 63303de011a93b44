/*
 * Builds one of three payment-error collaborators per call, chosen by the index fixed at
 * construction: an ErrorDataSourceConfig, an ErrorModelMapper or an AndesErrorFeedbackDependencies
 * bundle. Each call creates a new object and asks ServiceInjector for the other collaborators at
 * that moment. It takes either a Context or a string source from the object passed in. Those
 * services must therefore be resolvable when invoke runs, not when this factory is created.
 */
package com.mercadopago.selling.payment.errors.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.data.clientinformation.ClientInformationRepository;
import com.mercadopago.selling.payment.errors.data.datasource.ErrorStringsDataSource;
import com.mercadopago.selling.payment.errors.data.datasource.PaymentErrorsDataSource;
import com.mercadopago.selling.payment.errors.data.datasource.ErrorDataSourceConfig;
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorActionMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorModelMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.VoucherSubtitleMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.VoucherTitleMapper;
import com.mercadopago.selling.payment.errors.presentation.factory.AndesErrorFeedbackDependencies;
import com.mercadopago.selling.payment.errors.presentation.factory.ErrorScreenFactory;

import kotlin.jvm.functions.Function0;

public final class PaymentErrorsDependencyFactory implements Function0 {

    public final int index;
    /**
     * Its runtime type must match index: PaymentErrorsDataModule for 0, ErrorStringsDataSource for
     * 1 and PaymentErrorsPresentationModule otherwise; a mismatch throws ClassCastException inside
     * invoke.
     */
    public final Object source;

    public PaymentErrorsDependencyFactory(Object source, int i) {
        this.index = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // A fresh Gson per call, so the configs returned by separate calls do not share
                // one.
                Gson gson = new Gson();
                Context context = ((PaymentErrorsDataModule) source).context;
                // The provider is given only the module's Context, nothing else from the module.
                PaymentErrorsRepositoryModule$load$2$1 provider = new PaymentErrorsRepositoryModule$load$2$1(context);
                // Resolved at call time, so a missing binding fails here rather than at
                // construction.
                Object dataSource = ServiceInjector.INSTANCE.resolve(PaymentErrorsDataSource.class);
                return new ErrorDataSourceConfig(gson, provider, (PaymentErrorsDataSource) dataSource);
            case 1:
                ServiceInjector injector = ServiceInjector.INSTANCE;
                Object actionMapper = injector.resolve(ErrorActionMapper.class);
                Object subtitleMapper = injector.resolve(VoucherSubtitleMapper.class);
                Object titleMapper = injector.resolve(VoucherTitleMapper.class);
                Object clientRepo = injector.resolve(ClientInformationRepository.class);
                // Here source itself is the string source, unlike the other two branches, which
                // read a Context from it.
                return new ErrorModelMapper((ErrorStringsDataSource) this.source, (ErrorActionMapper) actionMapper, (VoucherSubtitleMapper) subtitleMapper, (VoucherTitleMapper) titleMapper, (ClientInformationRepository) clientRepo);
            // Every index other than 0 and 1, negatives included, lands here.
            default:
                Context context1 = ((PaymentErrorsPresentationModule) source).context;
                ServiceInjector injector1 = ServiceInjector.INSTANCE;
                Object clsErrorMapper = injector1.resolve(ErrorMapper.class);
                Object clsScreenFactory = injector1.resolve(ErrorScreenFactory.class);
                return new AndesErrorFeedbackDependencies(context1, (ErrorMapper) clsErrorMapper, (ErrorScreenFactory) clsScreenFactory);
        }
    }
}
