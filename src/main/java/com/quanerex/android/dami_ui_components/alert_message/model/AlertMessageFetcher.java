/*
 * Builds a REST service for alert messages and sends one request with the two given strings. The
 * global default scope picks one of two base URLs, and a client with 30-second connect, read and
 * write timeouts is built on that URL. The continuation makes this a Kotlin suspend call, so the
 * returned Object is either the result or the suspension marker.
 */
package com.quanerex.android.dami_ui_components.alert_message.model;

import com.quanerex.android.dami_ui_components.network.Environment;
import com.quanerex.android.dami_ui_components.network.NetworkDefaults;
import com.quanerex.android.dami_ui_components.network.Scope;
import com.quanerex.android.restclient.RestClient;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public final class AlertMessageFetcher {
    public static Object fetchAlertMessages(String str, String str2, Continuation continuation) {
        Environment environment = new Environment("https://api.payments.example/beta/da-news/", "https://api.payments.example/da-news/");
        Scope defaultScope = NetworkDefaults.defaultScope;
        // Pick the base URL that matches the current scope.
        String baseUrl;
        switch (defaultScope) {
            case RELEASE:
                baseUrl = environment.release;
                break;
            case OMEGA:
                baseUrl = environment.omega;
                break;
            // Any scope other than RELEASE or OMEGA fails the call with an exception rather than
            // falling back to a default URL.
            default:
                throw new NoWhenBranchMatchedException();
        }
        RestClient.RestClientBuilder restClientBuilder = RestClient.createBuilder(baseUrl);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        restClientBuilder.setConnectTimeout(30L, timeUnit);
        restClientBuilder.setReadTimeout(30L, timeUnit);
        restClientBuilder.setWriteTimeout(30L, timeUnit);
        return restClientBuilder.createService(AlertMessageService.class).getAlertMessage(str, str2, continuation);
    }
}
