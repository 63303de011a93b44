/*
 * Session details of a user together with authentication data, and a lookup that picks from the
 * authentication data's access tokens the one issued for this session's client id. A token counts
 * only if it and its application are non-null, which assertAccessToken checks before client ids
 * are compared, and the first match in list order wins. The constructor is protected, so only this
 * package and subclasses can call it.
 */
package com.quanerex.android.registration.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class SessionData implements Serializable {

    private static final long serialVersionUID = -5809597537638082605L;

    private final String lastNavigatedVersionId;

    /**
     * Numeric client id that getAccesTokenForCurrentClientID compares against each token's
     * application client id.
     */
    private final long sessionClientId;

    /**
     * May be null; the token lookup then returns null without scanning.
     */
    private final AuthenticationData authenticationData;

    @SerializedName("userId")
    private final String userId;

    private final String nickname;

    private final String firstName;

    private final String lastName;

    private final String email;

    protected SessionData(final String lastNavigatedVersionId,
            final long sessionClientId,
            final AuthenticationData authenticationData,
            final String userId,
            final String nickname,
            final String firstName,
            final String lastName,
            final String email) {
        this.lastNavigatedVersionId = lastNavigatedVersionId;
        this.sessionClientId = sessionClientId;
        this.authenticationData = authenticationData;
        this.userId = userId;
        this.nickname = nickname;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public String getLastNavigatedVersionId() {
        return lastNavigatedVersionId;
    }

    public long getSessionClientId() {
        return sessionClientId;
    }

    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the token string of the first access token whose application client id equals
     * sessionClientId, or null when there is no authentication data, no token list, or no match.
     * Example: with session client id 42 and tokens for clients 7 and 42 in that order, the second
     * token's string is returned.
     */
    public String getAccesTokenForCurrentClientID() {
        if (getAuthenticationData() != null && getAuthenticationData().getAccessTokens() != null) {
            for (final AccessToken accessToken : getAuthenticationData().getAccessTokens()) {
                if (assertAccessToken(accessToken) && accessToken.getApplication().getClientId() == getSessionClientId()) {
                    return accessToken.getToken();
                }
            }
        }

        return null;
    }

    /**
     * Pure null check: true only when both the token and its application exist, so
     * getApplication().getClientId() can then be called without meeting a null application.
     */
    public static boolean assertAccessToken(final AccessToken accesToken) {
        if (accesToken != null && accesToken.getApplication() != null) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SessionData{");
        sb.append("sessionClientId='").append(sessionClientId).append('\'');
        sb.append(", authenticationData=").append(authenticationData);
        sb.append(", userId='").append(userId).append('\'');
        sb.append(", nickname='").append(nickname).append('\'');
        sb.append(", firstName='").append(firstName).append('\'');
        sb.append(", lastName='").append(lastName).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
