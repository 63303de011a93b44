/*
 * Keeps one shared instance plus a static, mutable RestClient builder slot that starts null and
 * stays null until some caller assigns it.
 */
package com.quanerex.android.opb_redirect.data.client;

import com.quanerex.android.restclient.RestClient;

public final class RestClientHolder {

    public static final RestClientHolder instance = new RestClientHolder();

    private RestClientHolder() {
    }

    public static RestClient.RestClientBuilder restClientBuilder;

}
