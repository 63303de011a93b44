/*
 * Declares the Retrofit endpoints for a user's activity list and for its filter definitions. Both
 * are scoped by siteId and userId path segments and send an X-Product-ID header. Both return
 * RxJava Observables, so no request is made until something subscribes.
 */
package com.mercadopago.activitycommons.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.activitycommons.dto.FilterDto;
import com.mercadopago.activitymodel.model.ActivityDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OperationListService {

    /**
     * Retrofit leaves out query parameters passed as null, so offset or operatorId can be omitted.
     * Each filters entry becomes its own query parameter, and callerScopes is expanded into one
     * caller.scopes parameter per element. The body is wrapped in Response so callers can read the
     * status and headers.
     */
    @AuthRequired
    @GET(value = "mpac/v1/{siteId}/users/{userId}/activities")
    Observable<Response<ActivityDto>> getList(
        @Path(value = "siteId") String siteId,
        @Path(value = "userId") String userId,
        @Query(value = "offset") Integer offset,
        @QueryMap Map<String, String> filters,
        @Query(value = "operator.id") String operatorId,
        @Query(value = "caller.scopes") Set<String> callerScopes,
        @Header(value = "X-Product-ID") String productId
    );

    /**
     * Returns filter definitions as a List of FilterDto, the form Filter.setFilterDto accepts.
     */
    @AuthRequired
    @GET(value = "mpac/v1/{siteId}/users/{userId}/activities/filters")
    Observable<List<FilterDto>> getFilters(
        @Path(value = "siteId") String siteId,
        @Path(value = "userId") String userId,
        @Header(value = "X-Product-ID") String productId
    );
}
