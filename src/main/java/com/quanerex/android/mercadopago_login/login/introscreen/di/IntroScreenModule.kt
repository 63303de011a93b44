/*
 * Builds the IntroScreenApi client from a rest client builder and keeps one lazily created
 * ExperimentSource in its companion. Every IntroScreenModule instance and ServiceFactory key 8
 * share that ExperimentSource.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.di

import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentSource
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.IntroScreenApi
import java.util.concurrent.TimeUnit

/**
 * Dependency injection module for Intro screen.
 */
class IntroScreenModule {
    /**
     * Provides the IntroScreenApi implementation.
     */
    fun provideIntroScreenApi(): IntroScreenApi {
        val builder = com.quanerex.android.restclient.b.a("https://api.payments.example/acq-backend/prod/")
        builder.d(com.quanerex.android.restclient.converter.a.c())
        // The same 5000 ms value goes to both c and f, so changing it here changes both.
        val defaultTimeout = 5000L
        builder.c(defaultTimeout, TimeUnit.MILLISECONDS)
        builder.f(defaultTimeout, TimeUnit.MILLISECONDS)
        // Each call creates a new builder and a new API instance, and nothing is cached here.
        return builder.m(IntroScreenApi::class.java)
    }

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still create only one
     * ExperimentSource.
     */
    companion object {
        // Experiment source injection
        val experimentSource: Lazy<ExperimentSource> = lazy { ExperimentSource() }
    }
}
