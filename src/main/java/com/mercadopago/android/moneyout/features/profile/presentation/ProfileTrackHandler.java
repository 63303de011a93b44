/*
 * Wraps a tracking call as a one-argument function. Invoke expects a TrackResponse, hands it to
 * ProfileUtils.trackAction together with the stored callback, profile state and flag, and returns
 * Unit.
 */
package com.mercadopago.android.moneyout.features.profile.presentation;

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse;
import com.mercadopago.android.moneyout.features.profile.utils.ProfileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileTrackHandler implements Function1 {
    public final int classId;
    public final Function1 callback;
    public final ProfileState state;
    public final boolean flag;

    public ProfileTrackHandler(Function1 function1, ProfileState profileState, boolean z, int i) {
        this.classId = i;
        this.callback = function1;
        this.state = profileState;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches make the identical call, always with null as the second trackAction
        // argument, so the id does not change behaviour. An argument that is not a TrackResponse
        // fails the cast.
        switch (this.classId) {
            case 0:
                TrackResponse trackResponse = (TrackResponse) obj;
                ProfileUtils.trackAction(trackResponse, null, this.callback, this.state, this.flag);
                return Unit.INSTANCE;
            default:
                TrackResponse otherTrackResponse = (TrackResponse) obj;
                ProfileUtils.trackAction(otherTrackResponse, null, this.callback, this.state, this.flag);
                return Unit.INSTANCE;
        }
    }
}
