/*
 * Function0 that sends a ButtonAction to the view model held in an OnBoardingParams holder. invoke
 * passes the action's getAction value and the holder's context to viewModel.onAction, then returns
 * Unit. Both switch arms do this, so the branch value does not change the outcome.
 */
package com.quanerex.android.credits.expressmoney.views.builders;

import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonActionInvoker implements Function0<Object> {

    public final int branch;
    public final OnBoardingParams holder;
    public final ButtonAction action;

    public ButtonActionInvoker(final OnBoardingParams holder, final ButtonAction action, final int branch) {
        this.branch = branch;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                holder.viewModel.onAction(action.getAction(), holder.context);
                return Unit.INSTANCE;
            default:
                holder.viewModel.onAction(action.getAction(), holder.context);
                return Unit.INSTANCE;
        }
    }
}
