/*
 * Builds an enter_password challenge response whose answer is {"password": ...} when an answer
 * exists, then hands it to ChallengeResponseHelper to attach any recaptcha session.
 */
package com.quanerex.android.login;

import com.google.gson.JsonObject;
import com.quanerex.android.login.api.data.ChallengeResponseResource;

public class PasswordChallengeResponses {

    public static ChallengeResponseResource.Response createPasswordResponse(ChallengeAnswer challengeAnswer) {
        ChallengeResponseResource.Response response = new ChallengeResponseResource.Response();
        response.code = "enter_password";
        // With a null answer, the response carries only its code and no answer object.
        if(challengeAnswer.answer != null) {
            JsonObject success = new JsonObject();
            success.addProperty("password", challengeAnswer.answer);
            response.answer = success;
        }

        ChallengeResponseHelper.attachRecaptchaSession(response, challengeAnswer);
        return response;
    }
}
