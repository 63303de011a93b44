/*
 * Builds the use cases on demand: the fixed id picks one of ten use-case classes, and invoke
 * constructs it around a repository taken from useCaseModule.repositoryModule. Ids 0 to 5 use
 * whatever getTokenizationRepository returns. Ids 6 to 8 and the default read dedicated repository
 * holders through getValue and cast them to their concrete implementation classes. A new use case
 * is built on each call.
 */
package com.quanerex.android.smarttokenization.di.module;

import com.quanerex.android.smarttokenization.data.ccap.CcapRepositoryImpl;
import com.quanerex.android.smarttokenization.data.multipletokenizationmethod.MultipleTokenizationRepositoryImpl;
import com.quanerex.android.smarttokenization.data.tokenizationmethod.TokenizationMethodRepositoryImpl;
import com.quanerex.android.smarttokenization.data.tokenizationsecuredata.TokenizationSecureDataDataRepositoryImpl;
import com.quanerex.android.smarttokenization.domain.usecase.CardTokenizationUseCase;
import com.quanerex.android.smarttokenization.domain.usecase.CcapUseCase;
import com.quanerex.android.smarttokenization.domain.usecase.ClearCapUseCase;
import com.quanerex.android.smarttokenization.domain.usecase.CreateTokenUseCase;
import com.quanerex.android.smarttokenization.domain.usecase.MultipleTokenizationMethodUseCase;
import com.quanerex.android.smarttokenization.domain.usecase.TokenizationMethodRepositoryUseCase;
import com.quanerex.android.smarttokenization.domain.usecase.TokenizationMethodUseCase;
import com.quanerex.android.smarttokenization.domain.usecase.TokenizationSecureDataRepositoryUseCase;
import com.quanerex.android.smarttokenization.domain.usecase.TokenizationSecureDataUseCase;
import com.quanerex.android.smarttokenization.domain.usecase.TokenizationUseCase;

import kotlin.jvm.functions.Function0;

public final class UseCaseProvider implements Function0 {
    /**
     * Fixed per provider; selects which of the ten use cases invoke returns.
     */
    public final int id;
    public final UseCaseModule useCaseModule;

    public UseCaseProvider(UseCaseModule useCaseModule, int i) {
        this.id = i;
        this.useCaseModule = useCaseModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Cases 0 to 5 call getTokenizationRepository on each invoke, so whether they
                // share one repository depends on that method.
                return new TokenizationUseCase(this.useCaseModule.repositoryModule.getTokenizationRepository());
            case 1:
                // The module is read once into a local because this case needs both its repository
                // module and its tokenizationConfigProvider.
                UseCaseModule module = this.useCaseModule;
                return new CardTokenizationUseCase(module.repositoryModule.getTokenizationRepository(), module.tokenizationConfigProvider);
            case 2:
                return new TokenizationMethodUseCase(this.useCaseModule.repositoryModule.getTokenizationRepository());
            case 3:
                return new CreateTokenUseCase(this.useCaseModule.repositoryModule.getTokenizationRepository());
            case 4:
                return new TokenizationSecureDataUseCase(this.useCaseModule.repositoryModule.getTokenizationRepository());
            case 5:
                return new ClearCapUseCase(this.useCaseModule.repositoryModule.getTokenizationRepository());
            case 6:
                // The cast requires clearCapRepository to hold a CcapRepositoryImpl; any other
                // type throws ClassCastException when invoke runs.
                return new CcapUseCase((CcapRepositoryImpl) this.useCaseModule.repositoryModule.clearCapRepository.getValue());
            case 7:
                return new TokenizationMethodRepositoryUseCase((TokenizationMethodRepositoryImpl) this.useCaseModule.repositoryModule.tokenizationMethodRepository.getValue());
            case 8:
                return new MultipleTokenizationMethodUseCase((MultipleTokenizationRepositoryImpl) this.useCaseModule.repositoryModule.multipleTokenizationMethodRepository.getValue());
            // Any id outside 0 to 8 lands here and builds the secure-data repository use case.
            default:
                return new TokenizationSecureDataRepositoryUseCase((TokenizationSecureDataDataRepositoryImpl) this.useCaseModule.repositoryModule.tokenizationSecureDataRepository.getValue());
        }
    }
}
