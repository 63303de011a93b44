package com.mercadopago.wallet.splash.factory;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.common.GoogleApiAvailability;
import com.quanerex.android.mercadopago_login.login.proxy.di.DiContainer;
import com.quanerex.android.mercadopago_login.login.proxy.domain.usecases.ProxyUseCase;
import com.quanerex.android.startupinitializer.splash.SplashStep;
import com.quanerex.android.startupinitializer.splash.flows.IsUserLoggedFlow;
import com.quanerex.android.startupinitializer.splash.flows.TrackPageFlow;
import com.quanerex.android.startupinitializer.splash.wrapper.AuthWrapper;
import com.quanerex.android.startupinitializer.splash.wrapper.DefaultSplashWrapper;
import com.mercadopago.wallet.splash.SplashActivity;
import com.mercadopago.wallet.splash.flows.CheckGooglePlayServicesFlow;
import com.mercadopago.wallet.splash.flows.RedirectionFlow;

import java.util.Arrays;
import java.util.List;

public final class SplashFactory {

    /**
     * The single shared instance; the private constructor keeps others from being made.
     */
    public static final SplashFactory INSTANCE = new SplashFactory();

    /**
     * Default Constructor.
     */
    private SplashFactory() {
        //Singleton Class
    }

    /**
     * The steps of the splash, in the order they run: the page view is tracked, Play Services are
     * checked, whether a user is logged in is stored in the bundle, and last the redirection reads
     * it and hands the next deeplink to the activity.
     *
     * @param activity the splash screen the steps run for.
     * @return a new list of steps on each call.
     */
    public List<SplashStep> createSplashDependencies(final SplashActivity activity) {
        final Context applicationContext = activity.getApplicationContext();
        final ProxyUseCase introScreenDeeplinkUseCase =
            (ProxyUseCase) new DiContainer(applicationContext).getSiteIdUseCaseLazy().getValue();
        return Arrays.asList(
            new TrackPageFlow(LifecycleOwnerKt.getLifecycleScope(activity)),
            new CheckGooglePlayServicesFlow(applicationContext, GoogleApiAvailability.getInstance()),
            new IsUserLoggedFlow(activity, new AuthWrapper(new DefaultSplashWrapper())),
            new RedirectionFlow(applicationContext, introScreenDeeplinkUseCase)
        );
    }
}
