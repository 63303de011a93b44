/*
 * Exposes one eagerly created holder and a static strategy that is read from SoftposModule's DI
 * strategy when the class is first initialised.
 */
package com.mercadopago.android.isp.point.softpos.di.module;

import com.mercadopago.android.isp.point.softpos.di.module.strategy.MpocDataSourceProvider;

public final class MppStrategyHolder {

    public final static MppStrategyHolder instance = new MppStrategyHolder();
    /**
     * The cast throws ClassCastException during class initialisation if the strategy is not a
     * MpocDataSourceProvider.
     */
    public final static MpocDataSourceProvider strategy =
        (MpocDataSourceProvider) SoftposModule.INSTANCE.getMppDIStrategy().getStrategy();

    private MppStrategyHolder() {}

}
