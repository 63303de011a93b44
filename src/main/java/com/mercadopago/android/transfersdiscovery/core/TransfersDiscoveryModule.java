/*
 * Wires the feature's network service, repository, mappers and form use case as lazily created
 * values. Each value is built by a ModuleFactory id or a DependencyFactory id the first time its
 * getValue is called.
 */
package com.mercadopago.android.transfersdiscovery.core;

import com.mercadopago.android.prepaid.checkout.fragments.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The module of the feature.
 */
public final class TransfersDiscoveryModule {

    /**
     * Kotlin lazy with no mode argument is synchronized, so each value is created once even when
     * read from several threads. Factories read fields only when invoked, so the order of these
     * declarations does not matter.
     */
    public final Lazy networkApi = LazyKt.lazy(new DependencyFactory(24));

    public final Lazy discoveryNetwork = LazyKt.lazy(new ModuleFactory(this, 8));

    public final Lazy discoveryRepository = LazyKt.lazy(new ModuleFactory(this, 9));

    public final Lazy responseMapper = LazyKt.lazy(new DependencyFactory(27));

    public final Lazy dataMapper = LazyKt.lazy(new DependencyFactory(28));

    public final Lazy amountMapper = LazyKt.lazy(new ModuleFactory(this, 0));

    public final Lazy summaryMapper = LazyKt.lazy(new DependencyFactory(25));

    public final Lazy detailsMapper = LazyKt.lazy(new DependencyFactory(26));

    public final Lazy actionMapper = LazyKt.lazy(new ModuleFactory(this, 1));

    public final Lazy fieldMapper = LazyKt.lazy(new ModuleFactory(this, 2));

    public final Lazy headerMapper = LazyKt.lazy(new ModuleFactory(this, 3));

    public final Lazy sectionMapper = LazyKt.lazy(new ModuleFactory(this, 4));

    public final Lazy footerMapper = LazyKt.lazy(new ModuleFactory(this, 5));

    public final Lazy itemMapper = LazyKt.lazy(new ModuleFactory(this, 6));

    public final Lazy useCase = LazyKt.lazy(new ModuleFactory(this, 7));
}
