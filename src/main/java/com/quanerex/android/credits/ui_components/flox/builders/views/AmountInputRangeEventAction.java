/*
 * Sends an amount input's range events through Flox. Variant 0 performs the range event from the
 * model's range data, and any other variant performs the out-of-range event.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import com.quanerex.android.credits.ui_components.components.models.AmountInputModel;
import com.quanerex.android.credits.ui_components.components.models.AmountInputRangeData;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AmountInputRangeEventAction implements Function0 {
    public final int variant;
    public final Flox flox;
    public final AmountInputModel model;

    public AmountInputRangeEventAction(Flox flox, AmountInputModel amountInputModel, int i) {
        this.variant = i;
        this.flox = flox;
        this.model = amountInputModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Flox flox = this.flox;
        FloxEvent event = null;
        AmountInputModel amountInputModel = this.model;
        switch (this.variant) {
            case 0:
                int i = AmountInputBrickViewBuilder.CLASS_INIT;
                // The range data is read on each call, so a change to the model after construction
                // is seen. When the model has no range data, performEvent receives null.
                AmountInputRangeData rangeData = amountInputModel.getRangeData();
                flox.performEvent(rangeData != null ? rangeData.getRangeEvent() : event);
                return Unit.INSTANCE;
            default:
                int i2 = AmountInputBrickViewBuilder.CLASS_INIT;
                AmountInputRangeData rangeData2 = amountInputModel.getRangeData();
                flox.performEvent(rangeData2 != null ? rangeData2.getOutOfRangeEvent() : event);
                return Unit.INSTANCE;
        }
    }
}
