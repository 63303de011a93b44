/*
 * Adds headers to each outgoing HTTP call before passing it down the OkHttp chain: a tracking
 * session id, a public flag, the device's time zone, and, when available, a security type from the
 * coordinator's model, the session's device profile id and the PIN held in CurrentState. Each
 * optional header is skipped when its value is null or empty.
 */
package com.mercadopago.android.prepaid.networking;

import com.quanerex.android.authentication.Session;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.util.CurrentState;
import com.mercadopago.android.prepaid.common.util.SessionUtils;
import com.mercadopago.android.prepaid.common.util.StringUtils2;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;

import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class HeadersInterceptor implements Interceptor {
    @Override
    public final Response intercept(final Interceptor.Chain chain) {
        final RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        final Request request = interceptorChain.f;
        Request.a builder = request.newBuilder();
        final PrepaidCoordinator coordinator = PrepaidCoordinator.getInstance();
        // This must run before sessionId is read, so the header never carries the unknown
        // placeholder or null; it creates a random UUID once and reuses it afterwards.
        PrepaidTracker.ensureSessionId();
        final String sessionId = PrepaidTracker.sessionId;
        final String deviceId;

        final Session session = SessionUtils.getSession();
        if (session != null && session.getDeviceProfileId() != null) {
            deviceId = session.getDeviceProfileId();
        } else {
            deviceId = "";
        }

        final PrepaidModel model = coordinator.getModel();

        builder = builder.a("x-session-id-spp", sessionId);
        // The value is always the string true.
        builder = builder.a("x-public", Boolean.toString(true));
        builder = builder.a("x-timezone-id", TimeZone.getDefault().getID());


        if (model != null) {
            final String securityType = model.getSecurityType();

            if (!StringUtils2.isNullOrEmpty(securityType)) {
                builder = builder.a("X-Security-Type", securityType);
            }
        }

        if (!StringUtils2.isNullOrEmpty(deviceId)) {
            builder = builder.a("X-Meli-Session-Id", deviceId);


        }

        if (!StringUtils2.isNullOrEmpty(CurrentState.pin)) {
            builder = builder.a("x-session-token", CurrentState.pin);
        }

        return interceptorChain.a(builder.b());
    }
}
