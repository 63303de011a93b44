/*
 * Updates an existing utility on the server and reports the outcome to a UtilityCallback.
 * executeRequest builds a patch body from the stored required parameters and the utility's debt,
 * reminder and account ids, sends it to the service for that utility's id, and enqueues the call.
 * The anonymous ApiCallback then takes one of three routes: the server wants more data, the
 * utility is ready, or an error code is reported.
 */
package com.quanerex.android.singleplayer.billpayments.utility;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback;
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo;
import com.quanerex.android.singleplayer.billpayments.utility.dto.PatchUtilityBody;
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PatchUtilityRequest {

    private static final String TAG = "PatchUtilityRequest";

    private final UtilityCallback utilityCallbacks;

    private final PatchUtilityService utilityService;

    private final Utility utility;

    private final List<RequiredParameter> requiredData;

    private final TrackingInfo trackingInfo;

    public PatchUtilityRequest(PatchUtilityService patchUtilityService, Utility utility, List<RequiredParameter> requiredData, UtilityCallback utilityCallback, TrackingInfo trackingInfo) {
        utilityService = patchUtilityService;
        this.utility = utility;
        // Wraps the list in a read-only view, so this class cannot change the caller's parameters.
        // The caller's own later changes still show through the view.
        this.requiredData = Collections.unmodifiableList(requiredData);
        utilityCallbacks = utilityCallback;
        this.trackingInfo = trackingInfo;
    }

    public Call<Utility> executeRequest() {
        // The ids are read from the utility when the request runs, not when it is built.
        PatchUtilityBody body = new PatchUtilityBody(requiredData, utility.getDebtId(), utility.getReminderId(), utility.getAccountId(), null);
        Call<Utility> updateUtilityCall = utilityService.updateUtility(utility.getId(), body);
        // Enqueue runs the call in the background, so the callbacks fire later. Returning the Call
        // lets the caller cancel it.
        updateUtilityCall.enqueue(getDefaultCallback());
        return updateUtilityCall;
    }

    private ApiCallback getDefaultCallback() {
        return new ApiCallback<Utility>(trackingInfo) {

            @Override
            public void handleSuccess(Call<Utility> call, Response<Utility> response) {
                Utility utility = response.body();
                // When the server still needs input, only its new list of required parameters is
                // passed on, not the whole utility.
                if (utility.requireMoreData()) {
                    PatchUtilityRequest.this.utilityCallbacks.utilityRequireMoreData(utility.getRequiredData());
                } else {
                    PatchUtilityRequest.this.utilityCallbacks.utilityReady(utility);
                }
            }

            @Override
            public void handleError(ErrorResponse errorResponse) {
                // The error code reaches the callback before the tag is logged.
                PatchUtilityRequest.this.utilityCallbacks.utilityError(errorResponse.getCode());
                Log.error(PatchUtilityRequest.TAG);
            }
        };
    }
}
