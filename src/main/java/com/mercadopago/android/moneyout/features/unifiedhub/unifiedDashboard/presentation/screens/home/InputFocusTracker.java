/*
 * Handles a focus event in two steps. It calls the input callback with two null arguments, then
 * passes a tracking event built by TrackBuilders to the tracking callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home;

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFocusTracker implements Function0 {
    // Variant 0 tracks the MEP input, any other value the regular input.
    public final int variant;
    public final Function2 $onInput;
    public final Function1 $onTrack;

    /**
     * The receiver becomes the input callback and i is stored as the variant.
     */
    public InputFocusTracker(Function2 $receiver, Function1 $onTrack, int i) {
        this.variant = i;
        this.$onInput = $receiver;
        this.$onTrack = $onTrack;
    }

    @Override
    public final Object invoke() {
        // In both arms the input callback runs before tracking. Each call builds a fresh one-entry
        // map with textfield_focus set to the string "true"; only the track path differs.
        switch (this.variant) {
            case 0:
                this.$onInput.invoke(null, null);
                this.$onTrack.invoke(TrackBuilders.buildTrack("/money_out/transfers/unified_input_mep/home/input_focus", MapsKt.hashMapOf(TuplesKt.to("textfield_focus", "true"))));
                return Unit.INSTANCE;
            default:
                this.$onInput.invoke(null, null);
                this.$onTrack.invoke(TrackBuilders.buildTrack("/money_out/transfers/unified_input/home/input_focus", MapsKt.hashMapOf(TuplesKt.to("textfield_focus", "true"))));
                return Unit.INSTANCE;
        }
    }
}
