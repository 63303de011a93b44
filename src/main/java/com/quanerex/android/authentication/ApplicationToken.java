package com.quanerex.android.authentication;

import com.google.gson.JsonObject;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
@SuppressWarnings("PMD.UnusedPrivateField")
class ApplicationToken implements Serializable {

    private static final transient String GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials";

    private static final long serialVersionUID = 1221770084283481939L;

    /**
     * Null until set or filled from a token response.
     */
    private String accessToken;

    public ApplicationToken() {
    }

    /**
     * Generates the request body for a POST to obtain an access token using client credentials
     *
     * @param clientId the client ID
     * @param clientSecret the client secret
     *
     * @return a request body for a POST using client credentials
     */
    public static String createRequestBody(final String clientId, final String clientSecret) {
        // Built as a Gson JsonObject so special characters in the credentials are escaped. The
        // output has this shape:
        // {"grant_type":"client_credentials","client_id":"...","client_secret":"..."}.
        final JsonObject requestBodyJson = new JsonObject();
        requestBodyJson.addProperty("grant_type", GRANT_TYPE_CLIENT_CREDENTIALS);
        requestBodyJson.addProperty("client_id", clientId);
        requestBodyJson.addProperty("client_secret", clientSecret);

        return requestBodyJson.toString();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

}
