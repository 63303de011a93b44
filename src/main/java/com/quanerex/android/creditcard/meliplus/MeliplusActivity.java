/*
 * Configures a Flox-based activity for the credit card flow. It supplies fixed flow, tracking,
 * type and product strings plus a FloxModel to the base activity through overridden getters.
 */
package com.quanerex.android.creditcard.meliplus;

import com.quanerex.android.creditcard.meliplus.core.net.MeliplusNetworkConfig;
import com.quanerex.android.credits.floxclient.models.FloxModel;
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity;

public final class MeliplusActivity extends AbstractFloxInitActivity {
    /**
     * Public and not final, so code holding the activity can replace the model that getFloxModel
     * returns.
     */
    public FloxModel floxModel;
    public final String flowId = "credit_card_meliplus";
    public final String trackingName = "CreditCardMeliplus";
    public final String typeCode = "09";
    public final String productCode = "CCE";

    public MeliplusActivity() {
        // Reads the static model once at construction; if MeliplusNetworkConfig.floxModel is
        // reassigned later, this instance keeps the reference it captured.
        this.floxModel = MeliplusNetworkConfig.floxModel;
    }

    @Override
    public final FloxModel getFloxModel() {
        return this.floxModel;
    }

    @Override
    public final String getFlowId() {
        return this.flowId;
    }

    @Override
    public final String getTypeCode() {
        return this.typeCode;
    }

    @Override
    public final String getProductCode() {
        return this.productCode;
    }

    @Override
    public final String getTrackingName() {
        return this.trackingName;
    }
}
