/*
 * Runs when the home search field gains focus. It passes the current search text from
 * dashboardState's header model to onSearchChanged and sets focusedState to true. It then builds
 * an event track for the unified-input home input-focus path, with textfield_focus set to the
 * string "true", and hands it to onTrack. Both branch values run the same steps, so the index
 * passed at construction does not change the result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home;

import androidx.compose.runtime.MutableState;

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeSearchFocusAction implements Function0 {
    public final int branch;
    public final Function1 onSearchChanged;
    public final DashboardHomeState dashboardState;
    public final Function1 onTrack;
    public final MutableState focusedState;

    public HomeSearchFocusAction(Function1 onSearchChanged, DashboardHomeState dashboardState,
            Function1 function1, MutableState state, int i) {
        this.branch = i;
        this.onSearchChanged = onSearchChanged;
        this.dashboardState = dashboardState;
        this.onTrack = function1;
        this.focusedState = state;
    }

    @Override
    public final Object invoke() {
        Function1 onTrackLambda = this.onTrack;
        MutableState focusedState = this.focusedState;
        Function1 onSearchChangedLambda = this.onSearchChanged;
        DashboardHomeState dashboardStateLambda = this.dashboardState;
        switch (this.branch) {
            case 0: {
                // The search text is read when invoke runs, so it reflects the header model at
                // that moment, not at construction.
                onSearchChangedLambda.invoke(dashboardStateLambda.header.model.getSearch());
                // Writing the MutableState makes composables that read focusedState recompose with
                // the focused look.
                focusedState.setValue(Boolean.TRUE);
                // The value is the string "true", not a Boolean. A single-entry HashMap is enough
                // for this event.
                Map data = MapsKt.hashMapOf(TuplesKt.to("textfield_focus", "true"));
                Object track = TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/input_focus", data);
                // Tracking comes last. If building the track throws, the search text and focus
                // have already been updated.
                onTrackLambda.invoke(track);
                return Unit.INSTANCE;
            }
            default: {
                onSearchChangedLambda.invoke(dashboardStateLambda.header.model.getSearch());
                focusedState.setValue(Boolean.TRUE);
                Map data = MapsKt.hashMapOf(TuplesKt.to("textfield_focus", "true"));
                Object track = TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/input_focus", data);
                onTrackLambda.invoke(track);
                return Unit.INSTANCE;
            }
        }
    }
}
