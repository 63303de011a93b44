package com.quanerex.android.profileengine.peui.core.domain.service;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.restclient.RestClient;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * Factory that will be responsible of creating all the {@link OkHttpClient} that the library will use.
 */
public final class HttpClientFactory {

  private static final String X_ACCESS_TOKEN = "X-Access-Token";
  /**
   * Filled once in the static block; every client built by create() shares this same map.
   */
  private static HashMap<String, String> headers = new HashMap<>();

  static {
    headers.put(X_ACCESS_TOKEN, AuthSession.getAccessToken());
  }

  private HttpClientFactory() {}

  /**
   * Creates an {@link OkHttpClient} based on the shared rest client configuration
   * plus the access token header.
   *
   * @return the client created.
   */
  public static OkHttpClient create() {
    // Reuses the shared RestClient's OkHttpClient when one exists. newBuilder() derives a new
    // client, so the shared one never gets the extra header.
    OkHttpClient client = RestClient.getInstance() == null ?
        new OkHttpClient() : (OkHttpClient) RestClient.getInstance().getClient();

    return client.newBuilder()
        .addInterceptor(new AdditionalHeaderInterceptor(headers))
        .build();
  }
}
