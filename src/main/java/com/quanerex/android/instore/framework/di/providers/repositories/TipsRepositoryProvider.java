/*
 * Assembles a tips repository from a local source backed by async storage and a remote source
 * built on a REST API, creating a fresh object graph, including a new tracker adapter, on every
 * call.
 */
package com.quanerex.android.instore.framework.di.providers.repositories;

import com.quanerex.android.instore.data.repository.tips.TipsRepositoryImpl;
import com.quanerex.android.instore.framework.datasource.api.tips.TipApi;
import com.quanerex.android.instore.framework.datasource.api.tips.TipRemoteDataSource;
import com.quanerex.android.instore.framework.datasource.database.ISTipLocalDataSourceAdapter;
import com.quanerex.android.instore.framework.di.RestClientFactory;
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider;
import com.quanerex.android.instore.framework.melidata.core.ISTrackerAdapter;
import com.quanerex.android.instore.infraestruture.localstorage.StorageProviderAsyncGateway;

public final class TipsRepositoryProvider {
    public static final TipsRepositoryProvider INSTANCE = new TipsRepositoryProvider();

    private TipsRepositoryProvider() {}

    public static TipsRepositoryImpl createTipsRepository() {
        // Goes through MelidataProvider, so the session manager and tracking provider must already
        // be initialized before this runs.
        ISTrackerAdapter trackerAdapter = MelidataProvider.createTrackerAdapter();
        ISTipLocalDataSourceAdapter localDataSource = new ISTipLocalDataSourceAdapter(trackerAdapter, new StorageProviderAsyncGateway());
        // The REST client factory produces the TipApi implementation that the remote data source
        // wraps.
        TipApi api = RestClientFactory.INSTANCE.createApi(TipApi.class);
        TipRemoteDataSource remoteDataSource = new TipRemoteDataSource(api);
        return new TipsRepositoryImpl(localDataSource, remoteDataSource);
    }
}
