/*
 * Handles a focus or click on the dashboard search input. It passes the header's search deeplink
 * to the input callback and then reports a focus tracking event. classId only selects the event
 * path: 0 uses the Mep variant, and any other value uses the plain unified-input path.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mep;

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Header;
import com.mercadopago.android.moneyout.features.dashboard.domain.models.HeaderState;
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MepSearchClickAction implements Function0 {
    public final int classId;
    public final Function3 $onInput;
    public final Function1 $onTrack;
    /**
     * The DashboardState captured at construction; its headerState is read again on each invoke.
     */
    public final DashboardState $viewModel;

    public MepSearchClickAction(Function3 function3, DashboardState dashboardState, Function1 function1, int i) {
        this.classId = i;
        this.$onInput = function3;
        this.$viewModel = dashboardState;
        this.$onTrack = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.$onTrack;
        Function3 function3 = this.$onInput;
        DashboardState dashboardState = this.$viewModel;
        switch (this.classId) {
            case 0:
                HeaderState headerState = dashboardState.headerState;
                // Each step of the headerState, header, search, deeplink chain tolerates null. A
                // missing headerState, header or search leaves the deeplink null, and the callback
                // is still called.
                String str = null;
                Header.Search search = null;
                Header header = headerState != null ? headerState.header : null;
                if (header != null) {
                    search = header.getSearch();
                }
                if (search != null) {
                    str = search.getDeeplink();
                }
                // The first two arguments are null in both branches, and only the deeplink varies.
                // For example, a null headerState gives invoke(null, null, null), and the event is
                // still tracked.
                function3.invoke(null, null, str);
                // The event is sent only after the input callback returns, with textfield_focus
                // set to the string "true"; if the callback throws, no event is sent.
                function1.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input_mep/home/input_focus", MapsKt.hashMapOf(TuplesKt.to("textfield_focus", "true"))));
                return Unit.INSTANCE;
            default:
                HeaderState headerState2 = dashboardState.headerState;
                Header.Search search2 = null;
                Header header2 = headerState2 != null ? headerState2.header : null;
                if (header2 != null) {
                    search2 = header2.getSearch();
                }
                // Same null-tolerant lookup as case 0, written inline; only the event path on the
                // next line differs.
                function3.invoke(null, null, search2 != null ? search2.getDeeplink() : null);
                function1.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/input_focus", MapsKt.hashMapOf(TuplesKt.to("textfield_focus", "true"))));
                return Unit.INSTANCE;
        }
    }
}
