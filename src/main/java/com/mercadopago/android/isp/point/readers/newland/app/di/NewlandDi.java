/*
 * Registers the Newland reader's use-case, data, transaction and repository modules with the
 * shared ServiceInjector in a single call.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di;

import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandDataModule;
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandRepositoryModule;
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandTransactionModule;
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandUseCaseModule;
import com.mercadopago.selling.di.impl.ServiceInjector;

public final class NewlandDi {
    public static final NewlandDi instance = new NewlandDi();

    private NewlandDi() {
    }

    /**
     * Each call creates four fresh module objects and passes them to installAll in this order;
     * what repeated calls do is up to installAll.
     */
    public static void installModules() {
        ServiceInjector.INSTANCE.installAll(
                new NewlandUseCaseModule(),
                new NewlandDataModule(),
                new NewlandTransactionModule(),
                new NewlandRepositoryModule()
        );
    }
}
