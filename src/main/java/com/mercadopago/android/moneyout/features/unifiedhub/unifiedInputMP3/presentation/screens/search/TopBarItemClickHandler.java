/*
 * Runs one of two click actions over a SearchState, chosen by the variant fixed at construction:
 * the top bar FAQ item or the button action. Each run calls onDeeplinkClick with a deeplink and a
 * null second argument, then reports tracking through onTrackEvent. It returns Unit, so it can be
 * passed wherever a Kotlin no-argument callback is expected.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search;

import com.mercadopago.android.moneyout.commons.extensions.TrackMappersKt;
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarItemClickHandler implements Function0 {
    // Even values open the top bar item, odd values open the button action.
    public final int variant;
    /**
     * Called with a deeplink string and a second argument, which is null in every branch of
     * invoke.
     */
    public final Function2 onDeeplinkClick;
    public final SearchState state;
    public final Function1 onTrackEvent;

    public TopBarItemClickHandler(Function2 onDeeplinkClick, SearchState state, Function1 onTrackEvent, int variant) {
        this.variant = variant;
        this.onDeeplinkClick = onDeeplinkClick;
        this.state = state;
        this.onTrackEvent = onTrackEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Function1 onTrackEvent = this.onTrackEvent;
        SearchState state = this.state;
        Function2 onDeeplinkClick = this.onDeeplinkClick;
        switch (variant) {
            case 0:
                String deeplink;
                TrackResponse track;
                // A missing FAQ item and a missing deeplink both fall back to the empty string, so
                // onDeeplinkClick is still called when the state has no FAQ item.
                TopBar.TopBarItem topBarItem = state.topBarFaq;
                if (topBarItem == null || (deeplink = topBarItem.getDeeplink()) == null) {
                    deeplink = "";
                }
                onDeeplinkClick.invoke(deeplink, null);
                // Tracking is reported only when both the FAQ item and its track are present,
                // after the TrackResponse is converted by toTrackFromResponse. Navigation always
                // runs before tracking.
                TopBar.TopBarItem topBarItem2 = state.topBarFaq;
                if (!(topBarItem2 == null || (track = topBarItem2.getTrack()) == null)) {
                    onTrackEvent.invoke(TrackMappersKt.toTrackFromResponse(track));
                }
                return Unit.INSTANCE;
            case 1:
                // The button action deeplink and track are forwarded as stored, with no null check
                // and no empty-string fallback.
                onDeeplinkClick.invoke(state.buttonActionDeeplink, null);
                onTrackEvent.invoke(state.buttonActionTrack);
                return Unit.INSTANCE;
            case 2:
                String deeplink2;
                TrackResponse track2;
                TopBar.TopBarItem topBarItem3 = state.topBarFaq;
                if (topBarItem3 == null || (deeplink2 = topBarItem3.getDeeplink()) == null) {
                    deeplink2 = "";
                }
                onDeeplinkClick.invoke(deeplink2, null);
                TopBar.TopBarItem topBarItem4 = state.topBarFaq;
                if (!(topBarItem4 == null || (track2 = topBarItem4.getTrack()) == null)) {
                    onTrackEvent.invoke(TrackMappersKt.toTrackFromResponse(track2));
                }
                return Unit.INSTANCE;
            // Any value other than 0, 1 and 2, such as 3, 4 or -1, lands here and behaves like
            // case 1.
            default:
                onDeeplinkClick.invoke(state.buttonActionDeeplink, null);
                onTrackEvent.invoke(state.buttonActionTrack);
                return Unit.INSTANCE;
        }
    }
}
