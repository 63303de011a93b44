/*
 * Click listener tied to one builder and an index fixed at construction; each click runs one of
 * the builder's four actions.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons;

import android.view.View;

/**
 * Invokes the action of the given builder selected by "actionIndex".
 */
public final class FeedbackActionClickListener implements View.OnClickListener {

    public final int actionIndex;
    /**
     * The action fields are read at click time, not at construction, so whichever functions the
     * builder holds when the click happens are the ones invoked.
     */
    public final FeedbackScreenBuilder actions;

    public FeedbackActionClickListener(FeedbackScreenBuilder actions, int actionIndex) {
        this.actionIndex = actionIndex;
        this.actions = actions;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0, 1 and 2 select the primary, secondary and tertiary actions. Any other value,
        // such as 3 or -1, falls through to the close action rather than failing.
        switch (actionIndex) {
            case 0:
                actions.primaryAction.invoke();
                break;
            case 1:
                actions.secondaryAction.invoke();
                break;
            case 2:
                actions.tertiaryAction.invoke();
                break;
            default:
                actions.closeAction.invoke();
        }
    }
}
