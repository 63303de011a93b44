/*
 * Appends a phone_validation response that carries the entered code as {"code": ...} to an
 * existing challenge resource, then hands the whole resource to ChallengeResponseHelper for
 * processing.
 */
package com.quanerex.android.login;

import com.google.gson.JsonObject;
import com.quanerex.android.login.api.data.ChallengeResponseResource;

public class PhoneChallengeResponses {

    public static void addPhoneValidationResponse(final ChallengeAnswer challengeAnswer, final ChallengeResponseResource challengeResponseResource) {
        ChallengeResponseResource.Response phoneValidationResponse = new ChallengeResponseResource.Response();
        phoneValidationResponse.code = "phone_validation";
        if(challengeAnswer.answer != null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", challengeAnswer.answer);
            phoneValidationResponse.answer = answer;
        }

        // Added before processing so that the new response is part of what gets processed. A null
        // answer still adds the response, without an answer.
        challengeResponseResource.addResponse(phoneValidationResponse);
        ChallengeResponseHelper.processChallengeResource(challengeResponseResource);
    }
}
