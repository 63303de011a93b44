/*
 * Stand-in for the wallet push-provisioning SDK's entry point (not served by any registry). No
 * wallet service is reachable here: initialisation, token queries, card additions and token
 * updates report the wallet as unavailable through the listener, at once.
 */
package com.galtador.tpcsdk.manager;

import android.app.Activity;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.b;
import com.galtador.tpcsdk.model.c;
import com.galtador.tpcsdk.model.h;

public final class a {
    private static final a INSTANCE = new a();
    private final TokenService tokenService = new TokenService();

    private a() {
    }

    /** The SDK instance. */
    public static a c() {
        return INSTANCE;
    }

    /** Starts the SDK for one wallet ("GOOGLE_PAY", "SAMSUNG_PAY", ...). */
    public static void a(Activity activity, String walletName, String issuerId, String url, String serviceId,
            b listener) {
        if (listener == null) {
            return;
        }
        listener.onStart();
        TPCSDKExceptionType type;
        if ("GOOGLE_PAY".equals(walletName)) {
            type = TPCSDKExceptionType.TPC_GPAY_UNAVAILABLE;
        } else if ("SAMSUNG_PAY".equals(walletName)) {
            type = TPCSDKExceptionType.TPC_SPAY_NOT_SAMSUNG_DEVICE;
        } else {
            type = TPCSDKExceptionType.TPC_DEVELOPER_ERROR;
        }
        listener.c(new TPCSDKException(type));
    }

    /** The token service of the started wallet. */
    public TokenService d() {
        return tokenService;
    }

    public static final class TokenService {
        public void getToken(h query, b listener) {
            if (listener == null) {
                return;
            }
            listener.onStart();
            listener.c(new TPCSDKException(TPCSDKExceptionType.TPC_INIT_FAILED));
        }

        /** Pushes a card to the started wallet. */
        public void addCard(c request, b listener) {
            if (listener == null) {
                return;
            }
            listener.onStart();
            listener.c(new TPCSDKException(TPCSDKExceptionType.TPC_INIT_FAILED));
        }

        /** In-app verification of a token that needs the cardholder's identity checked. */
        public void updateTokenState(String tokenReferenceId, String authCode, b listener) {
            if (listener == null) {
                return;
            }
            listener.onStart();
            listener.c(new TPCSDKException(TPCSDKExceptionType.TPC_INIT_FAILED));
        }
    }
}
