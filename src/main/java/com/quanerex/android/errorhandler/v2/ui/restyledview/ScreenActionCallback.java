/*
 * Runs a button action from a failure screen model as a no-argument callback. The mode chosen at
 * construction picks the primary action for 0 and the secondary action otherwise. A null action
 * inside a ScreenAction is skipped, and every branch returns Unit.
 */
package com.quanerex.android.errorhandler.v2.ui.restyledview;

import com.quanerex.android.errorhandler.v2.core.model.FailureScreenComposeErrorData;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionCallback implements Function0 {

    public final int mode;

    public final FailureScreenComposeErrorData model;

    public ScreenActionCallback(FailureScreenComposeErrorData model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        Function0 action;
        switch (this.mode) {
            case 0: {
                // getAction is called without checking the ScreenAction itself, so this mode
                // expects the model to supply a primary action.
                ScreenAction primaryAction = this.model.getPrimaryAction();
                action = primaryAction.getAction();
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {

                ScreenAction secondaryAction = this.model.getSecondaryAction();
                action = secondaryAction.getAction();
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {

                ScreenAction secondaryAction2 = this.model.getSecondaryAction();
                // Only mode 2 tolerates a null secondary action: the short-circuit check stops
                // before getAction, so nothing runs.
                if (!(secondaryAction2 == null || (action = secondaryAction2.getAction()) == null )) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            // Any mode other than 0, 1 and 2 behaves like mode 1.
            default: {

                ScreenAction secondaryAction3 = this.model.getSecondaryAction();
                action = secondaryAction3.getAction();
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;

            }
        }

    }
}
