/*
 * Click action for the new-account entry of the search screen: kind 0 serves the MEP screen and
 * any other kind serves the unified input screen. Each call sends a tracking event, then posts a
 * validation event with the source "input" through onEvent. Last, only when accessibility is
 * enabled for the context, it moves focus to the focusRequester.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep;

import android.content.Context;

import androidx.compose.ui.focus.FocusRequester;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2;
import com.mercadopago.android.moneyout.utils.accessibility.AccessibilityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NewAccountClickAction implements Function0 {
    public final int kind;
    public final Function1 onTrack;
    public final Function1 onEvent;
    public final Context context;
    public final FocusRequester focusRequester;

    /**
     * The kind comes last in the constructor but drives the whole branch; onTrack receives a Track
     * and onEvent receives a search event.
     */
    public NewAccountClickAction(Function1 function1, Function1 function12, Context context, FocusRequester focusRequester, int i) {
        this.kind = i;
        this.onTrack = function1;
        this.onEvent = function12;
        this.context = context;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                Track createEventTrack = TrackBuilders.createEventTrack("/money_out/transfers/unified_input_mep/home/new_account", null);
                // Tracking is sent before the event is posted, and both callbacks are invoked
                // synchronously in that order.
                this.onTrack.invoke(createEventTrack);
                this.onEvent.invoke(new SearchEvent2.ValidateMepSearchActionQuery("input"));
                // Focus moves only when AccessibilityUtils reports accessibility enabled for this
                // context; otherwise the focus requester is left untouched.
                if (AccessibilityUtils.isAccessibilityEnabled(this.context)) {
                    this.focusRequester.requestFocus();
                }
                unit = Unit.INSTANCE;
                break;
            // Same three steps as kind 0, but with the unified input track path and
            // ValidateSearchActionQuery.
            default:
                Track createEventTrack2 = TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/new_account", null);
                this.onTrack.invoke(createEventTrack2);
                this.onEvent.invoke(new SearchEvent2.ValidateSearchActionQuery("input"));
                if (AccessibilityUtils.isAccessibilityEnabled(this.context)) {
                    this.focusRequester.requestFocus();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
