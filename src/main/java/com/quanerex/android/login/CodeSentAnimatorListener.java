/*
 * Drives the code-sent animation on the phone validation screen. When the animation starts, the
 * progress bar shows the international phone number the code went to, and an announcement runnable
 * is scheduled five seconds later. When it ends, the outcome depends on whether a code was
 * received. On success it shows and announces a verified message and posts a follow-up task after
 * one second. Otherwise it stops SMS retrieval, tracks the failure and reconfigures the screen to
 * offer a resend by call.
 */
package com.quanerex.android.login;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import com.quanerex.android.login.api.LoginExceptionCode;
import com.quanerex.android.login.api.LoginRequestException;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackType;

public class CodeSentAnimatorListener implements Animator.AnimatorListener {

    public final PhoneValidationActivity activity;

    public CodeSentAnimatorListener(final PhoneValidationActivity activity)
    {
        this.activity = activity;

    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        if(this.activity.getCodeReceived()) {
            String success = this.activity.getString(StringResourceIds.login_code_was_verified);
            this.activity.progressBar.setSuccess();
            this.activity.progressBar.setText(success);
            this.activity.progressBar.announceForAccessibility(success);
            (new Handler()).postDelayed(new AutodetectCodeSuccessTask(this), 1000);
        } else {
            // Unsubscribed first, so a late SMS result no longer reaches the activity after
            // detection has been declared failed.
            this.activity.getDispatcher().unsubscribe("login_sms_retriever", this.activity);
            new TrackBuilder(TrackType.EVENT, "/login/auth/phone_validation/sms_detection/autodetect_code_failure").send();

            try {

                String announcement;
                String phoneValidationDescription;


                // The literal comes first, so a null identifiedBy takes the email-style branch. A
                // phone identifier gets the plain text; any other value gets the text with the
                // international number filled in.
                if( "phone".equalsIgnoreCase(activity.getChallengeResponse().embedded.login.embedded.user.identifiedBy)) {
                    phoneValidationDescription = this.activity.getString(StringResourceIds.login_phone_validation_could_not_detect_sms_code_when_phone);
                    announcement = phoneValidationDescription;
                } else {
                    phoneValidationDescription = String.format(this.activity.getString(StringResourceIds.login_phone_validation_could_not_detect_sms_code_when_email),
                            this.activity.getPhoneValidationResource().phone.formatting.international);

                    announcement = phoneValidationDescription;
                }

                this.activity.subtitleView.announceForAccessibility(announcement);
                this.activity.configureView(this.activity.getString(StringResourceIds.login_phone_validation_title), phoneValidationDescription, this.activity.getString(StringResourceIds.login_resend_by_call));
            } catch (NullPointerException e) {
                this.activity.launchErrorScreen(new LoginRequestException(LoginExceptionCode.RESOURCE_NOT_FOUND));
            }
        }


    }

    @Override
    public final void onAnimationStart(final Animator animation) {
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.progressBar.setText(String.format(this.activity.getString(StringResourceIds.login_code_was_send), this.activity.getPhoneValidationResource().phone.formatting.international));
        (new Handler()).postDelayed(new AutoDetectAnnouncementRunnable(this.activity), 5000);

    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {
    }
}
