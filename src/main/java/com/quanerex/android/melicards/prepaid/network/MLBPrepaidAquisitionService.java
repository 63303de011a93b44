/*
 * Declares the Retrofit calls behind a multi-step acquisition flow. Four steps pair a GET that
 * loads a screen DTO with a form-encoded POST to the same path that returns a RedirectUrl:
 * legal_rep, user_data, telephone and delivery_data. The remaining calls load the no_complies
 * screen by reason, an error page by type, the congrats screen, and a plastic holder looked up by
 * CPF. Each returns a Single and is marked AuthRequired.
 */
package com.quanerex.android.melicards.prepaid.network;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.CongratsAcquisitionDTO;
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.LegalRepDTO;
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.NoCompliesDTO;
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.PersonalInfoAcquisitionDTO;
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.PlasticHolder;
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.ReviewAcquisitionDTO;
import com.quanerex.android.melicards.prepaid.acquisition.model.CellphoneAcquisitionDTO;
import com.quanerex.android.melicards.prepaid.activation.model.RedirectUrl;
import com.quanerex.android.melicards.prepaid.commons.congrats.CongratsDTO;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MLBPrepaidAquisitionService {

    /**
     * The reason travels as a query parameter, and Retrofit leaves the parameter out entirely when
     * the value is null.
     */
    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/no_complies")
    Single<NoCompliesDTO> noCompliesAcquisitionDTO(@Query("reason") String reason);

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/error")
    Single<CongratsDTO> errorAcquisitionError(@Query("type") String type);

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/legal_rep")
    Single<LegalRepDTO> legalRepAcquisitionDTO();

    @AuthRequired
    @FormUrlEncoded
    @POST("cards/prepaid/wrappers/acquisition/mobile-native/pages/legal_rep")
    Single<RedirectUrl> postValidateLegalRepClicked(@Field("rid") String rid);

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/user_data")
    Single<PersonalInfoAcquisitionDTO> personalInfoScreenDTO();

    /**
     * The form keys, not the Java parameter names, decide what the server receives: the first
     * argument is sent as user_birthdate, then the identification number, the identification type
     * and the name, so callers must pass values in that order.
     */
    @AuthRequired
    @FormUrlEncoded
    @POST("cards/prepaid/wrappers/acquisition/mobile-native/pages/user_data")
    Single<RedirectUrl> postPersonalInfo(@Field("user_birthdate") String data, @Field("user_identification_number") String numberID, @Field("user_identification_type") String typeID, @Field("user_name") String name);

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/telephone")
    Single<CellphoneAcquisitionDTO> cellphoneAcquisitionDTO();

    @AuthRequired
    @FormUrlEncoded
    @POST("cards/prepaid/wrappers/acquisition/mobile-native/pages/telephone")
    Single<RedirectUrl> postCellphoneAcquisition(@Field("area_code") String areaCode, @Field("number") String number);

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/delivery_data")
    Single<ReviewAcquisitionDTO> reviewAcquisitionDTO();

    /**
     * Unlike the telephone POST, which sends area_code and number, this one sends the phone as
     * phone_area_code and phone_number together with delivery_address_id.
     */
    @AuthRequired
    @FormUrlEncoded
    @POST("cards/prepaid/wrappers/acquisition/mobile-native/pages/delivery_data")
    Single<RedirectUrl> postReviewAcquisitionDTO(@Field("phone_area_code") String phoneAreaCode, @Field("phone_number") String phoneNumber, @Field("delivery_address_id") String deliveryAddressId);

    /**
     * The CPF is inserted into the URL as a path segment, so Retrofit URL-encodes it and throws an
     * exception for a null value.
     */
    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/plastic_holder/cpf/{cpf}")
    Single<PlasticHolder> getPlasticHolderName(@Path("cpf") String cpf);

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/congrats")
    Single<CongratsAcquisitionDTO> congratsAcquisitionScreen();
}
