/*
 * Adapts a TicketV4DataModule to a one-argument Kotlin function. invoke casts its argument to
 * DependencyResolver and passes it, with the stored module, to one of the module's two static
 * factories.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class TicketDataModuleFunction implements Function1 {
    public final int index;
    public final TicketV4DataModule module;

    public TicketDataModuleFunction(TicketV4DataModule ticketV4DataModule, int index) {
        this.index = index;
        this.module = ticketV4DataModule;
    }

    // The index selects which factory of the module is invoked.
    @Override
    public final Object invoke(Object resolver) {
        // Index 0 builds the remote data source, and every other value, negative ones included,
        // builds the repository.
        switch (this.index) {
            case 0:
                return TicketV4DataModule.createTicketV4RemoteDataSource(this.module, (DependencyResolver) resolver);
            default:
                return TicketV4DataModule.createTicketV4Repository(this.module, (DependencyResolver) resolver);
        }
    }
}
