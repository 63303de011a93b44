/*
 * Retrofit description of the profile engine HTTP endpoints. Retrofit generates its implementation
 * inside RetrofitProfileEngineRepository, which resolves these relative paths against its base URL
 * and converts JSON with Gson. Calls return RxJava Singles subscribed on the io scheduler, and no
 * request is sent until a Single is subscribed.
 */
package com.quanerex.android.profileengine.peui.core.infraestructure.repository.backend;

import com.google.gson.JsonObject;
import com.quanerex.android.profileengine.peui.core.dto.LandingResponse;
import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;
import com.quanerex.android.profileengine.peui.core.dto.PlaceHint;
import com.quanerex.android.profileengine.peui.core.dto.PlaceLocation;
import com.quanerex.android.profileengine.peui.core.dto.Response;
import com.quanerex.android.profileengine.peui.core.dto.Store;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Repository interface used to map the service invocations for implementation
 */
public interface IRetrofitProfileEngineRepository {

    /**
     * The flow value replaces {flow_name} in the path and is URL-encoded by Retrofit.
     */
    @GET("prod/profile-engine/flow/{flow_name}/landing")
    public Single<Response<LandingResponse>> getLandingByFlow(@Path("flow_name") String flow);

    /**
     * Receives one comma-joined string, for example "a,b", that the repository builds from the
     * rule list.
     */
    @GET("prod/profile-engine/rule/landing")
    public Single<Response<LandingResponse>> getLandingByRules(@Query("rules") String rules);

    /**
     * Each map entry becomes its own query parameter.
     */
    @GET("prod/profile-engine/mcc")
    Single<Response<List<MerchantCategoryCode>>> getMerchantCategoryCodes(@QueryMap Map<String, String> fields);

    /**
     * Update endpoints take a hand-built JsonObject body, and the repository discards their
     * untyped responses.
     */
    @PUT("prod/profile-engine/soft-descriptor")
    Single<Response<Object>> updateSoftDescriptor(@Body JsonObject request);

    @PUT("prod/profile-engine/branding")
    Single<Response<Object>> updateBrandingName(@Body JsonObject request);

    @PUT("prod/profile-engine/mcc")
    Single<Response<Object>> updateMerchantCategoryCode(@Body JsonObject request);

    @GET("prod/profile-engine/store/{storeId}")
    Single<Response<Store>> getStore(@Path("storeId") String storeId);

    /**
     * The store id is sent as the store_id query parameter, while the description and the nested
     * location object go in the body.
     */
    @POST("prod/profile-engine/store")
    Single<Response<Store>> updateStore(@Query("store_id") String storeId, @Body JsonObject request);

    @Multipart
    @POST("prod/profile-engine/picture")
    Single<Response<Object>> uploadPhoto(@Part MultipartBody.Part file);

    @GET("prod/profile-engine/places/autocomplete")
    Single<Response<List<PlaceHint>>> getPlacesAutocomplete(@Query("q") String query);

    @GET("prod/profile-engine/places/location")
    Single<Response<PlaceLocation>> getPlaceLocation(@Query("place_id") String placeId);
}
