/*
 * Adds two fixed headers to each request that passes through this OkHttp interceptor: an accepted
 * charset of UTF-8 and a platform marker of android. It then hands the rebuilt request on down the
 * chain.
 */
package com.quanerex.android.user_blocker.networking.interceptors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request request = interceptorChain.f;
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.a("Accept-Charset", "UTF-8");
        requestBuilder.a("X-Platform", "android");

        return interceptorChain.proceed(requestBuilder.build());
    }
}
