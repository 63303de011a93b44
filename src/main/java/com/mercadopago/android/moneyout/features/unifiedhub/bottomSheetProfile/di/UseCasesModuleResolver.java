/*
 * Resolves one dependency from a DependencyResolver per instance, as a Kotlin one-argument
 * function whose variant, fixed in the constructor, selects a static provider. The cases cover the
 * profile bottom sheet's use cases and view model, then the dashboard's repositories, services,
 * use cases and view model, then the dynamic feature's repositories, services and a use case. The
 * resolver is cast once and handed to the selected provider, whose return value is passed back
 * unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di;

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di.DashboardRepositoryModule;
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di.DashboardServiceModule;
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di.DashboardUseCasesModule;
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di.DashboardViewModelModule;
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicRepositoryModule;
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicServiceModule;
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicUseCasesModule;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class UseCasesModuleResolver implements Function1 {
    /**
     * Selector for the provider; values 0 to 28 each map to a distinct case, and every other value
     * goes to the default branch.
     */
    public final int variant;

    public UseCasesModuleResolver(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object resolver) {
        // The cast runs before the switch, so an argument that is not a DependencyResolver throws
        // ClassCastException whatever the variant.
        DependencyResolver dependencyResolver = (DependencyResolver) resolver;
        // Case numbers do not follow the ordinal in the provider names: 0 builds the seventh
        // profile use case and 1 the first, so renumbering a case silently changes what a given
        // instance produces.
        switch (this.variant) {
            case 0:
                return ProfileBottomSheetUseCasesModule.provideSeventhUseCase(dependencyResolver);
            case 1:
                return ProfileBottomSheetUseCasesModule.provideFirstUseCase(dependencyResolver);
            case 2:
                return ProfileBottomSheetUseCasesModule.provideNinthUseCase(dependencyResolver);
            case 3:
                return ProfileBottomSheetUseCasesModule.provideFourthUseCase(dependencyResolver);
            case 4:
                return ProfileBottomSheetUseCasesModule.provideSecondUseCase(dependencyResolver);
            case 5:
                return ProfileBottomSheetUseCasesModule.provideThirdUseCase(dependencyResolver);
            case 6:
                return ProfileBottomSheetUseCasesModule.provideSixthUseCase(dependencyResolver);
            case 7:
                return ProfileBottomSheetUseCasesModule.provideTenthUseCase(dependencyResolver);
            case 8:
                return ProfileBottomSheetUseCasesModule.provideEleventhUseCase(dependencyResolver);
            case 9:
                return ProfileBottomSheetUseCasesModule.provideEighthUseCase(dependencyResolver);
            case 10:
                return ProfileBottomSheetUseCasesModule.provideFifthUseCase(dependencyResolver);
            case 11:
                // Variant 11 is the only profile case that returns a view model rather than a use
                // case; cases 0 to 10 cover the eleven profile use cases, one each.
                return ProfileBottomSheetViewModelModule.provideViewModel(dependencyResolver);
            case 12:
                // Cases 12 to 22 all come from the dashboard modules: two repositories, two
                // services, six use cases and the view model.
                return DashboardRepositoryModule.provideSecondRepository(dependencyResolver);
            case 13:
                return DashboardRepositoryModule.provideFirstRepository(dependencyResolver);
            case 14:
                return DashboardServiceModule.provideSecondService(dependencyResolver);
            case 15:
                return DashboardServiceModule.provideFirstService(dependencyResolver);
            case 16:
                return DashboardUseCasesModule.provideFirstUseCase(dependencyResolver);
            case 17:
                return DashboardUseCasesModule.provideFifthUseCase(dependencyResolver);
            case 18:
                return DashboardUseCasesModule.provideFourthUseCase(dependencyResolver);
            case 19:
                return DashboardUseCasesModule.provideSecondUseCase(dependencyResolver);
            case 20:
                return DashboardUseCasesModule.provideThirdUseCase(dependencyResolver);
            case 21:
                return DashboardUseCasesModule.provideSixthUseCase(dependencyResolver);
            case 22:
                return DashboardViewModelModule.provideViewModel(dependencyResolver);
            case 23:
                // Cases 23 to 28 come from the dynamic modules: four repositories, then two
                // services.
                return DynamicRepositoryModule.provideSecondRepository(dependencyResolver);
            case 24:
                return DynamicRepositoryModule.provideThirdRepository(dependencyResolver);
            case 25:
                return DynamicRepositoryModule.provideFourthRepository(dependencyResolver);
            case 26:
                return DynamicRepositoryModule.provideFirstRepository(dependencyResolver);
            case 27:
                return DynamicServiceModule.provideSecondService(dependencyResolver);
            case 28:
                return DynamicServiceModule.provideFirstService(dependencyResolver);
            // Reached for variant 29 and for any value outside 0 to 28, including negatives.
            default:
                return DynamicUseCasesModule.provideThirdUseCase(dependencyResolver);
        }
    }
}
