package com.quanerex.android.biometrics.sdk.sender;

import com.quanerex.android.biometrics.sdk.interfaces.BiometricsApiRepository;
import com.quanerex.android.restclient.RestClient;

/**
 * Sends the encrypted biometrics packets to the backend through the app's REST client; the
 * answers go to the registered handler's callbacks.
 */
public class TrackSender {

    private static final String BASE_URL = "https://api.payments.example/";

    public void register(final Object handler) {
        RestClient.getInstance().registerToCallbacks(handler);
    }

    public void unregister(final Object handler) {
        RestClient.getInstance().unregisterToCallbacks(handler);
    }

    public void send(final String encryptedPacket) {
        RestClient.getInstance().createProxy(BASE_URL, BiometricsApiRepository.class).postData(encryptedPacket);
    }
}
