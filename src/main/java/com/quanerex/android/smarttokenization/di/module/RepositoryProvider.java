/*
 * Builds the repository implementations on demand. Each instance carries a fixed id, and invoke
 * maps that id to one repository class, reads the matching remote data source from
 * repositoryModule.remoteDataSourceModule through getValue, and passes it to the constructor. Ids
 * 0 to 3 pick the tokenization, ccap, tokenization-method and multiple-tokenization repositories,
 * and every other id yields the secure-data repository. invoke creates a new repository on every
 * call, so whether instances are shared depends on how the caller holds the provider.
 */
package com.quanerex.android.smarttokenization.di.module;

import com.quanerex.android.smarttokenization.data.ccap.CcapRepositoryImpl;
import com.quanerex.android.smarttokenization.data.ccap.remote.CcapRemoteDataSource;
import com.quanerex.android.smarttokenization.data.multipletokenizationmethod.MultipleTokenizationRepositoryImpl;
import com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.MultipleTokenizationMethodRemoteDataSource;
import com.quanerex.android.smarttokenization.data.tokenization.TokenizationRepositoryImpl;
import com.quanerex.android.smarttokenization.data.tokenization.remote.TokenizationRemoteDataSource;
import com.quanerex.android.smarttokenization.data.tokenizationmethod.TokenizationMethodRepositoryImpl;
import com.quanerex.android.smarttokenization.data.tokenizationmethod.remote.TokenizationMethodRemoteDataSource;
import com.quanerex.android.smarttokenization.data.tokenizationsecuredata.TokenizationSecureDataDataRepositoryImpl;
import com.quanerex.android.smarttokenization.data.tokenizationsecuredata.remote.TokenizationSecureDataRemoteDataSource;

import kotlin.jvm.functions.Function0;

public final class RepositoryProvider implements Function0 {
    /**
     * Set at construction and never changed, so one provider always builds the same repository
     * type.
     */
    public final int id;
    /**
     * Read on every invoke to reach the remote data sources; the provider holds no other state.
     */
    public final RepositoryModule repositoryModule;

    public RepositoryProvider(RepositoryModule repositoryModule, int i) {
        this.id = i;
        this.repositoryModule = repositoryModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new TokenizationRepositoryImpl((TokenizationRemoteDataSource) this.repositoryModule.remoteDataSourceModule.tokenizationRemoteDataSource.getValue());
            case 1:
                return new CcapRepositoryImpl((CcapRemoteDataSource) this.repositoryModule.remoteDataSourceModule.clearCapRemoteDataSource.getValue());
            case 2:
                return new TokenizationMethodRepositoryImpl((TokenizationMethodRemoteDataSource) this.repositoryModule.remoteDataSourceModule.tokenizationMethodRemoteDataSource.getValue());
            case 3:
                return new MultipleTokenizationRepositoryImpl((MultipleTokenizationMethodRemoteDataSource) this.repositoryModule.remoteDataSourceModule.multipleTokenizationMethodRemoteDataSource.getValue());
            // Catches every id other than 0 to 3, negative ones included, so an unexpected id
            // silently builds the secure-data repository rather than failing.
            default:
                return new TokenizationSecureDataDataRepositoryImpl((TokenizationSecureDataRemoteDataSource) this.repositoryModule.remoteDataSourceModule.tokenizationSecureDataRemoteDataSource.getValue());
        }
    }
}
