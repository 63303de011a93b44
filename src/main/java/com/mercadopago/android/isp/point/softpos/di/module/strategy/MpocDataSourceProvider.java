/*
 * Returns the data source held by the shared softpos facade, cast to MpocRemoteDataSource; any
 * other type would throw ClassCastException.
 */
package com.mercadopago.android.isp.point.softpos.di.module.strategy;

import com.quanerex.android.mpoc.datasource.MpocRemoteDataSource;
import com.mercadopago.android.isp.mpoc.mpp.di.MppFacadeModule;

public final class MpocDataSourceProvider {
    public final MpocRemoteDataSource getDataSource() {
        return (MpocRemoteDataSource) MppFacadeModule.INSTANCE.getSoftposFacade().provideDataSource();
    }
}
