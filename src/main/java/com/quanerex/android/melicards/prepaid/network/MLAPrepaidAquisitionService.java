/*
 * Declares Retrofit calls for an acquisition flow. The occupation and preview pages each pair a
 * GET that loads the screen DTO with a form-encoded POST to the same path, which replies with a
 * RedirectUrl. A separate GET loads an error page by type. Every call returns a Single, so its
 * request runs only once that Single is subscribed.
 */
package com.quanerex.android.melicards.prepaid.network;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.melicards.prepaid.acquisition.mla.model.AcquisitionDTO;
import com.quanerex.android.melicards.prepaid.acquisition.mla.model.OccupationScreenDTO;
import com.quanerex.android.melicards.prepaid.activation.model.RedirectUrl;
import com.quanerex.android.melicards.prepaid.commons.congrats.CongratsDTO;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MLAPrepaidAquisitionService {

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/error")
    Single<CongratsDTO> getAcquisitionError(@Query("type") String type);

    /**
     * Sends the chosen value as the single form field name, and parses the reply as a RedirectUrl.
     */
    @AuthRequired
    @FormUrlEncoded
    @POST("cards/prepaid/wrappers/acquisition/mobile-native/pages/occupation")
    Single<RedirectUrl> postValidateOccupationClicked(@Field("name") String name);

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/occupation")
    Single<OccupationScreenDTO> getOccupationAcquisitionDTO();

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/preview")
    Single<AcquisitionDTO> getPreviewAcquisitionDTO();

    /**
     * Posts to the same path that getPreviewAcquisitionDTO reads from, with delivery_address_id as
     * its only form field.
     */
    @AuthRequired
    @FormUrlEncoded
    @POST("cards/prepaid/wrappers/acquisition/mobile-native/pages/preview")
    Single<RedirectUrl> postReviewAcquisitionDTO(@Field("delivery_address_id") String deliveryAddressId);
}
