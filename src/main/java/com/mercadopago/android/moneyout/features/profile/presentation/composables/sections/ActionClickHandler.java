/*
 * Turns a bottom action into a no-argument click callback. When invoked, it forwards the action
 * type, the action's tracking data and its deeplink to a three-argument callback, then returns
 * Unit.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections;

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse;
import com.mercadopago.android.moneyout.features.profile.domain.models.BottomActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionClickHandler implements Function0 {
    public final Function3 callback;
    public final BottomActions.ActionType actionType;
    public final BottomActions.Properties2 action;

    public ActionClickHandler(Function3<? super BottomActions.ActionType, ? super TrackResponse, ? super String, Unit> callback, BottomActions.ActionType actionType, BottomActions.Properties2 action) {
        this.callback = callback;
        this.actionType = actionType;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function3 function3 = this.callback;
        BottomActions.ActionType actionType = this.actionType;
        BottomActions.Properties2 action = this.action;
        // The track and deeplink are read from action on each call, not at construction, so a null
        // action fails only when the handler is invoked.
        TrackResponse track = action.track;
        function3.invoke(actionType, track, action.deeplink);
        return Unit.INSTANCE;
    }
}
