/*
 * Declares Retrofit calls for managing an existing prepaid card: PIN change, freezing, shipping
 * tracking, card detail, and the reissue flow through its init point, preview, review and congrats
 * pages. Every path starts with a siteId segment filled from the first argument, so each call
 * needs a non-null siteId. Among the POSTs, changePin and prepaidCardFreeze send a body serialized
 * by the configured converter, and postReissueReview sends a form-encoded delivery_address_id.
 */
package com.quanerex.android.melicards.prepaid.network;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.melicards.prepaid.acquisition.challenge.model.ShippingStatusDTO;
import com.quanerex.android.melicards.prepaid.acquisition.mla.model.AcquisitionDTO;
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.CongratsAcquisitionDTO;
import com.quanerex.android.melicards.prepaid.activation.model.RedirectUrl;
import com.quanerex.android.melicards.prepaid.setup.model.CongratsChangePinDTO;
import com.quanerex.android.melicards.prepaid.setup.model.FreezeCard;
import com.quanerex.android.melicards.prepaid.setup.model.FreezeStatus;
import com.quanerex.android.melicards.prepaid.setup.model.PinDTO;
import com.quanerex.android.melicards.prepaid.setup.model.PinScreenDTO;
import com.quanerex.android.melicards.prepaid.setup.model.PrepaidDetailDTO;
import com.quanerex.android.melicards.prepaid.setup.model.ReissueCardDTO;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PrepaidSetupService {

    @AuthRequired
    @GET("cards/wrapper/prepaid/{siteId}/pages/change-pin")
    Single<PinScreenDTO> changePinScreen(@Path("siteId") String siteId);

    /**
     * Shares its path with changePinScreen. The PinDTO is written by the Retrofit converter and
     * labeled as JSON by the header.
     */
    @Headers("Content-Type: application/json")
    @AuthRequired
    @POST("cards/wrapper/prepaid/{siteId}/pages/change-pin")
    Single<RedirectUrl> changePin(@Path("siteId") String siteId, @Body PinDTO pinDTO);

    /**
     * Takes no parameter other than siteId, so the POST carries no body, and the reply is parsed
     * as a RedirectUrl.
     */
    @AuthRequired
    @POST("cards/wrapper/prepaid/{siteId}/pages/reissue/report")
    @Headers("Content-Type: application/json")
    Single<RedirectUrl> blockCard(@Path("siteId") String siteId);

    /**
     * Shares its path with retrieveReissueReview, which is the GET counterpart on the same review
     * page.
     */
    @AuthRequired
    @FormUrlEncoded
    @POST("cards/wrapper/prepaid/{siteId}/pages/reissue/review")
    Single<RedirectUrl> postReissueReview(@Path("siteId") String siteId, @Field("delivery_address_id") String deliveryAddressId);

    @Headers("Content-Type: application/json")
    @AuthRequired
    @POST("cards/wrapper/prepaid/{siteId}/pages/reissue/init_point")
    Single<ReissueCardDTO> reissueCardScreen(@Path("siteId") String siteId);

    @AuthRequired
    @GET("cards/wrapper/prepaid/{siteId}/pages/change-pin/congrats")
    Single<CongratsChangePinDTO> retrieveCongrats(@Path("siteId") String siteId);

    @AuthRequired
    @GET("cards/wrapper/prepaid/{siteId}/pages/detail")
    Single<PrepaidDetailDTO> prepaidCardDetail(@Path("siteId") String siteId);

    /**
     * The FreezeCard body is serialized by the converter, and the reply is parsed as a
     * FreezeStatus.
     */
    @AuthRequired
    @Headers("Content-Type: application/json")
    @POST("cards/wrapper/prepaid/{siteId}/pages/detail/freeze")
    Single<FreezeStatus> prepaidCardFreeze(@Path("siteId") String siteId, @Body FreezeCard freezeCard);

    @AuthRequired
    @GET("cards/wrapper/prepaid/{siteId}/pages/tracking")
    Single<ShippingStatusDTO> retrieveShippingStatus(@Path("siteId") String siteId);

    /**
     * Reuses the AcquisitionDTO type from the acquisition preview for the reissue preview screen.
     */
    @AuthRequired
    @GET("cards/wrapper/prepaid/{siteId}/pages/reissue/preview")
    Single<AcquisitionDTO> retrieveReissuePreview(@Path("siteId") String siteId);

    @AuthRequired
    @GET("cards/wrapper/prepaid/{siteId}/pages/reissue/congrats")
    @Headers("Content-Type: application/json")
    Single<CongratsAcquisitionDTO> congratsAcquisitionScreen(@Path("siteId") String siteId);

    @AuthRequired
    @GET("cards/wrapper/prepaid/{siteId}/pages/reissue/review")
    @Headers("Content-Type: application/json")
    Single<AcquisitionDTO> retrieveReissueReview(@Path("siteId") String siteId);
}
