/*
 * Adapts a one-argument callback into a tracking call: the incoming object is cast to
 * TrackResponse and forwarded to ProfileScreenKt.sendTrackEvent with the captured view model, a
 * null third argument and the captured onTrack function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.screens;

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.BottomSheetProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackEventHandler implements Function1 {
    public final int lambdaId;
    public final BottomSheetProfileViewModel viewModel;
    public final Function1 onTrack;

    public TrackEventHandler(BottomSheetProfileViewModel viewModel, Function1 onTrack, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
        this.onTrack = onTrack;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches make the same call, so any lambdaId value, including ones outside 0
        // and 1, behaves the same; a non-TrackResponse argument throws ClassCastException before
        // the call is made.
        switch (this.lambdaId) {
            case 0:
                ProfileScreenKt.sendTrackEvent(this.viewModel, (TrackResponse) obj, null, this.onTrack);
                return Unit.INSTANCE;
            case 1:
                ProfileScreenKt.sendTrackEvent(this.viewModel, (TrackResponse) obj, null, this.onTrack);
                return Unit.INSTANCE;
            default:
                ProfileScreenKt.sendTrackEvent(this.viewModel, (TrackResponse) obj, null, this.onTrack);
                return Unit.INSTANCE;
        }
    }
}
