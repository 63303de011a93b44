/*
 * Wraps a TransferAccountMLBModule as a one-argument Kotlin function. This is the widest of these
 * wrappers, with five static module methods selected by the index fixed at construction. invoke
 * forwards the stored module and the resolver to the chosen method.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class TransferAccountMLBModuleProvider implements Function1 {
    // Selects which module factory this function delegates to.
    public final int index;
    public final TransferAccountMLBModule module;

    public TransferAccountMLBModuleProvider(TransferAccountMLBModule module, int index) {
        super();
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object invoke(Object resolver) {
        // 0 calls d, 1 calls a, 2 calls c and 3 calls f; 4, negatives and anything above 4 call e,
        // so every index returns something. A non-DependencyResolver argument throws
        // ClassCastException at the cast.
        switch (index) {
            case 0:
                return TransferAccountMLBModule.d(this.module, (DependencyResolver) resolver);
            case 1:
                return TransferAccountMLBModule.a(this.module, (DependencyResolver) resolver);
            case 2:
                return TransferAccountMLBModule.c(this.module, (DependencyResolver) resolver);
            case 3:
                return TransferAccountMLBModule.f(this.module, (DependencyResolver) resolver);
            default:
                return TransferAccountMLBModule.e(this.module, (DependencyResolver) resolver);
        }
    }
}
