/*
 * Models the login transaction state exchanged with the server: the user and next challenge step
 * under _embedded, request context, collected credential responses, navigation parameters,
 * tracking id, experiments and the transaction token. ChallengeResponseResource reads
 * navigation.authenticationId and trackingId from an embedded instance of this class.
 */
package com.quanerex.android.login.api.data;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Model
public class LoginTransactionResource extends Resource implements Serializable {

    @Model
    public static class Credentials {
        /**
         * Starts as an empty list so responses can be added without a null check.
         */
        public List<ChallengeResponseResource.Response> responses = new ArrayList<>();
    }

    @Model
    public static class Embedded {
        public UserResource user;
        public ChallengeResponseResource next;
    }

    @Model
    public static class Experiment {
        public String name;
        public String variant;
    }

    @Model
    public static class Navigation {
        public String siteId;
        public String otp;
        public String platformId;
        public String loginType;
        public String userHint;
        @SerializedName("sso")
        public RequestSsoData ssoData;
        @SerializedName("fast_track")
        public boolean fastTrack;
        @SerializedName("social_account_id")
        public String socialAccountId;
        public String applicationId;
        @SerializedName("authentication_id")
        public String authenticationId;
        @SerializedName("app_hash")
        public String appHash;
        public List<String> declined;
        public JsonObject parameters;
    }

    @SerializedName("_embedded")
    public Embedded embedded;
    public RequestContextResource context;
    public Credentials credentials;
    public Navigation navigation;
    public String trackingId;
    public List<Experiment> experiments;
    /**
     * The transaction token, mapped from the JSON key tx.
     */
    @SerializedName("tx")
    public String token;
    @SerializedName("user")
    public RequestUserData user;
}
