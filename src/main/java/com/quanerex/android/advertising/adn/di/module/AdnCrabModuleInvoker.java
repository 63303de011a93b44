/*
 * Turns a numeric id into one of the module's provider calls, so a single Function1 class can
 * stand for every AdnCrabModule factory given to the dependency resolver. Each instance keeps the
 * module and its id. When the container invokes it with a resolver, the switch forwards both to
 * the matching static provide method and returns whatever that method builds.
 */
package com.quanerex.android.advertising.adn.di.module;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class AdnCrabModuleInvoker implements Function1 {
    public final AdnCrabModule adnCrabModule;
    public final int id;

    public AdnCrabModuleInvoker(AdnCrabModule adnCrabModule, int i) {
        this.id = i;
        this.adnCrabModule = adnCrabModule;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id is fixed at construction, and ids 0 to 14 map one to one to the providers in the
        // order listed. Renumbering these cases therefore changes which provider every existing
        // invoker calls.
        switch (this.id) {
            case 0:
                // The argument is cast without a check, so anything that is not a
                // DependencyResolver throws ClassCastException before the provider runs.
                return AdnCrabModule.provideFollowRestClient(this.adnCrabModule, (DependencyResolver) obj);
            case 1:
                return AdnCrabModule.provideFollowRemoteDataSource(this.adnCrabModule, (DependencyResolver) obj);
            case 2:
                return AdnCrabModule.provideFollowRepository(this.adnCrabModule, (DependencyResolver) obj);
            case 3:
                return AdnCrabModule.provideDoFollowUseCase(this.adnCrabModule, (DependencyResolver) obj);
            case 4:
                return AdnCrabModule.provideNetworkLogDataExtractor(this.adnCrabModule, (DependencyResolver) obj);
            case 5:
                return AdnCrabModule.provideCustomLoggingInterceptor(this.adnCrabModule, (DependencyResolver) obj);
            case 6:
                return AdnCrabModule.provideAdnRestClient(this.adnCrabModule, (DependencyResolver) obj);
            case 7:
                return AdnCrabModule.provideAdnTemplateRemoteDataSource(this.adnCrabModule, (DependencyResolver) obj);
            case 8:
                return AdnCrabModule.provideAdnRepository(this.adnCrabModule, (DependencyResolver) obj);
            case 9:
                return AdnCrabModule.provideTrackerRestClient(this.adnCrabModule, (DependencyResolver) obj);
            case 10:
                return AdnCrabModule.provideTrackerRepository(this.adnCrabModule, (DependencyResolver) obj);
            case 11:
                return AdnCrabModule.provideTraceUseCase(this.adnCrabModule, (DependencyResolver) obj);
            case 12:
                return AdnCrabModule.provideGetTemplateUseCase(this.adnCrabModule, (DependencyResolver) obj);
            case 13:
                return AdnCrabModule.provideGetOldGetTemplateUseCase(this.adnCrabModule, (DependencyResolver) obj);
            case 14:
                return AdnCrabModule.provideSendTrackUseCase(this.adnCrabModule, (DependencyResolver) obj);
            // Any id outside 0 to 14, negatives included, lands here, so an unknown id yields the
            // provideOmidClientUseCase result instead of an error.
            default:
                return AdnCrabModule.provideOmidClientUseCase(this.adnCrabModule, (DependencyResolver) obj);
        }
    }
}
