/*
 * Sends JSON bodies to absolute URLs through Retrofit for the networking interface. post and put
 * each build a JSON request body, obtain a service from getRepository, and execute the call
 * synchronously. They then turn the status code and body bytes into a NetworkingResponse. Every
 * failure inside these steps surfaces as NetworkingException.
 */
package com.quanerex.android.authentication.networking;

import com.quanerex.android.authentication.NetworkingException;
import com.quanerex.android.authentication.NetworkingInterface;
import com.quanerex.android.authentication.NetworkingResponse;
import com.quanerex.android.restclient.RestClient;

import java.io.IOException;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class allows to perform network calls on Authentication SDK, using Networking module interface.
 */
public final class AuthNetworking implements NetworkingInterface {

    private final static String SCHEMA_SEPARATOR = "://";
    private static final String MIME_TYPE_APPLICATION_JSON = "application/json";

    public AuthNetworking() {
        // empty constructor
    }

    private AuthRepository getRepository(final String url) {
        final HttpUrl httpUrl = HttpUrl.get(url);
        // Keeps only the scheme and host as the base URL, dropping port and path. The full url is
        // still sent with each request through the @Url parameter, which overrides the base.
        final String baseUrl = httpUrl.scheme() + SCHEMA_SEPARATOR + httpUrl.host();
        // A new service is built on every call; nothing is cached between requests.
        final AuthRepository repository = RestClient.createBuilder(baseUrl)
            .createService(AuthRepository.class);
        return repository;
    }

    private byte[] getResponseBody(final Response<ResponseBody> response) throws IOException {
        // Reads the error body for unsuccessful codes, so callers get the server's payload either
        // way. Reading the bytes consumes the body stream.
        return response.isSuccessful() ? response.body().bytes() : response.errorBody().bytes();
    }

    @Override
    public NetworkingResponse post(String url, byte[] body) throws NetworkingException {
        try {
            final RequestBody requestBody = RequestBody
                .create(MediaType.parse(MIME_TYPE_APPLICATION_JSON), body);
            final Call<ResponseBody> responseCall = getRepository(url).create(url, requestBody);
            // execute blocks the calling thread until the response arrives.
            final Response response = responseCall.execute();
            final NetworkingResponse networkingResponse = new NetworkingResponse(response.code(),
                getResponseBody(response));
            return networkingResponse;
        } catch (Exception e) {
            throw new NetworkingException(e);
        }
    }

    @Override
    public NetworkingResponse put(String url, byte[] body) throws NetworkingException {
        try {
            final RequestBody requestBody = RequestBody
                .create(MediaType.parse(MIME_TYPE_APPLICATION_JSON), body);
            final Call<ResponseBody> responseCall = getRepository(url).modify(url, requestBody);
            final Response response = responseCall.execute();
            final NetworkingResponse networkingResponse = new NetworkingResponse(response.code(),
                getResponseBody(response));
            return networkingResponse;
        } catch (Exception e) {
            throw new NetworkingException(e);
        }
    }
}
