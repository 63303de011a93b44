/*
 * OkHttp interceptor that adds authorization only to requests tagged with the Authenticated
 * annotation. Untagged requests, and tagged ones with promptLogin off and no logged user, pass
 * through unchanged. A logged-in user gets addAuthorization applied. For a tagged request with no
 * logged user and promptLogin on, it calls waitForLogin, then checks login again and authorizes
 * only if the user is now logged in. cancelPending runs after that wait on every path.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication;

import android.content.Context;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.authentication.annotation.Authenticated;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthenticatedInterceptor extends BaseAuthenticator implements Interceptor {

    private AuthenticatedInterceptor(Context context) {
        super(context);
    }

    public static AuthenticatedInterceptor create(Context context) {
        return new AuthenticatedInterceptor(context);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain)chain;
        Request request = realChain.request();
        Authenticated authenticatedAnnotation = request.tag(Authenticated.class);
        if (authenticatedAnnotation == null) {
            return realChain.proceed(request);
        } else if (AuthenticationFacade.isUserLogged()) {
            return realChain.proceed(this.addAuthorization(request));
        } else {
            if (authenticatedAnnotation.promptLogin()) {
                AtomicBoolean cancelled = new AtomicBoolean(true);

                // If waitForLogin throws, the catch sends the original request. The finally's
                // cancelPending runs only after that proceed call returns, because Java evaluates
                // the return value before running finally.
                try {
                    this.waitForLogin(request, cancelled, null);
                } catch (Exception e) {
                    return ((RealInterceptorChain)chain).proceed(request);
                } finally {
                    this.cancelPending();
                }

                Request authorizedRequest;
                if (AuthenticationFacade.isUserLogged()) {
                    authorizedRequest = this.addAuthorization(request);
                } else {
                    authorizedRequest = request;
                }

                return realChain.proceed(authorizedRequest);
            }

            return realChain.proceed(request);
        }
    }
}
