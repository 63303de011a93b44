/*
 * Configures a credits screen on top of AbstractFloxInitActivity. The constructor fixes the route,
 * app id, flow name, product code, version and fallback activity, and the overridden getters hand
 * these values to the base class. getBrickModelMap pairs each brick builder class with the model
 * class it uses, and getPxEventMap pairs the event performer with its event data class.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment;

import com.quanerex.android.credits.floxclient.models.FloxRoute;
import com.quanerex.android.credits.floxclient.models.FloxRouteFactory;
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity;
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.builders.CreditsContainerTotalPayBuilder;
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.builders.CustomBrickBuilder;
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.builders.RowCreditBuilder;
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.models.CustomBrickModel;
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.models.RowCreditModel;
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.models.TotalPayModel;
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.performers.px.PxEventData;
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.performers.px.PxEventPerformer;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CreditDetailsActivity extends AbstractFloxInitActivity {
    public FloxRoute floxRoute;
    public final String appId;
    public final String flowName;
    public final String productCode;
    public final String version;
    /**
     * Returned by getFallbackActivity; set to CustomActivity in the constructor.
     */
    public Class fallbackActivity;

    static {
        // Builds a companion instance when the class loads and discards it.
        new CreditDetailsCompanion(null);
    }

    public CreditDetailsActivity() {
        // The route path is built once per activity instance, before the base class asks for it
        // through getFloxRoute.
        floxRoute = FloxRouteFactory.create("credits/mobile/consumer/loans-detail/loans/detail");
        appId = "credits-cs-early-repayment-and";
        flowName = "earlyrepayment";
        productCode = "CRD";
        version = "15";
        fallbackActivity = CustomActivity.class;
    }

    @Override
    public final Map getPxEventMap() {
        return MapsKt.mapOf(new Pair(PxEventPerformer.class, PxEventData.class));
    }

    @Override
    public final Map getBrickModelMap() {
        // Three builder-to-model pairs; a new brick type needs an entry here for its builder to
        // get a model class.
        return MapsKt.mapOf(new Pair(CustomBrickBuilder.class, CustomBrickModel.class), new Pair(RowCreditBuilder.class, RowCreditModel.class), new Pair(CreditsContainerTotalPayBuilder.class, TotalPayModel.class));
    }

    @Override
    public final FloxRoute getFloxRoute() {
        return this.floxRoute;
    }

    @Override
    public final String getAppId() {
        return this.appId;
    }

    @Override
    public final Class getFallbackActivity() {
        return this.fallbackActivity;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final String getProductCode() {
        return this.productCode;
    }

    @Override
    public final String getFlowName() {
        return this.flowName;
    }
}
