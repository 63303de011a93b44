/*
 * Runs a button's action: invoke hands the action taken from ButtonAction, together with the
 * activity, to the view model held in ViewBuilderArgs, then returns Unit.
 */
package com.quanerex.android.credits.merchant.enrollment.views.builders;

import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonActionCallback implements Function0 {
    public final int type;
    public final ViewBuilderArgs parent;
    public final ButtonAction action;

    public ButtonActionCallback(ViewBuilderArgs viewBuilderArgs, ButtonAction buttonAction, int type) {
        this.type = type;
        this.parent = viewBuilderArgs;
        this.action = buttonAction;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                ViewBuilderArgs viewBuilderArgs = this.parent;
                // Reads viewModel and activity from the parent args at call time, so changes to
                // those fields after construction are picked up.
                viewBuilderArgs.viewModel.onAction(this.action.getAction(), viewBuilderArgs.activity);
                return Unit.INSTANCE;
            }
            // This branch runs the same call as type 0, so the type does not change the outcome.
            default: {
                ViewBuilderArgs viewBuilderArgs = this.parent;
                viewBuilderArgs.viewModel.onAction(this.action.getAction(), viewBuilderArgs.activity);
                return Unit.INSTANCE;
            }
        }
    }
}
