/*
 * Adds session handling to an OkHttp client: a new AuthenticatedInterceptor and a
 * SessionAuthenticator built from the context, after registering ActivityContextManager's
 * lifecycle callbacks on the application.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication

import android.app.Application
import android.content.Context
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import okhttp3.OkHttpClient

/**
 * This decorator sets its own [SessionAuthenticator] that may override one previously added by another client decorator.
 */
class AuthenticationClientDecorator : HttpClientDecorator {

    /**
     * Each call registers the callbacks on the application context, and the cast throws
     * ClassCastException if that context is not an Application.
     */
    override fun decorate(context: Context, client: OkHttpClient): OkHttpClient {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            ActivityContextManager.lifecycleCallbacks
        )
        return client.newBuilder()
            .addInterceptor(getAuthenticatedInterceptor(context))
            .authenticator(getSessionAuthenticator(context))
            .build()
    }

    private fun getSessionAuthenticator(context: Context) = SessionAuthenticator.create(context)

    private fun getAuthenticatedInterceptor(context: Context) =
        AuthenticatedInterceptor.create(context)
}
