/*
 * Retrofit declaration of two GET calls marked AuthRequired on one templated cards path, each with
 * its own response type. Because the template is identical, only the segments passed by the caller
 * choose the endpoint, and the declared return type decides how the body is parsed.
 */
package core.service.repository.genericscreenactivationrepository;

import com.quanerex.android.authentication.annotation.AuthRequired;

import core.domain.genericscreenactivation.ConfirmAccountResponse;
import core.domain.genericscreenactivation.GenericScreenActivationResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GenericScreenActivationService {

    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    @AuthRequired
    Call<GenericScreenActivationResponse> getInformationReplaceCard(
            @Path("product") String product,
            @Path("siteId") String siteId,
            @Path("feature") String feature,
            @Path("path") String path);

    /**
     * Uses the same template and method as the call above, so passing the same four segments would
     * fetch the same resource, only parsed as a ConfirmAccountResponse.
     */
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    @AuthRequired
    Call<ConfirmAccountResponse> getInformationConfirmAccount(
            @Path("product") String product,
            @Path("siteId") String siteId,
            @Path("feature") String feature,
            @Path("path") String path);
}
