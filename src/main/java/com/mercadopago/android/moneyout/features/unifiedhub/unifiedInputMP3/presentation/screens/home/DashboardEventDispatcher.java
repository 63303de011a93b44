/*
 * Sends one fixed event to a stored callback, chosen by an index given at construction, and always
 * returns Unit. Indices 0 to 2 send DashboardEvent.ErrorRetried and indices 3 to 5 send
 * Boolean.FALSE. Indices 6 and 9 send CongratsCloseEvent, 7 sends CongratsContinueEvent and 8
 * sends CongratsRetryEvent. Index 10 sends AboutEvent.LogoClick, and any other value sends
 * AboutEvent.RateAppClick. onEvent is untyped, so the caller must pair each index with a callback
 * that accepts that index's value type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home;

import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsCloseEvent;
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsContinueEvent;
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsRetryEvent;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent;
import com.mercadopago.wallet.about.mp3.presentation.event.AboutEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DashboardEventDispatcher implements Function0 {
    public final int branch;
    public final Function1 onEvent;

    public DashboardEventDispatcher(Function1 function1, int i) {
        this.branch = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            // The three ErrorRetried cases behave the same. Distinct indices only let separate
            // call sites share this class.
            case 0:
                DashboardEvent.ErrorRetried errorRetried = DashboardEvent.ErrorRetried.INSTANCE;
                this.onEvent.invoke(errorRetried);
                return Unit.INSTANCE;
            case 1:
                DashboardEvent.ErrorRetried errorRetried2 = DashboardEvent.ErrorRetried.INSTANCE;
                this.onEvent.invoke(errorRetried2);
                return Unit.INSTANCE;
            case 2:
                DashboardEvent.ErrorRetried errorRetried3 = DashboardEvent.ErrorRetried.INSTANCE;
                this.onEvent.invoke(errorRetried3);
                return Unit.INSTANCE;
            // A plain Boolean false, not an event object. The callback for indices 3 to 5 must
            // take a Boolean.
            case 3:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Close is reachable from both 6 and 9.
            case 6:
                this.onEvent.invoke(CongratsCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(CongratsContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(CongratsRetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(CongratsCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(AboutEvent.LogoClick.instance);
                return Unit.INSTANCE;
            // Any index above 10 or below 0 lands here and sends RateAppClick.
            default:
                this.onEvent.invoke(AboutEvent.RateAppClick.instance);
                return Unit.INSTANCE;
        }
    }
}
