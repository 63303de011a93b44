/*
 * Acts as a Kotlin Function0 that builds a use case object on each invoke, with the int given at
 * construction selecting which one. Dependencies are pulled from Lazy holders on the given
 * UseCaseModule2. The wrapper objects are therefore new on every call, while the objects they wrap
 * are shared.
 */
package com.quanerex.android.amountscreen.di.modules;

import com.quanerex.android.amountscreen.data.ScreenConfigurationRepositoryImpl;
import com.quanerex.android.amountscreen.domain.usecases.ConfigResultFactory;
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfiguration;
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfigurationMA;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of the use cases, selected by {@code kind}.
 */
public final class UseCaseFactory implements Function0 {
    public final int kind;
    public final UseCaseModule2 component;

    public UseCaseFactory(UseCaseModule2 module, int kind) {
        this.kind = kind;
        this.component = module;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The repository comes from the repository module's Lazy, so it is created on
                // first use only.
                ScreenConfigurationRepositoryImpl screenConfigurationRepositoryImpl = (ScreenConfigurationRepositoryImpl) this.component.repositoryModule.screenConfigurationRepository.getValue();
                return new FetchScreenConfiguration(screenConfigurationRepositoryImpl);
            default:
                // Any kind other than 0 takes this branch and combines two lazily held objects.
                UseCaseModule2 module = this.component;
                FetchScreenConfiguration fetchScreenConfiguration = (FetchScreenConfiguration) module.lazyUseCaseB.getValue();
                ConfigResultFactory configFactory = (ConfigResultFactory) module.lazyUseCaseC.getValue();
                return new FetchScreenConfigurationMA(fetchScreenConfiguration, configFactory);
        }
    }
}
