/*
 * Routes a click on one of the authentication screen's buttons to the matching view model call,
 * with actionType set at construction deciding which. The view model is read from the activity on
 * every click rather than captured once.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener
{
    public final int actionType;
    public final SuperTokenAuthenticationActivity activity;

    public ButtonClickListener(final SuperTokenAuthenticationActivity activity, final int actionType)
    {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        switch (this.actionType)
        {
            case 0:
                activity.getViewModel().onContinueButtonClicked();
                break;
            case 1:
                activity.getViewModel().cancelConfirmation();
                break;
            // Any actionType other than 0 or 1, including a negative one, cancels token
            // generation.
            default:
                activity.getViewModel().cancelTokenGeneration();
                break;
        }
    }
}
