/*
 * Zero-argument callback that wraps the stored Action in an intent object and hands it to a stored
 * one-argument sink. The variant decides which intent class is built.
 */
package com.quanerex.android.instore.presentation.views.screens;

import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.instore.presentation.viewmodels.error.ISGenericErrorIntent;
import com.quanerex.android.instore.presentation.viewmodels.waiting.ActionClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionIntentDispatcher implements Function0 {

    // Selects which intent is sent for the action.
    public final int variant;
    public final Function1 onIntent;
    public final Action action;

    @Override
    public final Object invoke() {
        // Variant 0 builds an error-screen OnActionClicked, and any other value builds an
        // ActionClick. Each call creates a fresh intent around the same Action.
        switch (variant) {
            case 0: {
                ISGenericErrorIntent.OnActionClicked actionClicked = new ISGenericErrorIntent.OnActionClicked(this.action);
                this.onIntent.invoke(actionClicked);
                return Unit.INSTANCE;
            }
            default: {
                ActionClick actionClick = new ActionClick(this.action);
                this.onIntent.invoke(actionClick);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The first argument becomes the sink through which onIntent receives every intent, whatever
     * the parameter is named.
     */
    public ActionIntentDispatcher(Function1 onAnimationError, Action action, int variant) {
        this.variant = variant;
        this.onIntent = onAnimationError;
        this.action = action;
    }
}
