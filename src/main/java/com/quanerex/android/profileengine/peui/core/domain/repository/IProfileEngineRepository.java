/*
 * Declares the profile engine operations the library relies on; reads return a Single wrapping the
 * shared Response type, and writes return a Completable, so callers of writes see only completion
 * or error. RetrofitProfileEngineRepository implements it over HTTP, and ProfileEngineInstance
 * passes that one instance to every action it builds.
 */
package com.quanerex.android.profileengine.peui.core.domain.repository;

import com.quanerex.android.profileengine.peui.core.dto.LandingResponse;
import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;
import com.quanerex.android.profileengine.peui.core.dto.PlaceHint;
import com.quanerex.android.profileengine.peui.core.dto.PlaceLocation;
import com.quanerex.android.profileengine.peui.core.dto.Response;
import com.quanerex.android.profileengine.peui.core.dto.Store;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Interface that contains all the methods to make specific requests to the profile engine API.
 */
public interface IProfileEngineRepository {
    Single<Response<LandingResponse>> getLandingByFlow(String flow);
    /**
     * Takes the rules as a list; the implementation joins them with commas into a single query
     * value.
     */
    Single<Response<LandingResponse>> getLandingByRules(List<String> rules);
    Single<Response<List<MerchantCategoryCode>>> getMerchantCategoryCodes(Map<String, String> fields);
    Completable updateSoftDescriptor(String softDescriptor);
    Completable updateBrandingName(String brandName);
    Completable updateMerchantCategoryCode(MerchantCategoryCode merchantCategoryCode);
    Single<Response<Store>> getStore(String storeId);
    /**
     * Coordinates are primitives, so they cannot be null.
     */
    Completable updateStore(String storeId, String description, String addressLine, String referenceLine, double latitude, double longitude);
    Completable uploadPhoto(MultipartBody.Part part);
    Single<Response<List<PlaceHint>>> getPlacesAutocomplete(String query);
    Single<Response<PlaceLocation>> getPlaceLocation(String placeId);
}
