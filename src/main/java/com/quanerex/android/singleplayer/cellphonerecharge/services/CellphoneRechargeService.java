/*
 * Retrofit interface for the cellphone recharge endpoints: each method is an authenticated GET
 * whose result arrives as an RxJava Observable, so a request runs only when subscribed.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.services;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.CategoryResponse;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.CompanyResponse;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.SuggestedPhoneResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CellphoneRechargeService {

    @AuthRequired
    @GET("cellphone_recharge/suggested_phones")
    Observable<SuggestedPhoneResponse> getSuggestedPhones();

    /**
     * Retrofit leaves out a query parameter whose value is null, so either lookup field may be
     * omitted.
     */
    @AuthRequired
    @GET("cellphone_recharge/companies")
    Observable<CompanyResponse> getCompanies(@Query("number") String number, @Query("area_code") String areaCode);

    /**
     * Wrapping in Response emits non-2xx replies as values that carry the status code, instead of
     * failing the stream.
     */
    @AuthRequired
    @GET("cellphone_recharge/companies/{companyId}/products")
    Observable<Response<CategoryResponse>> getCategories(@Path("companyId") String companyId, @Query("alias") String alias,
                                                  @Query("cellphone") String cellphone, @Query("area_code") String areaCode);
}
