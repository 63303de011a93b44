/*
 * Implements the profile engine repository by forwarding each call to a Retrofit service and
 * turning domain arguments into the form the endpoints expect. Reads pass through unchanged;
 * writes build a Gson JsonObject body from the key constants and convert the response Single into
 * a Completable. The one instance is built eagerly during class initialisation: it creates an
 * OkHttpClient through HttpClientFactory and a Retrofit service whose calls run on the RxJava io
 * scheduler.
 */
package com.quanerex.android.profileengine.peui.core.infraestructure.repository.backend;

import android.annotation.SuppressLint;

import com.google.gson.JsonObject;
import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;
import com.quanerex.android.profileengine.peui.core.domain.service.HttpClientFactory;
import com.quanerex.android.profileengine.peui.core.dto.LandingResponse;
import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;
import com.quanerex.android.profileengine.peui.core.dto.PlaceHint;
import com.quanerex.android.profileengine.peui.core.dto.PlaceLocation;
import com.quanerex.android.profileengine.peui.core.dto.Response;
import com.quanerex.android.profileengine.peui.core.dto.Store;
import com.quanerex.android.restclient.RestClient;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Mediator in order to correspond the profile engine service caller with the operation executions.
 */
public final class RetrofitProfileEngineRepository implements IProfileEngineRepository {
    /**
     * Built during class initialisation, so an exception thrown while creating the client or the
     * service surfaces as an initialisation error the first time the class is used.
     */
    public static final IProfileEngineRepository INSTANCE = new RetrofitProfileEngineRepository();
    private static final String DESCRIPTION = "description";
    private static final String SOFT_DESCRIPTOR = "soft_descriptor";
    private static final String BRAND_NAME = "brand_name";
    private static final String TYPE = "type";
    private static final String SHORT_DESCRIPTION = "short_description";
    private static final String CODE = "code";
    private static final String ADDRESS_LINE = "address_line";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String REFERENCE = "reference";
    private static final String LOCATION = "location";
    /**
     * Separator used to join the rules into one query value.
     */
    private static final String COMMA = ",";
    /**
     * Generated Retrofit proxy; every network call goes through it.
     */
    private final IRetrofitProfileEngineRepository concreteService;

    private RetrofitProfileEngineRepository(){
        // The client comes from HttpClientFactory with its access token header interceptor and is
        // built once, so every request from this instance goes through that interceptor.
        final OkHttpClient httpClient = HttpClientFactory.create();
        // Gson converts request and response bodies, and the call adapter makes each interface
        // method return a Single subscribed on Schedulers.io(), so network work leaves the
        // caller's thread without any extra scheduling.
        this.concreteService = RestClient.newBuilder("https://api.payments.example/wrappers/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(httpClient)
                .create(IRetrofitProfileEngineRepository.class);
    }

    @Override
    public Single<Response<LandingResponse>> getLandingByFlow(final String flow) {
        return concreteService.getLandingByFlow(flow);
    }

    @Override
    public Single<Response<LandingResponse>> getLandingByRules(final List<String> rules) {
        // For example, ["a", "b"] builds "a,b,", and the trailing comma is removed below, giving
        // "a,b"; an empty list leaves an empty string that is still sent.
        StringBuilder query = new StringBuilder();
        for (String rule : rules){
            query.append(rule).append(COMMA);
        }
        // Drop the trailing separator, if any
        if (query.length() > 0) {
            query.deleteCharAt(query.lastIndexOf(COMMA));
        }
        return concreteService.getLandingByRules(query.toString());
    }

    @Override
    public Single<Response<List<MerchantCategoryCode>>> getMerchantCategoryCodes(Map<String, String> fields) {
        return concreteService.getMerchantCategoryCodes(fields);
    }

    @SuppressLint("CheckResult")
    @Override
    public Completable updateSoftDescriptor(String softDescriptor) {
        JsonObject json = new JsonObject();
        json.addProperty(SOFT_DESCRIPTOR, softDescriptor);
       // ignoreElement drops the response body and completes on success, while a failed call still
       // reaches the subscriber as onError.
       return concreteService.updateSoftDescriptor(json).ignoreElement();
    }

    @SuppressLint("CheckResult")
    @Override
    public Completable updateBrandingName(String brandName) {
        JsonObject json = new JsonObject();
        json.addProperty(BRAND_NAME, brandName);
        return concreteService.updateBrandingName(json).ignoreElement();
    }

    @SuppressLint("CheckResult")
    @Override
    public Completable updateMerchantCategoryCode(MerchantCategoryCode merchantCategoryCode) {
        JsonObject json = new JsonObject();
        // Four fields are copied into the body; the code's name is sent under the
        // short_description key.
        json.addProperty(CODE, merchantCategoryCode.getCode());
        json.addProperty(DESCRIPTION, merchantCategoryCode.getDescription());
        json.addProperty(SHORT_DESCRIPTION, merchantCategoryCode.getName());
        json.addProperty(TYPE, merchantCategoryCode.getType());
        return concreteService.updateMerchantCategoryCode(json).ignoreElement();
    }

    @Override
    public Single<Response<Store>> getStore(String storeId) {
        return concreteService.getStore(storeId);
    }

    @SuppressLint("CheckResult")
    @Override
    public Completable updateStore(String storeId, String description, String addressLine, String referenceLine, double latitude, double longitude) {
        JsonObject location = new JsonObject();
        location.addProperty(ADDRESS_LINE, addressLine);
        // Boxed so that the Number overload of addProperty stores the values as JSON numbers.
        location.addProperty(LATITUDE, Double.valueOf(latitude));
        location.addProperty(LONGITUDE, Double.valueOf(longitude));
        location.addProperty(REFERENCE, referenceLine);

        // Resulting body: {"description": ..., "location": {"address_line", "latitude",
        // "longitude", "reference"}}, with storeId sent separately as a query parameter.
        JsonObject json = new JsonObject();
        json.addProperty(DESCRIPTION, description);
        json.add(LOCATION, location);
        return concreteService.updateStore(storeId, json).ignoreElement();
    }

    @SuppressLint("CheckResult")
    @Override
    public Completable uploadPhoto(MultipartBody.Part photo) {
        // The part is forwarded exactly as given; the caller sees only completion or error.
        return concreteService.uploadPhoto(photo).ignoreElement();
    }

    @Override
    public Single<Response<List<PlaceHint>>> getPlacesAutocomplete(String query) {
        // The query text is sent as the q parameter with no trimming or length check here.
        return concreteService.getPlacesAutocomplete(query);
    }

    @Override
    public Single<Response<PlaceLocation>> getPlaceLocation(String placeId) {
        return concreteService.getPlaceLocation(placeId);
    }
}
