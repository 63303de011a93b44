/*
 * Turns a RequestActionData into an image request: the key/value pair list is flattened into query
 * parameters, an access token is added when one exists, and the call is enqueued so the result
 * arrives asynchronously at the shared ImageCallback through ImageDownloadCallback.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.commands;

import android.content.Context;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.restclient.RestClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes image requests using RestClient.
 */
public class ImageDownloader {

    public final ImageApiHolder apiHolder;

    public final ImageCallback callback;

    public ImageDownloader(final ImageCallback callback) {
        apiHolder = new ImageApiHolder();
        // A relative path passed to fetchImage resolves against this base URL, while an absolute
        // one replaces it.
        apiHolder.api = (ImageApi) new RestClient.RestClientBuilder().setBaseUrl("https://frontend.example").createService(ImageApi.class);
        this.callback = callback;
    }

    /** Enqueues the image request built from the given parameters. */
    public final void download(final Context context, final RequestActionData parameters) {
        final ImageApi api = apiHolder.api;
        final String path = parameters.getPath();
        final List<Map<String, String>> requestParams = parameters.getParams();
        final Map<String, String> orderedParams = new HashMap<>();
        // The params list must be non-null and each entry holds "key" and "value"; e.g. [{key=id,
        // value=7}] becomes {id=7}, and a repeated key keeps its last value.
        for (final Map<String, String> keyValue : requestParams) {
            orderedParams.put(keyValue.get("key"), keyValue.get("value"));
        }
        // Added after the loop, so it overrides any caller-supplied access_token.
        if (AuthenticationFacade.getAccessToken() != null) {
            orderedParams.put("access_token", AuthenticationFacade.getAccessToken());
        }
        api.fetchImage(path, orderedParams).enqueue(new ImageDownloadCallback(apiHolder, callback, context));
    }
}
