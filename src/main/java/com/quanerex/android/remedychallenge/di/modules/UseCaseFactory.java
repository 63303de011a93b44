/*
 * Builds one use case per invoke call, choosing by classId and supplying the repository it needs
 * from the repository module held by the given module. Two of the use cases read the same 3DS
 * repository field, and the others take the tap-to-everything or face-validation repository. The
 * casts require those values to be of the concrete classes named here, or a ClassCastException is
 * thrown.
 */
package com.quanerex.android.remedychallenge.di.modules;

import com.quanerex.android.remedychallenge.feature.facevalidation.data.FaceValidationRepositoryImpl;
import com.quanerex.android.remedychallenge.feature.facevalidation.domain.usecase.FaceValidationNotifyResultUseCase;
import com.quanerex.android.remedychallenge.feature.threeds.data.ThreeDsRepository;
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsAuthUseCase;
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsNotifyResultUseCase;
import com.quanerex.android.remedychallenge.feature.tte.data.TapToEverythingRepositoryImpl;
import com.quanerex.android.remedychallenge.feature.tte.domain.usecase.TapToEverythingNotifyResultUseCase;

import kotlin.jvm.functions.Function0;

public final class UseCaseFactory implements Function0 {
    // Selects which use case invoke() builds.
    public final int classId;
    public final UseCaseModule2 module;

    public UseCaseFactory(UseCaseModule2 useCaseModule2, int i) {
        this.classId = i;
        this.module = useCaseModule2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 gives ThreeDsAuthUseCase and 1 gives ThreeDsNotifyResultUseCase, both built from
        // threeDsRepository, while 2 gives TapToEverythingNotifyResultUseCase. Any other id, such
        // as 3 or -1, reaches the default and gives FaceValidationNotifyResultUseCase.
        switch (this.classId) {
            case 0:
                ThreeDsRepository threeDsRepository = (ThreeDsRepository) this.module.repositoryModule.threeDsRepository.getValue();
                return new ThreeDsAuthUseCase(threeDsRepository);
            case 1:
                ThreeDsRepository threeDsRepository2 = (ThreeDsRepository) this.module.repositoryModule.threeDsRepository.getValue();
                return new ThreeDsNotifyResultUseCase(threeDsRepository2);
            case 2:
                TapToEverythingRepositoryImpl tapToEverythingRepositoryImpl = (TapToEverythingRepositoryImpl) this.module.repositoryModule.tapToEverythingRepository.getValue();
                return new TapToEverythingNotifyResultUseCase(tapToEverythingRepositoryImpl);
            default:
                FaceValidationRepositoryImpl faceValidationRepositoryImpl = (FaceValidationRepositoryImpl) this.module.repositoryModule.faceValidationRepository.getValue();
                return new FaceValidationNotifyResultUseCase(faceValidationRepositoryImpl);
        }
    }
}
