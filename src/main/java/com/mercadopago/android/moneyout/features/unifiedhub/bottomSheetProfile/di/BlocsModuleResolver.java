/*
 * Builds one of the five blocs of ProfileBottomSheetBlocsModule when a DependencyResolver is
 * passed in, as a Kotlin one-argument function. The variant fixed at construction picks the
 * provider, and the stored module is handed to it along with the resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class BlocsModuleResolver implements Function1 {
    public final int variant;
    public final ProfileBottomSheetBlocsModule module;

    public BlocsModuleResolver(ProfileBottomSheetBlocsModule profileBottomSheetBlocsModule, int variant) {
        this.variant = variant;
        this.module = profileBottomSheetBlocsModule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object resolver) {
        // Variant numbers do not follow the provider names: 0 gives the second bloc, 1 the fourth,
        // 2 the first, 3 the fifth, and any other value, negatives included, the third.
        switch (this.variant) {
            case 0:
                return ProfileBottomSheetBlocsModule.provideSecondBloc(this.module, (DependencyResolver) resolver);
            case 1:
                return ProfileBottomSheetBlocsModule.provideFourthBloc(this.module, (DependencyResolver) resolver);
            case 2:
                return ProfileBottomSheetBlocsModule.provideFirstBloc(this.module, (DependencyResolver) resolver);
            case 3:
                return ProfileBottomSheetBlocsModule.provideFifthBloc(this.module, (DependencyResolver) resolver);
            default:
                return ProfileBottomSheetBlocsModule.provideThirdBloc(this.module, (DependencyResolver) resolver);
        }
    }
}
