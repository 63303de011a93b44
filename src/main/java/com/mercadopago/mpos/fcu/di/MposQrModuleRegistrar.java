/*
 * Builds the QR payment flow's container in the same ServiceLocator singleton that
 * MposModuleRegistrar uses. init binds the application Context, then registerQrModules installs
 * seven modules in one installAll call. PosServicesModule, DoPaymentFeatureModule and
 * LocalRepositoryFeatureModule appear in both registrars, so running both hands the locator fresh
 * instances of those three types twice.
 */
package com.mercadopago.mpos.fcu.di;

import com.mercadopago.mpos.fcu.di.module.PosServicesModule;
import com.mercadopago.mpos.fcu.di.module.feature.FeatureModule2;
import com.mercadopago.mpos.fcu.di.module.feature.DoPaymentFeatureModule;
import com.mercadopago.mpos.fcu.di.module.feature.QrFeatureModule;
import com.mercadopago.mpos.fcu.di.module.feature.LocalRepositoryFeatureModule;
import com.mercadopago.payment.flow.fcu.core.di.module.feature.PaymentDiModule;
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.android.isp.nopos.qr.di.module.QrDiModule;
import android.content.Context;
import com.mercadopago.android.isp.point.commons.di.ContextModule;

/**
 * Registers the DI modules of the QR flow in the service locator.
 *
 */
public final class MposQrModuleRegistrar {
    public static final MposQrModuleRegistrar INSTANCE = new MposQrModuleRegistrar();

    private MposQrModuleRegistrar() {
    }

    /**
     * Registers the QR modules.
     */
    public static void registerQrModules() {
        // Unlike the mpos list this has no PosFlowModule; QrDiModule and PaymentDiModule come from
        // outside the mpos packages.
        FlowDiInjector[] modules = {new QrDiModule(),
                new PaymentDiModule(),
                new QrFeatureModule(),
                new FeatureModule2(),
                new PosServicesModule(),
                new DoPaymentFeatureModule(),
                new LocalRepositoryFeatureModule()};
        ServiceLocator.INSTANCE.installAll(modules);
    }

    /**
     * Sets the container up for the given context: binds its application Context and registers
     * the QR modules.
     */
    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        // Same Context binding as the mpos registrar: context must be non-null, and it is used
        // directly only when getApplicationContext returns null.
        ServiceLocator.INSTANCE.install(new ContextModule.ContextProvider(appContext != null ? appContext : context));
        registerQrModules();
    }
}
