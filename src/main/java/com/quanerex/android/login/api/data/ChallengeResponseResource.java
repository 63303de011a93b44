/*
 * Holds one login challenge step as Gson fills it: the challenges the server asks for, the answers
 * sent back, any errors, and an embedded next step and login transaction. Callers look challenges
 * up by code or by a key in their data, and record answers with addResponse, which keeps at most
 * one answer per code. The type field is both the identifier and the response code used to find
 * the transaction code. Tracking and authentication ids come from the embedded login.
 */
package com.quanerex.android.login.api.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.login.preloading.data.model.LoginPreloadingActionLinks;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Model
public class ChallengeResponseResource extends Resource implements Serializable {

    /**
     * Key looked up in a response's answer object by getTransactionCode.
     */
    private static final String TRANSACTION_CODE_KEY = "transaction_code";

    @Model
    public static class Challenge {
        public String code;
        public String url;
        public String callbackUrl;
        public JsonObject data;
        @SerializedName("deeplink")
        public String deepLink;
        @SerializedName("cancel_param_name")
        public String cancelParamName;
        @SerializedName("redirection_param_name")
        public String redirectionParamName;
        @SerializedName("actions")
        public LoginPreloadingActionLinks actions;
    }

    /**
     * An error entry; hasErrorFor matches on its code.
     */
    @Model
    public static class Error {
        public String code;
        public String cause;
        public Map<String, String> hints;

        public Error(@NonNull String code, @NonNull String cause, @NonNull Map<String, String> hints) {
            this.code = code;
            this.cause = cause;
            this.hints = hints;
        }
    }

    @Model
    public static class Response {

        public String code;
        public JsonObject answer;
        /**
         * Field initializers run in every constructor, so both constructors start with a fresh
         * context rather than null.
         */
        public RequestContextResource context = new RequestContextResource();
        public Boolean rechallenge;
        public Boolean remember;

        public Response() {}

        /**
         * True when there is no answer or the answer object has no keys, as with {}.
         */
        public boolean hasEmptyAnswer() {
            return answer == null || answer.keySet().isEmpty();
        }

        public Response(@NonNull String code, @NonNull JsonObject answer) {
            this.code = code;
            this.answer = answer;
        }
    }

    @Model
    public static class Embedded {
        public ChallengeResponseResource next;
        public LoginTransactionResource login;
    }

    public List<Response> responses;
    @SerializedName("_embedded")
    public Embedded embedded;
    public Set<Challenge> challenges;
    public Set<Error> errors;
    public Response response;
    public String type;

    /**
     * Linear scan that returns the first match; Objects.equals lets a null code match a response
     * whose code is null.
     */
    private Response getResponseForCode(String code) {
        if (responses != null) {
            for (Response response : responses) {
                if (Objects.equals(response.code, code)) {
                    return response;
                }
            }
        }
        return null;
    }

    private boolean hasTransactionCode(Response response) {
        return response != null && response.answer != null
            && response.answer.has(TRANSACTION_CODE_KEY);

    }

    /**
     * Any stored response with the same code is removed before the new one is appended, e.g. [A,
     * B] plus a new B gives [A, B']. The iterator's remove avoids a
     * ConcurrentModificationException during the loop.
     */
    public void addResponse(@NonNull Response challengeResponse) {
        if (responses == null) {
            responses = new ArrayList<>();
        }
        for (Iterator<Response> iterator = responses.iterator(); iterator.hasNext(); ) {
            Response challengeResponseItem = iterator.next();
            if (challengeResponseItem.code.equals(challengeResponse.code)) {
                iterator.remove();
            }
        }
        responses.add(challengeResponse);
    }

    /**
     * Walks embedded, login and navigation in turn, returning null as soon as one link is missing.
     */
    public String getAutenticationId() {
        if (embedded != null && embedded.login != null && embedded.login.navigation != null) {
            return embedded.login.navigation.authenticationId;
        }
        return null;
    }

    /**
     * Returns the first challenge whose code matches; which one is first depends on the Set's
     * iteration order.
     */
    public Challenge getChallengeWithCode(@NonNull String code) {
        if (challenges != null) {
            for (Challenge challenge : challenges) {
                if (code.equals(challenge.code)) {
                    return challenge;
                }
            }
        }
        return null;
    }

    /**
     * This getter and the three after it scan challenges and return the first non-null value of
     * one field. They read challenges without a null check, so challenges must be set before they
     * are called.
     */
    public String getExternalChallengeCancelParamName() {
        for (Challenge challenge : challenges) {
            if (challenge.cancelParamName != null) {
                return challenge.cancelParamName;
            }
        }
        return null;
    }

    public String getExternalChallengeCode() {
        for (Challenge challenge : challenges) {
            if (challenge.code != null) {
                return challenge.code;
            }
        }
        return null;
    }

    public String getExternalChallengeDeepLink() {
        for (Challenge challenge : challenges) {
            if (challenge.deepLink != null) {
                return challenge.deepLink;
            }
        }
        return null;
    }

    public String getExternalChallengeRedirectionParamName() {
        for (Challenge challenge : challenges) {
            if (challenge.redirectionParamName != null) {
                return challenge.redirectionParamName;
            }
        }
        return null;
    }

    /**
     * The type also serves as the response code in getTransactionCode.
     */
    public String getIdentifier() {
        return type;
    }

    public String getTrackingId() {
        return hasTrackingId() ? embedded.login.trackingId : null;
    }

    /**
     * For example, with type "otp" and a stored response coded "otp" whose answer is
     * {"transaction_code":"123"}, this returns "123". It returns null when no response matches or
     * the key is absent.
     */
    public String getTransactionCode() {
        Response responseForCode = getResponseForCode(type);
        return hasTransactionCode(responseForCode) ? responseForCode.answer.get(TRANSACTION_CODE_KEY).getAsString() : null;
    }

    /**
     * Null challenges and challenges without data are skipped. The value comes from the first
     * challenge whose data has the key.
     */
    public JsonElement getValueByChallengeDataKey(@NonNull String key) {
        if (challenges != null) {
            for (Challenge challenge : challenges) {
                if (challenge != null && challenge.data != null && challenge.data.has(key)) {
                    return challenge.data.get(key);
                }
            }
        }
        return null;
    }

    public boolean hasChallengeFor(@NonNull String code) {
        return getChallengeWithCode(code) != null;
    }

    /**
     * Returns true at the first error whose code equals the given one.
     */
    public boolean hasErrorFor(@NonNull String code) {
        if (errors == null || errors.isEmpty()) {
            return false;
        }
        for (Error error : errors) {
            if (error.code.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A challenge counts as external when any challenge carries a deep link.
     */
    public boolean hasExternalChallenge() {
        return getExternalChallengeDeepLink() != null;
    }

    /**
     * Returns a boxed Boolean, but it is never null because it is built from a boolean expression.
     */
    public Boolean hasTrackingId() {
        return embedded != null && embedded.login != null && embedded.login.trackingId != null;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so only a non-empty authentication id makes the
     * step transactional.
     */
    public boolean isTransactional() {
        return !TextUtils.isEmpty(getAutenticationId());
    }
}
