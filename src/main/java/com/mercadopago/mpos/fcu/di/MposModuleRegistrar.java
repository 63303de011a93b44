/*
 * Builds the mpos payment flow's dependency container inside the shared ServiceLocator singleton.
 * init binds a ContextProvider around the application Context, then calls registerFeatureModules,
 * which creates one new instance of each flow and feature module and passes the whole array to
 * installAll in a single call. registerCoreModule installs PosFlowModule alone. All state lives in
 * ServiceLocator.INSTANCE, so these calls reach every other user of that locator, including
 * MposQrModuleRegistrar, which installs some of the same module types.
 */
package com.mercadopago.mpos.fcu.di;

import com.mercadopago.mpos.fcu.di.module.PosFlowModule;
import com.mercadopago.mpos.fcu.di.module.PosServicesModule;
import com.mercadopago.mpos.fcu.di.module.feature.SelectReleaseSettingModule;
import com.mercadopago.mpos.fcu.di.module.feature.FeatureModule;
import com.mercadopago.mpos.fcu.di.module.feature.CoreUseCaseModule;
import com.mercadopago.mpos.fcu.di.module.feature.MiscFeatureModule;
import com.mercadopago.mpos.fcu.di.module.feature.CardReaderModule;
import com.mercadopago.mpos.fcu.di.module.feature.CardTypeModule;
import com.mercadopago.mpos.fcu.di.module.feature.CartModule;
import com.mercadopago.mpos.fcu.di.module.feature.ErrorModule;
import com.mercadopago.mpos.fcu.di.module.feature.IdempotencyModule;
import com.mercadopago.mpos.fcu.di.module.feature.InstallmentsModule;
import com.mercadopago.mpos.fcu.di.module.feature.SettingsModule;
import com.mercadopago.mpos.fcu.di.module.feature.ServicesModule;
import com.mercadopago.mpos.fcu.di.module.feature.TipsModule;
import com.mercadopago.mpos.fcu.di.module.feature.DeviceOtaUpdateModule;
import com.mercadopago.mpos.fcu.di.module.feature.OnboardingModule;
import com.mercadopago.mpos.fcu.di.module.feature.DeviceSelectionModule;
import com.mercadopago.mpos.fcu.di.module.feature.DoPaymentFeatureModule;
import com.mercadopago.mpos.fcu.di.module.feature.DataFeatureModule;
import com.mercadopago.mpos.fcu.di.module.feature.RefundFeatureModule;
import com.mercadopago.mpos.fcu.di.module.feature.CloseRegisterFeatureModule;
import com.mercadopago.mpos.fcu.di.module.feature.LocalRepositoryFeatureModule;
import com.mercadopago.mpos.fcu.di.module.feature.PaxPosModule;
import com.mercadopago.mpos.fcu.di.module.site.SiteDiModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.CalculatorModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.CoreFeatureModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.CustomerCareModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.IdentificationScreenModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.PaymentMethodSelectionModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.SignatureDiModule;
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import android.content.Context;
import com.mercadopago.android.isp.point.commons.di.ContextModule;

/**
 * Registers the DI modules of the mpos flow in the service locator.
 *
 */
public final class MposModuleRegistrar {
    public static final MposModuleRegistrar INSTANCE = new MposModuleRegistrar();

    /**
     * Private so INSTANCE stays the only instance; every method is static and needs no instance.
     */
    private MposModuleRegistrar() {
    }

    /**
     * Registers all the feature modules.
     */
    public static void registerFeatureModules() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        // Thirty-two modules in all. The simple name ErrorModule is imported from the mpos feature
        // package, so the core flow's ErrorModule is written with its full package name; both
        // appear in this array. PosFlowModule sits last, and when reached through init the
        // ContextProvider is already installed.
        FlowDiInjector[] modules = {new ServicesModule(),
                new PosServicesModule(),
                new SiteDiModule(),
                new LocalRepositoryFeatureModule(),
                new PaxPosModule(),
                new IdempotencyModule(),
                new OnboardingModule(),
                new DeviceOtaUpdateModule(),
                new DeviceSelectionModule(),
                new CoreFeatureModule(),
                new DoPaymentFeatureModule(),
                new DataFeatureModule(),
                new CloseRegisterFeatureModule(),
                new SelectReleaseSettingModule(),
                new FeatureModule(),
                new CalculatorModule(),
                new CardTypeModule(),
                new CardReaderModule(),
                new CartModule(),
                new com.mercadopago.payment.flow.fcu.core.di.module.feature.ErrorModule(),
                new IdentificationScreenModule(),
                new InstallmentsModule(),
                new TipsModule(),
                new PaymentMethodSelectionModule(),
                new RefundFeatureModule(),
                new SignatureDiModule(),
                new ErrorModule(),
                new CustomerCareModule(),
                new CoreUseCaseModule(),
                new SettingsModule(),
                new MiscFeatureModule(),
                new PosFlowModule()};
        // Each call builds fresh module instances, so calling this twice hands the locator a
        // second set of all of them.
        serviceLocator.installAll(modules);
    }

    /**
     * Installs only PosFlowModule with no ContextProvider step; since PosFlowModule resolves the
     * Context while installing, the caller must already have bound one in the locator.
     */
    public static void registerCoreModule() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        serviceLocator.install(new PosFlowModule());
    }

    /**
     * Sets the container up for the given context: binds its application Context (PosFlowModule
     * resolves it while it installs) and registers all the feature modules.
     */
    public static void init(Context context) {
        // context must be non-null because it is dereferenced at once; the application Context is
        // used so the locator's binding does not hold an Activity passed in by the caller.
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null, so the provider
        // never wraps that null. This install has to come before registerFeatureModules so the
        // Context is bound when PosFlowModule installs.
        ServiceLocator.INSTANCE.install(new ContextModule.ContextProvider(appContext != null ? appContext : context));
        registerFeatureModules();
    }
}
