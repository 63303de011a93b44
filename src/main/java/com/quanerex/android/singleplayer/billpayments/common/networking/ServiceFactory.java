/*
 * Builds REST clients for service interfaces. createService wraps buildRestClient with a fixed
 * base URL and retry on connection failure enabled. It then replaces all converters with the
 * single one given before creating the service. buildRestClient takes the timeout from the
 * interface's ServiceTimeout annotation, reports a tracked error when the annotation is absent,
 * and applies one timeout to connect, read and write. It also adds a header interceptor built from
 * the shared dependency preferences.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.restclient.RestClient.RestClientBuilder;
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies;
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import retrofit2.Converter;

public final class ServiceFactory {
    private ServiceFactory() {
    }

    public static <T> T createService(final Class<T> clazz, Converter.Factory converterFactory) {
        RestClientBuilder buildRestClient = buildRestClient(clazz, "https://api.mercadopago.com/mpmobile/single_player/payservices/", true);
        // Clearing first makes the supplied factory the only converter, so request and response
        // bodies go through it alone.
        buildRestClient.clearConverterFactories();
        buildRestClient.addConverterFactory(converterFactory);
        return (T) buildRestClient.createService(clazz);
    }

    public static RestClientBuilder buildRestClient(Class<?> serviceClass, String baseUrl, boolean retryOnConnectionFailure) {
        long DEFAULT_TIMEOUT_SECONDS = 7;
        TimeUnit DEFAULT_TIME_UNIT = TimeUnit.SECONDS;

        ServiceTimeout serviceTimeout = serviceClass.getAnnotation(ServiceTimeout.class);
        // Without the annotation the default is 7 seconds. With an annotation whose timeout() is
        // 30 and timeUnit() is SECONDS, the connect, read and write timeouts all become 30
        // seconds.
        long timeout = serviceTimeout == null ? DEFAULT_TIMEOUT_SECONDS : serviceTimeout.timeout();
        TimeUnit timeUnit = serviceTimeout == null ? DEFAULT_TIME_UNIT : serviceTimeout.timeUnit();

        if (serviceTimeout == null) {
            String errorMessage = "Timeout not set for service: " + serviceClass.getSimpleName();
            Log.error("f");
            AppMonitoring.INSTANCE.getClass();
            Exception exception = new Exception(errorMessage);
            // A missing annotation is reported as a non-fatal custom error with no extra
            // attributes, and building still continues with the default.
            AppMonitoring.INSTANCE.getErrorTracking().addCustomError(exception, Collections.emptyMap());
        }

        RestClientBuilder restClientBuilder = RestClient.createBuilder(baseUrl);
        new ServiceClientConfig(restClientBuilder, serviceClass, timeout, timeUnit, retryOnConnectionFailure);

        restClientBuilder.addInterceptor(new HeadersInterceptor(BillPaymentsDependencies.instance.preferences));

        restClientBuilder.setRetryOnConnectionFailure(retryOnConnectionFailure);
        restClientBuilder.setConnectTimeout(timeout, timeUnit);
        restClientBuilder.setReadTimeout(timeout, timeUnit);
        restClientBuilder.setWriteTimeout(timeout, timeUnit);

        return restClientBuilder;
    }
}
