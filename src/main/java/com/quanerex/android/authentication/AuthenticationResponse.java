/*
 * Mutable data holder that AuthenticationService fills by deserializing the backend's JSON reply
 * to the login POST and to the device-profile PUT. Every field starts null and nothing here
 * supplies a default. The getters hand back the stored references as they are, without copying.
 */
package com.quanerex.android.authentication;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

@Model
public class AuthenticationResponse implements Serializable {

    /**
     * Fixed stream version id; changing it makes instances serialized earlier fail Java
     * deserialization with InvalidClassException.
     */
    private static final long serialVersionUID = 6383933170187962418L;

    private String accessToken;
    /**
     * Read only on the device-profile PUT success path, where it is passed to
     * AuthenticationManager.onDeviceProfileIdUpdateSuccess.
     */
    private String deviceProfileId;
    private List<AccessTokenEnvelope> accessTokenEnvelopes;
    /**
     * Read only on a non-200, non-406 login reply, where parseError matches it against
     * AuthenticationError constant names.
     */
    private String credentialsValidationResult;
    private AuthenticatedUser authenticatedUser;
    private Set<String> scopes;
    /**
     * Read only when the login reply status is 406; it is forwarded to AuthenticationManager as a
     * pending transaction.
     */
    private AuthenticationTransaction authenticationTransaction;

    public AuthenticationResponse() {
        // No implementation needed.
    }

    public String getAccessToken() {
        return accessToken;
    }

    public List<AccessTokenEnvelope> getAccessTokenEnvelopes() {
        return accessTokenEnvelopes;
    }

    public AuthenticatedUser getAuthenticatedUser() {
        return authenticatedUser;
    }

    public AuthenticationTransaction getAuthenticationTransaction() {
        return  authenticationTransaction;
    }

    public String getCredentialsValidationResult() {
        return credentialsValidationResult;
    }

    public String getDeviceProfileId() {
        return deviceProfileId;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessTokenEnvelopes(List<AccessTokenEnvelope> accessTokenEnvelopes) {
        this.accessTokenEnvelopes = accessTokenEnvelopes;
    }

    public void setAuthenticatedUser(AuthenticatedUser authenticatedUser) {
        this.authenticatedUser = authenticatedUser;
    }

    public void setAuthenticationTransaction(AuthenticationTransaction authenticationTransaction) {
        this.authenticationTransaction = authenticationTransaction;
    }

    public void setCredentialsValidationResult(String credentialsValidationResult) {
        this.credentialsValidationResult = credentialsValidationResult;
    }

    public void setDeviceProfileId(String deviceProfileId) {
        this.deviceProfileId = deviceProfileId;
    }

    public void setScopes(Set<String> scopes) {
        this.scopes = scopes;
    }
}
