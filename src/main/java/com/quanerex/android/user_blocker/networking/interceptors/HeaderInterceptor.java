/*
 * Adds an Accept-Charset header of UTF-8 and an X-Platform header of android to every request in
 * the OkHttp chain, sending a rebuilt copy onward rather than the request it received.
 */
package com.quanerex.android.user_blocker.networking.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.addHeader("Accept-Charset", "UTF-8");
        requestBuilder.addHeader("X-Platform", "android");

        return chain.proceed(requestBuilder.build());
    }
}
