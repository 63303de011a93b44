/*
 * Declares a Retrofit service that sends a request to any relative URI with GET, POST, PUT or
 * DELETE and parses the reply as a FloxEvent. Each verb has a plain method and an @AuthRequired
 * twin, and the caller picks one and supplies headers and query parameters as maps, plus a map
 * body for POST and PUT. Each method only builds a Call; nothing is sent until the caller executes
 * or enqueues it.
 */
package com.quanerex.android.flox.networking;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface FloxRepository {

    /**
     * encoded = true inserts mobileUri as given, so the slashes in a path such as "a/b/c" stay
     * path separators instead of being percent-encoded.
     */
    @GET("{uri}")
    Call<FloxEvent> get(@HeaderMap Map<String, Object> headers, @Path(value = "uri", encoded = true) String mobileUri, @QueryMap Map<String, Object> query);

    @GET("{uri}")
    @AuthRequired
    Call<FloxEvent> getAuthenticated(@HeaderMap Map<String, Object> headers, @Path(value = "uri", encoded = true) String mobileUri, @QueryMap Map<String, Object> query);

    @POST("{uri}")
    Call<FloxEvent> post(@HeaderMap Map<String, Object> headers, @Path(value = "uri", encoded = true) String mobileUri, @QueryMap Map<String, Object> query, @Body Map<String, Object> body);

    @POST("{uri}")
    @AuthRequired
    Call<FloxEvent> postAuthenticated(@HeaderMap Map<String, Object> headers, @Path(value = "uri", encoded = true) String mobileUri, @QueryMap Map<String, Object> query, @Body Map<String, Object> body);

    @PUT("{uri}")
    Call<FloxEvent> put(@HeaderMap Map<String, Object> headers, @Path(value = "uri", encoded = true) String mobileUri, @QueryMap Map<String, Object> query, @Body Map<String, Object> body);

    @PUT("{uri}")
    @AuthRequired
    Call<FloxEvent> putAuthenticated(@HeaderMap Map<String, Object> headers, @Path(value = "uri", encoded = true) String mobileUri, @QueryMap Map<String, Object> query, @Body Map<String, Object> body);

    @DELETE("{uri}")
    Call<FloxEvent> delete(@HeaderMap Map<String, Object> headers, @Path(value = "uri", encoded = true) String mobileUri, @QueryMap Map<String, Object> query);

    @DELETE("{uri}")
    @AuthRequired
    Call<FloxEvent> deleteAuthenticated(@HeaderMap Map<String, Object> headers, @Path(value = "uri", encoded = true) String mobileUri, @QueryMap Map<String, Object> query);

}
