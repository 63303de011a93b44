/*
 * Uses the same id-dispatch pattern for SplashModule, with one Function1 class covering its eleven
 * factories. invoke passes the stored module and the resolver argument to the factory that the id
 * selects, then returns what that factory produces.
 */
package com.quanerex.android.advertising.adn.di.module;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class SplashModuleInvoker implements Function1 {
    public final int id;
    public final SplashModule splashModule;

    public SplashModuleInvoker(SplashModule splashModule, int i) {
        this.id = i;
        this.splashModule = splashModule;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 9 pick the factory in the order listed. The id cannot change after
        // construction, so it must match the number used when the invoker was created.
        switch (this.id) {
            case 0:
                return SplashModule.saveSplashDataUseCaseFactory(this.splashModule, (DependencyResolver) obj);
            case 1:
                return SplashModule.getSplashDataUseCaseFactory(this.splashModule, (DependencyResolver) obj);
            case 2:
                return SplashModule.deleteSplashDataUseCaseFactory(this.splashModule, (DependencyResolver) obj);
            case 3:
                return SplashModule.videoCacheRepositoryFactory(this.splashModule, (DependencyResolver) obj);
            case 4:
                return SplashModule.saveVideoUseCaseFactory(this.splashModule, (DependencyResolver) obj);
            case 5:
                return SplashModule.downloadVideoUseCaseFactory(this.splashModule, (DependencyResolver) obj);
            case 6:
                return SplashModule.deleteVideoUseCaseFactory(this.splashModule, (DependencyResolver) obj);
            case 7:
                return SplashModule.splashManagerFactory(this.splashModule, (DependencyResolver) obj);
            case 8:
                return SplashModule.videoStorageDataSourceFactory(this.splashModule, (DependencyResolver) obj);
            case 9:
                return SplashModule.videoRemoteDataSourceFactory(this.splashModule, (DependencyResolver) obj);
            // Every id other than 0 to 9, negatives included, falls through to the video file
            // repository factory instead of failing. In any branch, an argument that is not a
            // resolver throws ClassCastException.
            default:
                return SplashModule.videoFileRepositoryFactory(this.splashModule, (DependencyResolver) obj);
        }
    }
}
