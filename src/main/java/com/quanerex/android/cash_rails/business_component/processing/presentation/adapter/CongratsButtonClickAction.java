/*
 * Builds the click handler for a congrats screen button. When invoked, it first records a tracking
 * event, then finishes the presenter's activity with a deeplink. Selector 0 uses the primary
 * button's action type and deeplink, and any other value uses the secondary button's. Status,
 * feature and tracking data are captured at construction and passed to the static
 * trackButtonClick. The presenter instance supplies only its activity.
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

public final class CongratsButtonClickAction implements Function1 {
    public final int $switch_field;
    public final CongratsDataAttrs $congratsAttrs;
    public final FeatureId $featureId;
    public final CongratsActionHandler $presenter;
    public final Map $trackingData;
    public final Status $type;

    /**
     * The selector is stored as the last argument, so for example a value of 1 builds a
     * secondary-button handler.
     */
    public CongratsButtonClickAction(CongratsActionHandler congratsActionHandler, Status status, FeatureId featureId, CongratsDataAttrs congratsDataAttrs, Map map, int i) {
        this.$switch_field = i;
        this.$presenter = congratsActionHandler;
        this.$type = status;
        this.$featureId = featureId;
        this.$congratsAttrs = congratsDataAttrs;
        this.$trackingData = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a ButtonAttrs fails this cast with ClassCastException before any
        // tracking happens.
        ButtonAttrs buttonAttrs = (ButtonAttrs) obj;
        switch (this.$switch_field) {
            case 0:
                // Tracking runs before the activity finishes. A null tracking map stays null;
                // otherwise toMutableMap passes a new mutable copy, so changes made by
                // trackButtonClick never reach the captured map.
                CongratsActionHandler.trackButtonClick(this.$type, this.$featureId, this.$congratsAttrs.getPrimaryButtonActionType(), this.$trackingData != null ? MapsKt.toMutableMap(this.$trackingData) : null);
                // The activity is read from the presenter at click time, and the deeplink comes
                // from the primary button's attributes.
                CongratsActionHandler.finishWithDeeplink(this.$presenter.activity, this.$congratsAttrs.getPrimaryButtonDeeplink());
                return Unit.INSTANCE;
            default:
                // This branch mirrors the primary one but reads the secondary button's action type
                // and deeplink, with the same null-or-copy handling of the tracking map.
                CongratsActionHandler.trackButtonClick(this.$type, this.$featureId, this.$congratsAttrs.getSecondaryButtonActionType(), this.$trackingData != null ? MapsKt.toMutableMap(this.$trackingData) : null);
                CongratsActionHandler.finishWithDeeplink(this.$presenter.activity, this.$congratsAttrs.getSecondaryButtonDeeplink());
                return Unit.INSTANCE;
        }
    }
}
