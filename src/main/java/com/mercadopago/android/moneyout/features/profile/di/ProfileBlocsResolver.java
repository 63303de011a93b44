/*
 * Acts as a single factory function for the profile blocs. Each instance is built with a module
 * and an id, and invoke hands the incoming DependencyResolver to whichever module provider that id
 * selects, returning what that provider builds.
 */
package com.mercadopago.android.moneyout.features.profile.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class ProfileBlocsResolver implements Function1 {
    public final int classId;
    public final ProfileBlocsModule module;

    public ProfileBlocsResolver(ProfileBlocsModule profileBlocsModule, int i) {
        this.classId = i;
        this.module = profileBlocsModule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 4 pick the first to fifth provider. Any other id, negative or above 4, falls
        // through to the sixth. The argument must be a DependencyResolver or the cast throws.
        switch (this.classId) {
            case 0:
                return ProfileBlocsModule.provideFirstBloc(this.module, (DependencyResolver) obj);
            case 1:
                return ProfileBlocsModule.provideSecondBloc(this.module, (DependencyResolver) obj);
            case 2:
                return ProfileBlocsModule.provideThirdBloc(this.module, (DependencyResolver) obj);
            case 3:
                return ProfileBlocsModule.provideFourthBloc(this.module, (DependencyResolver) obj);
            case 4:
                return ProfileBlocsModule.provideFifthBloc(this.module, (DependencyResolver) obj);
            default:
                return ProfileBlocsModule.provideSixthBloc(this.module, (DependencyResolver) obj);
        }
    }
}
