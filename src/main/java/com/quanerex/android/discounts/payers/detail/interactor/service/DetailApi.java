package com.quanerex.android.discounts.payers.detail.interactor.service;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.discounts.payers.detail.domain.response.DetailResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.s;
import retrofit2.b.t;
import retrofit2.b.u;

public interface DetailApi {

    /**
     * The name "id" fills the {id} placeholder. latitude and longitude are primitives, so callers
     * must always pass values.
     */
    @f(a = "payers/details/{id}")
    @k(a = { "X-Product-ID:YOUR_PRODUCT_ID" })
    @AuthRequired
    Single<Response<DetailResponse>> get(@s(a = "id") String id,
                                         @t(a = "latitude") double latitude,
                                         @t(a = "longitude") double longitude,
                                         @u Map<String, String> params);

}
