/*
 * Holds the utility being built across the required-data flow and decides whether the next
 * submission creates it or updates it. executeRequest() converts the filled data into parameters
 * and tells the listener work has started. It then issues a POST while no utility is stored and a
 * PATCH once one is. Only the utility survives serialization; both services are recreated on
 * reading.
 */
package com.quanerex.android.singleplayer.billpayments.utility;

import android.annotation.SuppressLint;

import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.RequiredData;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.RequiredDataFilled;
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class UtilityManager implements Serializable {

    /**
     * Fixed version id, so serialized instances stay readable while the written form is unchanged.
     */
    private static final long serialVersionUID = 276215348103840275L;

    /**
     * Null until a POST succeeds or the second constructor supplies it; its presence selects PATCH
     * over POST.
     */
    private Utility utility;

    public transient PatchUtilityService patchUtilityService;
    public transient PostUtilityService postUtilityService;

    public UtilityManager(PostUtilityService postUtilityService, PatchUtilityService patchUtilityService) {
        this.postUtilityService = postUtilityService;
        this.patchUtilityService = patchUtilityService;
    }

    public UtilityManager(Utility utility, PostUtilityService postUtilityService, PatchUtilityService patchUtilityService) {
        this(postUtilityService, patchUtilityService);
        this.utility = utility;
    }

    @SuppressWarnings("unused")
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Reads exactly the single object writeObject writes; the two methods must stay matched in
        // order and type.
        utility = (Utility) stream.readObject();
        // The services are transient, so they are rebuilt after deserialization.
        postUtilityService = BillPaymentsDependencies.instance.createBillPaymentsDetailApi();
        patchUtilityService = BillPaymentsDependencies.instance.createBillPaymentsApi();
    }

    @SuppressWarnings("unused")
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(utility);
    }

    @SuppressLint({"CheckResult"})
    public void executeRequest(final FlowInitializer flowInitializer, RequiredDataFilled requiredDataFilled, final UtilityListener listener) {
        // Each filled entry maps to one parameter in the same order; an empty list still sends a
        // request.
        List<RequiredData> requiredDataList = requiredDataFilled.toList();
        List<RequiredParameter> requiredParameters = new ArrayList<>();
        for (RequiredData requiredData : requiredDataList) {
            requiredParameters.add(mapRequiredData(requiredData));
        }
        // Called synchronously before the request is enqueued, so the listener hears about
        // execution before any outcome.
        listener.utilityExecuting();
        if (utility == null) {
            PostUtilityCallbacks postUtilityCallbacks = new PostUtilityCallbacks() {

                @Override
                public void utilityReady(Utility utility) {
                    // Both POST success paths store the returned utility, so the next call PATCHes
                    // it; the error path leaves it null, so a retry posts again.
                    UtilityManager.this.utility = utility;
                    listener.utilityReady(utility);
                }

                @Override
                public void utilityRequireMoreData(FlowInitializer flowInitializerParameter, Utility utility) {
                    UtilityManager.this.utility = utility;
                    listener.utilityRequireMoreData(utility.getRequiredData());
                }

                @Override
                public void utilityError(Integer errorCode) {
                    listener.utilityError(errorCode);
                }
            };
            // Tracking info is passed as null and the returned Call is not kept, so this request
            // cannot be cancelled from here.
            new PostUtilityRequest(postUtilityService, flowInitializer, requiredParameters, postUtilityCallbacks, null).executeRequest();
            return;
        }
        // The update callbacks only forward; they do not replace the stored utility with the
        // response.
        UtilityCallback utilityCallback = new UtilityCallback() {

            @Override
            public void utilityReady(Utility utility) {
                listener.utilityReady(utility);
            }

            @Override
            public void utilityRequireMoreData(List requiredData) {
                listener.utilityRequireMoreData(requiredData);
            }

            @Override
            public void utilityError(Integer errorCode) {
                listener.utilityError(errorCode);
            }
        };
        new PatchUtilityRequest(patchUtilityService, utility, requiredParameters, utilityCallback, null).executeRequest();
    }

    /**
     * Copies the seven fields one to one into a RequiredParameter.
     */
    public RequiredParameter mapRequiredData(RequiredData requiredData) {
        return new RequiredParameter(requiredData.getId(), requiredData.getValue(), requiredData.getType(), requiredData.getSubtype(), requiredData.getItemId(), requiredData.getKey(), requiredData.getExtraData());
    }

    @Override
    public String toString() {
        // Includes the service objects, so the output also depends on their toString().
        return "UtilityManager{utility=" + utility + ", postUtilityService=" + postUtilityService + ", patchUtilityService=" + patchUtilityService + '}';
    }
}
