/*
 * Handles the resend action on the phone validation screen, locking the form first. If the current
 * channel is SMS, it clears the code field and asks for the code again by phone call through a
 * rechallenge response. For any other channel it opens the generic web-view login and closes this
 * screen.
 */
package com.quanerex.android.login;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quanerex.android.login.api.data.ChallengeResponseResource;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackType;

public class ResendChannelClickListener implements View.OnClickListener {

    public final PhoneValidationActivity activity;

    public ResendChannelClickListener(final PhoneValidationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.lockForm();
        // The literal comes first, so a null channel takes the web-view branch instead of
        // throwing.
        if("sms".equalsIgnoreCase(this.activity.getPhoneValidationResource().channel)) {
            new TrackBuilder(TrackType.EVENT, "/login/auth/phone_validation/rechallenge").send();
            this.activity.textField.setText("");
            ChallengeResponseResource challengeSuccess = this.activity.getChallengeResponse();
            ChallengeResponseResource.Response response = new ChallengeResponseResource.Response();
            response.code = "phone_validation";
            // The answer names the call channel instead of carrying a code, and the response is
            // flagged as a rechallenge.
            response.rechallenge = Boolean.TRUE;
            JsonObject answer = new JsonObject();
            answer.addProperty("channel", "call");
            response.answer = answer;
            // Appended to the activity's existing challenge resource, so any earlier responses are
            // processed along with it.
            challengeSuccess.addResponse(response);
            ChallengeResponseHelper.processChallengeResource(challengeSuccess);
        } else {
            new TrackBuilder(TrackType.EVENT, "/login/auth/phone_validation/fallback").send();
            this.activity.launchWithResponse(new Intent(this.activity.getBaseContext(), LoginGenericWebViewActivity.class));
            // Finished after launching, so back navigation does not return to this screen.
            this.activity.finish();
        }

    }
}
