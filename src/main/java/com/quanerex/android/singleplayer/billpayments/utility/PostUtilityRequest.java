/*
 * Creates a new utility on the server and reports the outcome to PostUtilityCallbacks.
 * executeRequest asks PostUtilityFactory to build a post body from the flow initializer and the
 * stored required parameters, sends it through the service with a false flag, and enqueues the
 * call. A successful reply goes to onSuccessResponse. If the server needs more data, the callbacks
 * receive both the same flow initializer and the returned utility, so the flow can carry on. An
 * error passes only its code on.
 */
package com.quanerex.android.singleplayer.billpayments.utility;

import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback;
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo;
import com.quanerex.android.singleplayer.billpayments.utility.dto.PostUtilityBody;
import com.quanerex.android.singleplayer.billpayments.utility.dto.PostUtilityFactory;
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PostUtilityRequest {

    private static final String TAG = "PostUtilityRequest";
    private final PostUtilityCallbacks utilityCallbacks;
    private final PostUtilityService postUtilityService;
    private final FlowInitializer flowInitializer;

    private final List<RequiredParameter> requiredData;

    private final TrackingInfo trackingInfo;

    public PostUtilityRequest(PostUtilityService postUtilityService, FlowInitializer flowInitializer, List<RequiredParameter> requiredData, PostUtilityCallbacks postUtilityCallbacks, TrackingInfo trackingInfo) {
        this.postUtilityService = postUtilityService;
        this.flowInitializer = flowInitializer;
        // Keeps a read-only view of the caller's list. A null list fails here, when the object is
        // built.
        this.requiredData = Collections.unmodifiableList(requiredData);
        utilityCallbacks = postUtilityCallbacks;
        this.trackingInfo = trackingInfo;
    }

    public Call<Utility> executeRequest() {
        PostUtilityBody body = PostUtilityFactory.createBody(flowInitializer, requiredData, null);
        Call<Utility> createUtilityCall = postUtilityService.createUtility(body, false);
        // The call runs in the background. The returned Call can be used to cancel it before the
        // callbacks fire.
        createUtilityCall.enqueue(getDefaultCallback());
        return createUtilityCall;
    }

    private ApiCallback getDefaultCallback() {
        return new ApiCallback<Utility>(trackingInfo) {

            @Override
            public void handleSuccess(Call<Utility> call, Response<Utility> response) {
                // The success handling lives in the public onSuccessResponse, so it can also be
                // driven with a Response from outside this callback.
                PostUtilityRequest.this.onSuccessResponse(response);
            }

            @Override
            public void handleError(ErrorResponse errorResponse) {
                // Unlike the patch request, an error here is forwarded without being logged.
                PostUtilityRequest.this.utilityCallbacks.utilityError(errorResponse.getCode());
            }
        };
    }

    public FlowInitializer getFlowInitializer() {
        return flowInitializer;
    }

    /**
     * Chooses one of two callbacks from the returned utility's requireMoreData flag. The more-data
     * route also hands back the flow initializer this request was built with.
     */
    public void onSuccessResponse(Response<Utility> response) {
        Utility utility = response.body();
        if (utility.requireMoreData()) {
            utilityCallbacks.utilityRequireMoreData(getFlowInitializer(), utility);
        } else {
            utilityCallbacks.utilityReady(utility);
        }
    }
}
