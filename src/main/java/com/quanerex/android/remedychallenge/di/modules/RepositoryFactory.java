/*
 * Builds one repository per invoke call, choosing the type by classId. The remote data source each
 * repository wraps is read through getValue from the remote data source module inside the given
 * module, while the repository object itself is newly constructed on every call.
 */
package com.quanerex.android.remedychallenge.di.modules;

import com.quanerex.android.remedychallenge.feature.facevalidation.data.FaceValidationRepositoryImpl;
import com.quanerex.android.remedychallenge.feature.facevalidation.data.remote.FaceValidationRemoteDataSource;
import com.quanerex.android.remedychallenge.feature.threeds.data.ThreeDsRepository;
import com.quanerex.android.remedychallenge.feature.threeds.data.remote.ThreeDSRemoteDataSource;
import com.quanerex.android.remedychallenge.feature.tte.data.TapToEverythingRepositoryImpl;
import com.quanerex.android.remedychallenge.feature.tte.data.remote.TapToEverythingRemoteDataSource;

import kotlin.jvm.functions.Function0;

public final class RepositoryFactory implements Function0 {
    // Selects which repository invoke() builds.
    public final int classId;
    public final RepositoryModule2 module;

    public RepositoryFactory(RepositoryModule2 repositoryModule2, int i) {
        this.classId = i;
        this.module = repositoryModule2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 gives ThreeDsRepository and 1 gives TapToEverythingRepositoryImpl. Any other
        // value, such as 2 or -1, falls to the default and gives FaceValidationRepositoryImpl, so
        // an out-of-range id is not rejected.
        switch (this.classId) {
            case 0:
                ThreeDSRemoteDataSource value = (ThreeDSRemoteDataSource) this.module.remoteDataSourceModule.threeDSRemoteDataSource.getValue();
                return new ThreeDsRepository(value);
            case 1:
                TapToEverythingRemoteDataSource value2 = (TapToEverythingRemoteDataSource) this.module.remoteDataSourceModule.tapToEverythingRemoteDataSource.getValue();
                return new TapToEverythingRepositoryImpl(value2);
            default:
                FaceValidationRemoteDataSource value3 = (FaceValidationRemoteDataSource) this.module.remoteDataSourceModule.faceValidationRemoteDataSource.getValue();
                return new FaceValidationRepositoryImpl(value3);
        }
    }
}
