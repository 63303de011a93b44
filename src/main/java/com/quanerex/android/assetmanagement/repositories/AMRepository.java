/*
 * Declares the Retrofit endpoints of the asset-management service, each method binding one HTTP
 * verb to one relative path. The view models in this document call methods with matching names on
 * AMApi. Most calls return RxJava Observables, which those view models subscribe to on the io
 * scheduler. The two chart calls return Call objects, which send nothing until the caller executes
 * or enqueues them.
 */
package com.quanerex.android.assetmanagement.repositories;

import com.quanerex.android.assetmanagement.dtos.BlockerResponse;
import com.quanerex.android.assetmanagement.dtos.Congrat;
import com.quanerex.android.assetmanagement.dtos.OnBoardingResponse;
import com.quanerex.android.assetmanagement.dtos.OptinResponse;
import com.quanerex.android.assetmanagement.dtos.SplitterResponse;
import com.quanerex.android.assetmanagement.dtos.onboarding.OnBoardingV2Response;
import com.quanerex.android.assetmanagement.dtos.operations.ClarificationResponse;
import com.quanerex.android.assetmanagement.dtos.operations.OperationsResponse;
import com.quanerex.android.assetmanagement.dtos.responses.InvestmentDetailResponse;
import com.quanerex.android.assetmanagement.dtos.responses.MoralBlockerResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.PUT;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AMRepository {

    @GET(value = "opt-in")
    Observable<OptinResponse> getProcessId();

    /**
     * PUT with no body parameter; the response is typed Object, so its content is not mapped to a
     * DTO.
     */
    @PUT("warm-up")
    Observable<Object> warmUp();

    @GET(value = "splitter")
    Observable<SplitterResponse> getSplitterData();

    @GET(value = "blocker")
    Observable<BlockerResponse> getBlockerData();

    @GET(value = "onboarding")
    Observable<OnBoardingResponse> getOnBoarding();

    /**
     * The page argument becomes a query parameter, so getOperations(2) requests operations?page=2.
     */
    @GET(value = "operations")
    Observable<OperationsResponse> getOperations(@Query(value = "page") int page);

    /**
     * yearId replaces {year} in the path; as a Call, the request is only sent when the caller
     * executes or enqueues it.
     */
    @GET(value = "chart/{year}")
    Call<InvestmentDetailResponse> getChartInfoByYear(@Path(value = "year") String yearId);

    @GET(value = "chart/{year}/{month}")
    Call<InvestmentDetailResponse> getChartInfoByMonth(@Path(value = "year") String year, @Path(value = "month") String month);

    @GET(value = "v2/onboarding")
    Observable<OnBoardingV2Response> getOnBoardingV2();

    /**
     * Returned as a raw ResponseBody because FAQViewModel reads the string itself and parses it
     * with its own Gson setup.
     */
    @GET(value = "faq")
    Observable<ResponseBody> getFAQs();

    @GET(value = "clarifications")
    Observable<ClarificationResponse> getClarifications();

    @GET(value = "legal-entity-selector")
    Observable<MoralBlockerResponse> getMoralBlocker();

    @GET(value = "v2/returns")
    Observable<InvestmentDetailResponse> getMyInvestmentDetails();

    /**
     * The id is substituted into the path; NotificationViewModel sends this and ignores both the
     * result and any error.
     */
    @PUT("notifications/{notificationId}/acknowledged")
    Observable<Object> sendNotificationAck(@Path(value = "notificationId") String notificationId);

    /**
     * The process id forms the first path segment, so id p1 requests p1/congrats.
     */
    @GET(value = "{processId}/congrats")
    Observable<Congrat> getCongrats(@Path(value = "processId") final String processId);

    @PUT("opt-out")
    Observable<Congrat> optOut();
}
