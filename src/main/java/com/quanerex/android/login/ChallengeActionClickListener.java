/*
 * Maps a click to one of three actions, chosen by an integer fixed at construction. Type 0 answers
 * the challenge through the password view model. Type 1 restarts the action button and closes the
 * password screen with a custom transition. Any other value acts like pressing back on the phone
 * validation screen.
 */
package com.quanerex.android.login;

import android.view.View;

public final class ChallengeActionClickListener implements View.OnClickListener {

    public final int actionType;

    public final AbstractInputActivity activity;

    public ChallengeActionClickListener(final AbstractInputActivity activity, final int actionType)
    {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionType) {

            // Types 0 and 1 cast the activity to PasswordActivity, so they must only be paired
            // with that activity; any other activity type throws ClassCastException here.
            case 0: {
                PasswordActivity passwordActivity = (PasswordActivity)this.activity;
                int initialIndex = PasswordActivity.INITIAL_INDEX;
                passwordActivity.getPasswordViewModel().answerChallenge();
                break;
            }
            case 1: {
                PasswordActivity passwordActivity = (PasswordActivity)this.activity;
                int initialIndex = PasswordActivity.INITIAL_INDEX;
                passwordActivity.getPasswordViewModel().setRestartActionButton();
                passwordActivity.finish();
                // Called after finish so that leaving the screen uses the fade-in and
                // slide-out-right animations instead of the default transition.
                passwordActivity.overridePendingTransition(LoginAnimationResources.login_activity_fade_in, LoginAnimationResources.login_activity_slide_out_right);
                break;
            }
            // Every other type, including negative values, casts the activity to
            // PhoneValidationActivity.
            default: {
                PhoneValidationActivity phoneValidationActivity = (PhoneValidationActivity)this.activity;
                int requestCode = PhoneValidationActivity.REQUEST_CODE;
                phoneValidationActivity.onBackPressed();
            }
        }
    }
}
