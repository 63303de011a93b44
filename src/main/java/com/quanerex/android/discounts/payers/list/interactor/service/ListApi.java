package com.quanerex.android.discounts.payers.list.interactor.service;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.discounts.payers.list.domain.response.ListResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.t;
import retrofit2.b.u;

public interface ListApi {

    /**
     * Pages results by offset and limit around the given coordinates. queryParams adds extra
     * entries to the request. The result is a Response in a Single, so callers see the HTTP status
     * and must check it themselves.
     */
    @AuthRequired
    @k(a = "X-Product-ID:PRODUCT_ID_PLACEHOLDER")
    @f(a = "payers/marketplace")
    Single<Response<ListResponse>> get(@t(a = "latitude") double latitude,
                                       @t(a = "longitude") double longitude,
                                       @t(a = "offset") int offset,
                                       @t(a = "limit") int limit,
                                       @u Map<String, String> queryParams);
}
