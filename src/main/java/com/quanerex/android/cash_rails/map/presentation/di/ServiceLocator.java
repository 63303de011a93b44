/*
 * Keeps the map feature's shared objects as static lazy holders, each wrapping a ProviderFactory
 * or ServiceFactory id; nothing is built until a holder's getValue(), and LazyKt.lazy then caches
 * the value so all later reads, including those made from ServiceFactory, get the same instance.
 */
package com.quanerex.android.cash_rails.map.presentation.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ProviderFactory;
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository;

public final class ServiceLocator {

    /**
     * Singleton with a private constructor; reading this field triggers class initialization,
     * which creates every holder below but none of their values.
     */
    public static final ServiceLocator instance = new ServiceLocator();

    private ServiceLocator(){}

    public static final Lazy lazyServiceB = LazyKt.lazy((new ProviderFactory(16)));
    public static final Lazy lazyServiceC = LazyKt.lazy((new ProviderFactory(18)));
    public static final Lazy sourceC = LazyKt.lazy((new ProviderFactory(22)));
    public static final Lazy lazyServiceE = LazyKt.lazy((new ProviderFactory(23)));
    public static final Lazy lazyServiceF = LazyKt.lazy((new ProviderFactory(24)));
    public static final Lazy sourceB = LazyKt.lazy((new ProviderFactory(25)));
    public static final Lazy commonsMapperE = LazyKt.lazy((new ProviderFactory(26)));
    public static final Lazy mapperD = LazyKt.lazy((new ProviderFactory(28)));
    public static final Lazy lazyServiceJ = LazyKt.lazy((new ProviderFactory(29)));
    /**
     * Declaration order does not matter here: ServiceFactory(0) reads mapperB only when invoked,
     * after static initialization has assigned every field.
     */
    public static final Lazy mapModelMapper = LazyKt.lazy((new ServiceFactory(0)));
    public static final Lazy mapperB = LazyKt.lazy((new ProviderFactory(27)));
    public static final Lazy dataMapperE = LazyKt.lazy(new ServiceFactory(1));
    public static final Lazy dataMapperC = LazyKt.lazy(new ServiceFactory(2));
    public static final Lazy andesMapperB = LazyKt.lazy(new ServiceFactory(3));
    public static final Lazy dataMapperF = LazyKt.lazy(new ServiceFactory(4));
    public static final Lazy dataMapperA = LazyKt.lazy(new ServiceFactory(5));
    public static final Lazy repositoryB = LazyKt.lazy(new ServiceFactory(6));
    public static final Lazy locationDataSource = LazyKt.lazy(new ServiceFactory(7));
    public static final Lazy networkStatusProvider = LazyKt.lazy(new ServiceFactory(8));
    public static final Lazy commonsMapperA = LazyKt.lazy((new ProviderFactory(17)));
    public static final Lazy commonsMapperC = LazyKt.lazy((new ProviderFactory(19)));
    public static final Lazy lazyServiceW = LazyKt.lazy((new ProviderFactory(20)));
    public static final Lazy lazyServiceX = LazyKt.lazy((new ProviderFactory(21)));


    /**
     * The raw Lazy returns Object, hence the cast; the first call builds the repository through
     * ServiceFactory(6) and later calls return that same instance.
     */
    public static MapRepository getRepository() {
        return (MapRepository) repositoryB.getValue();
    }
}
