/*
 * Carries one authentication exchange in both directions. Its constructors build the outgoing
 * AuthenticationRequest for a given grant type. The same class is also the type that responses are
 * deserialized into, supplying the authenticated user, access token, credentials validation
 * result, transaction and access-token envelopes. AuthenticationService serializes an instance as
 * a request body, then reads these getters from the reply to pick its success or failure callback.
 */
package com.quanerex.android.authentication.core;

import android.content.Context;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class Authentication implements Serializable {

    /**
     * The grant type strings are passed into AuthenticationRequest, where they decide whether a
     * client id and a device profile session are produced. Static fields are never part of
     * instance serialization, so transient on these constants has no effect.
     */
    public static final transient String GRANT_TYPE_PASSWORD = "password";
    public static final transient String GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials";
    public static final transient String GRANT_TYPE_TRANSACTION = "transaction";
    public static final transient String GRANT_TYPE_ONE_TIME_PASSWORD = "one_time_password";
    public static final transient String GRANT_TYPE_SOCIAL_TOKEN = "token";

    private AuthenticationRequest authenticationRequest;
    private AuthenticatedUser authenticatedUser;
    /**
     * This is the server's code for a rejected credential. On status 400, AuthenticationService
     * maps it to a FailureCause; for example, "INVALID_PWD" becomes INVALID_PWD, and an unknown or
     * null value becomes UNKNOWN_ERROR.
     */
    private transient String credentialsValidationResult;
    private transient String deviceProfileId;
    private transient String accessToken;
    /**
     * Read from a failed token response and handed to the failure callback together with the
     * failure cause.
     */
    private transient AuthenticationTransaction authenticationTransaction;
    /**
     * Filled from the SSO tokens response and passed whole to the SSO success callback.
     */
    private List<AccessTokenEnvelope> accessTokenEnvelopes;

    private transient Set<String> scopes;

    public Authentication() {
    }

    /**
     * Leaves the context and helper null. It therefore suits only grants for which
     * AuthenticationRequest does not consult them, such as the transaction grant, whose
     * getClientId returns null without touching the helper.
     */
    public Authentication(String grantType, String transactionId) {
        this.authenticationRequest = new AuthenticationRequest(grantType, transactionId);
    }

    /**
     * Used for the password grant; userId and password become the request's UserCredentials.
     */
    public Authentication(String grantType, String userId, String password,
                          Context applicationContext, SaveMechanismHelper saveMechanismHelper) {
        this.authenticationRequest =
                new AuthenticationRequest(grantType, userId, password, applicationContext, saveMechanismHelper);
    }

    /**
     * Used for the one-time-password grant. AuthenticationService passes the one-time password
     * itself in the userId position.
     */
    public Authentication(String grantType, String userId,
                          Context applicationContext, SaveMechanismHelper saveMechanismHelper) {
        this.authenticationRequest =
                new AuthenticationRequest(grantType, userId, applicationContext, saveMechanismHelper);
    }

    /**
     * The extra transactionId is stored inside UserCredentials, not in the request's own
     * transactionId field. The social-token flow passes its additional value here.
     */
    public Authentication(String grantType, String userId, String password, String transactionId,
                          Context applicationContext, SaveMechanismHelper saveMechanismHelper) {
        this.authenticationRequest =
                new AuthenticationRequest(grantType, userId, password, transactionId, applicationContext, saveMechanismHelper);
    }

    public AuthenticationRequest getAuthenticationRequest() {
        return authenticationRequest;
    }

    public void setAuthenticationRequest(AuthenticationRequest authenticationRequest) {
        this.authenticationRequest = authenticationRequest;
    }

    public AuthenticatedUser getAuthenticatedUser() {
        return authenticatedUser;
    }

    public void setAuthenticatedUser(AuthenticatedUser authenticatedUser) {
        this.authenticatedUser = authenticatedUser;
    }

    public String getCredentialsValidationResult() {
        return credentialsValidationResult;
    }

    public void setCredentialsValidationResult(String credentialsValidationResult) {
        this.credentialsValidationResult = credentialsValidationResult;
    }

    public String getDeviceProfileId() {
        return deviceProfileId;
    }

    public void setDeviceProfileId(String deviceProfileId) {
        this.deviceProfileId = deviceProfileId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public AuthenticationTransaction getAuthenticationTransaction() {
        return authenticationTransaction;
    }

    public void setAuthenticationTransaction(AuthenticationTransaction authenticationTransaction) {
        this.authenticationTransaction = authenticationTransaction;
    }

    public List<AccessTokenEnvelope> getAccessTokenEnvelopes() {
        return accessTokenEnvelopes;
    }

    public void setAccessTokenEnvelopes(List<AccessTokenEnvelope> accessTokenEnvelopes) {
        this.accessTokenEnvelopes = accessTokenEnvelopes;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public void setScopes(Set<String> scopes) {
        this.scopes = scopes;
    }
}
