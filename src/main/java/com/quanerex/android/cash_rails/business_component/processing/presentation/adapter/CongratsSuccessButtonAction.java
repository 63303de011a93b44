/*
 * Builds a congrats button click handler whose tracked status is always Status.SUCCESS. On invoke,
 * it records a tracking event for the captured feature and the chosen button's action type. It
 * then finishes the presenter's activity with that button's deeplink. Selector 0 picks the primary
 * button, and any other value picks the secondary one.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.adapter;

import com.quanerex.android.cash_rails.business_component.processing.presentation.model.CongratsDataAttrs;
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId;
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status;
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class CongratsSuccessButtonAction implements Function1 {
    public final int $switch_field;
    public final CongratsDataAttrs $congratsAttrs;
    public final FeatureId $featureId;
    public final CongratsActionHandler $presenter;
    public final Map $trackingData;

    /**
     * Unlike the general click handler, no Status is taken here because every click is tracked as
     * SUCCESS.
     */
    public CongratsSuccessButtonAction(CongratsActionHandler congratsActionHandler, FeatureId featureId, CongratsDataAttrs congratsDataAttrs, Map map, int i) {
        this.$switch_field = i;
        this.$presenter = congratsActionHandler;
        this.$featureId = featureId;
        this.$congratsAttrs = congratsDataAttrs;
        this.$trackingData = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a ButtonAttrs fails this cast with ClassCastException before any
        // tracking or navigation.
        ButtonAttrs it = (ButtonAttrs) obj;
        switch (this.$switch_field) {
            case 0:
                // Fixing the status to SUCCESS means a handler built for another outcome would
                // still report success.
                Status status = Status.SUCCESS;
                FeatureId featureId = this.$featureId;
                CongratsDataAttrs congratsDataAttrs = this.$congratsAttrs;
                Map map = this.$trackingData;
                // A null tracking map is passed as null; otherwise the callee gets a fresh mutable
                // copy, leaving the captured map untouched.
                CongratsActionHandler.trackButtonClick(status, featureId, congratsDataAttrs.getPrimaryButtonActionType(), map != null ? MapsKt.toMutableMap(map) : null);
                // Finishing happens after tracking, with the activity taken from the presenter at
                // click time.
                CongratsActionHandler.finishWithDeeplink(this.$presenter.activity, this.$congratsAttrs.getPrimaryButtonDeeplink());
                return Unit.INSTANCE;
            default:
                // The default branch repeats the same steps using the secondary button's action
                // type and deeplink.
                Status status2 = Status.SUCCESS;
                FeatureId featureId2 = this.$featureId;
                CongratsDataAttrs congratsDataAttrs2 = this.$congratsAttrs;
                Map map2 = this.$trackingData;
                CongratsActionHandler.trackButtonClick(status2, featureId2, congratsDataAttrs2.getSecondaryButtonActionType(), map2 != null ? MapsKt.toMutableMap(map2) : null);
                CongratsActionHandler.finishWithDeeplink(this.$presenter.activity, this.$congratsAttrs.getSecondaryButtonDeeplink());
                return Unit.INSTANCE;
        }
    }
}
