/*
 * Retrofit interface for stores, their points of sale and cash working days, with every call
 * marked @AuthRequired and returning an RxJava Observable. Stores are listed in pages by offset
 * and limit, and can be created with a default point of sale, given a location, or looked up from
 * a pos id. A working day is started with openPos, then read, closed, and its operations listed in
 * pages or summarized, with later calls addressing it by workingDayId.
 */
package com.mercadopago.payment.flow.pdv.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.payment.flow.core.vo.storeaddress.LocationBody;
import com.mercadopago.payment.flow.core.vo.storeaddress.StoreWithAddressBody;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.ClosePosDTO;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.CloseWorkingDayPosDTO;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.DefaultStoreDTO;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.OpenPosDTO;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSActivitiesResponse;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSActivitySummary;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSResponse;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSShift;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.PointOfSale;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.Store;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.StoreUpdateResponse;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.ToggleCashManagementDTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PointOfSaleService {

    /**
     * Same no-cache map as in CatalogService, for use with getStores when a fresh page is needed.
     */
    Map<String, String> NO_CACHE_HEADERS =
            Collections.unmodifiableMap(new HashMap<String, String>() {{
                put("Cache-Control", "no-cache");
            }});

    @AuthRequired
    @GET("/point/pos/{posId}")
    Observable<PointOfSale> getPos(@Path("posId") long posId);

    /**
     * headers is required and must not be null, since Retrofit rejects a null header map; pass
     * NO_CACHE_HEADERS to avoid a cached page, or an empty map otherwise.
     */
    @AuthRequired
    @GET("/point/pos/store-pos")
    Observable<POSResponse> getStores(@Query("offset") int offset, @Query("limit") int limit, @HeaderMap Map<String, String> headers);

    /**
     * Both create calls POST to the same path; the overload chosen decides whether the body is a
     * DefaultStoreDTO or a StoreWithAddressBody.
     */
    @AuthRequired
    @POST("/point/pos/store-pos")
    Observable<POSResponse> createDefaultStorePos(@Body DefaultStoreDTO defaultPos);

    @AuthRequired
    @POST("/point/pos/store-pos")
    Observable<POSResponse> createDefaultStoreWithAddress(@Body StoreWithAddressBody body);

    @AuthRequired
    @PUT("/point/pos/store/{storeId}/location")
    Observable<StoreUpdateResponse> updateStoreWithAddress(@Path("storeId") long storeId, @Body LocationBody body);

    @AuthRequired
    @GET("/point/pos/store-pos/pos/{posId}")
    Observable<Store> getStoreFromPos(@Path("posId") long posId);

    /**
     * Two openPos overloads share the start path: this one sends no body and the next sends an
     * OpenPosDTO.
     */
    @AuthRequired
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/start")
    Observable<POSShift> openPos(@Path("storeId") long storeId, @Path("posId") long posId);

    @AuthRequired
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/start")
    Observable<POSShift> openPos(@Path("storeId") long storeId, @Path("posId") long posId, @Body OpenPosDTO openPosDTO);

    @AuthRequired
    @GET("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/{workingDayId}")
    Observable<POSShift> getWorkingDay(@Path("storeId") long storeId, @Path("posId") long posId, @Path("workingDayId") long workingDayId);

    /**
     * Both closeWorkingDay overloads use the same close path and differ only in body type,
     * CloseWorkingDayPosDTO or ClosePosDTO.
     */
    @AuthRequired
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/close")
    Observable<POSShift> closeWorkingDay(@Path("storeId") long storeId, @Path("posId") long posId,
                                  @Body CloseWorkingDayPosDTO closePos);

    @AuthRequired
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/close")
    Observable<POSShift> closeWorkingDay(@Path("storeId") long storeId, @Path("posId") long posId,
                                  @Body ClosePosDTO closePos);

    /**
     * Works at store level with no pos id; the Void result carries only success or failure.
     */
    @AuthRequired
    @POST("/point/pos/cash_manage/store/{storeId}/toggle")
    Observable<Void> togglePosCashManagement(@Path("storeId") long storeId, @Body ToggleCashManagementDTO toggleCashManagementDTO);

    /**
     * Lists one working day's operations in pages by offset and limit; getOperationsSummary below
     * returns the summary for the same day in a single call.
     */
    @AuthRequired
    @GET("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/{workingDayId}/operations")
    Observable<POSActivitiesResponse> getPosActivities(@Path("storeId") long storeId, @Path("posId") long posId,
                                                            @Path("workingDayId") long workingDayId, @Query("offset") int offset,
                                                            @Query("limit") int limit);

    @AuthRequired
    @GET("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/{workingDayId}/operations/summary")
    Observable<POSActivitySummary> getOperationsSummary(@Path("storeId") long storeId, @Path("posId") long posId,
                                                             @Path("workingDayId") long workingDayId);

}
