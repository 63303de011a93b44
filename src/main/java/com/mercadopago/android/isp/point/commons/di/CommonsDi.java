/*
 * Sets up the shared dependency container by registering providers with ServiceLocator. init binds
 * a Context provider first and then installs a fixed list of modules, some from this package and
 * some from the payment flow. The class keeps no state of its own apart from its single instance;
 * everything it sets up is held by ServiceLocator.
 */
package com.mercadopago.android.isp.point.commons.di;

import com.mercadopago.android.isp.point.commons.di.module.CatalogPresenterModule;
import com.mercadopago.android.isp.point.commons.di.module.CatalogServiceModule;
import com.mercadopago.android.isp.point.commons.di.module.CloseRegisterModule;
import com.mercadopago.android.isp.point.commons.di.module.CommonsRepositoryModule2;
import com.mercadopago.android.isp.point.commons.di.module.CoroutinesModule;
import com.mercadopago.android.isp.point.commons.di.module.DomainIgniteModule;
import com.mercadopago.android.isp.point.commons.di.module.ErrorModule;
import com.mercadopago.android.isp.point.commons.di.module.InitiativeUseCaseModule;
import com.mercadopago.android.isp.point.commons.di.module.PixKeyModule;
import com.mercadopago.android.isp.point.commons.di.module.PointCommonsDiModule;
import com.mercadopago.android.isp.point.commons.di.module.UseCasesModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.CalculatorModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.CardVerificationModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.CartModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.InstallmentsModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.NotificationDiModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.PaymentFeaturesModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.PromotionsDiModule;
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import android.content.Context;

public final class CommonsDi extends ContextModule {

    /**
     * Eagerly created singleton; the private constructor keeps it the only instance.
     */
    public static final CommonsDi INSTANCE = new CommonsDi();

    private CommonsDi() {
        super();
    }

    /**
     * Adds modules with this class level dependencies.
     */
    public static void initModules() {
        // Eighteen modules, commons and payment-flow features mixed, are handed over in this array
        // order.
        FlowDiInjector[] modules = {
                new CatalogServiceModule(),
                new CardVerificationModule(),
                new CommonsRepositoryModule2(),
                new PixKeyModule(),
                new InstallmentsModule(),
                new UseCasesModule(),
                new CoroutinesModule(),
                new CloseRegisterModule(),
                new PointCommonsDiModule(),
                new InitiativeUseCaseModule(),
                new PromotionsDiModule(),
                new CalculatorModule(),
                new CartModule(),
                new PaymentFeaturesModule(),
                new DomainIgniteModule(),
                new CatalogPresenterModule(),
                new ErrorModule(),
                new NotificationDiModule()
        };
        // All modules go to the locator in one call rather than being installed one by one.
        ServiceLocator.installAll(modules);
    }

    /**
     * Sets the container up for the given context: binds its application Context (the modules resolve it
     * while they install) and adds the commons modules.
     */
    public static void init(Context context) {
        // Binding the application Context instead of the caller's keeps the long-lived container
        // from holding a shorter-lived Context such as an Activity; if it comes back null, the
        // passed Context is used instead.
        Context appContext = context.getApplicationContext();
        ServiceLocator.install(new ContextProvider(appContext != null ? appContext : context));
        // Runs only after the provider is installed, so modules that look up the Context while
        // installing can find it.
        initModules();
    }
}
