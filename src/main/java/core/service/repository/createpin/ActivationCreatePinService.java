/*
 * Retrofit declaration of two calls on the same templated cards path: one fetches screen texts
 * with GET and the other sends a card PIN with POST, and both are marked with AuthRequired. The
 * four path segments are filled from the arguments, so the caller picks the concrete endpoint.
 * Each method returns a Call that runs only when executed or enqueued.
 */
package core.service.repository.createpin;

import com.quanerex.android.authentication.annotation.AuthRequired;

import core.domain.createpin.CardPin;
import core.domain.createpin.CreatePinTextResponse;
import core.domain.createpin.SendPinResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ActivationCreatePinService {

    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    @AuthRequired
    Call<CreatePinTextResponse> getScreenTexts(@Path("product") String product,
                                               @Path("siteId") String siteId,
                                               @Path("feature") String feature,
                                               @Path("path") String path);

    /**
     * Shares the path template with getScreenTexts, so when the segments match, only the HTTP
     * method and the serialized CardPin body tell the two requests apart.
     */
    @POST("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    @AuthRequired
    Call<SendPinResponse> sendPin(@Body CardPin pinNumber,
                                                       @Path("product") String product,
                                                       @Path("siteId") String siteId,
                                                       @Path("feature") String feature,
                                                       @Path("path") String path);
}
