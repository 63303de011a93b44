package com.quanerex.android.authentication;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * This session is designed to store information about an authenticated user.
 */
@Model
public class Session implements Serializable {

    /**
     * Kept fixed so stored sessions stay readable. Changing a field's type can still break reading
     * them.
     */
    private static final long serialVersionUID = -3341529170120166065L;
    /**
     * Fields are package-visible, so code in this package can change them without going through
     * the getters' rules.
     */
    String userId;
    String nickname;
    String siteId;
    String deviceProfileId;
    String accessToken;
    String firstName;
    String lastName;
    String email;
    Set<String> scopes;
    List<AccessTokenEnvelope> accessTokenEnvelopes;
    String operatorId;
    String rootUserId;

    public Session(String userId,
                   String nickname,
                   String siteId,
                   String deviceProfileId,
                   String accessToken,
                   String firstName,
                   String lastName,
                   String email,
                   Set<String> scopes,
                   List<AccessTokenEnvelope> accessTokenEnvelopes,
                   String operatorId,
                   String rootUserId) {
        this.userId = userId;
        this.nickname = nickname;
        this.siteId = siteId;
        this.deviceProfileId = deviceProfileId;
        this.accessToken = accessToken;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.scopes = scopes;
        this.accessTokenEnvelopes = accessTokenEnvelopes;
        this.operatorId = operatorId;
        this.rootUserId = rootUserId;
    }

    /**
     * Return the current session access token.
     *
     * @return the current session access token.
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns the list of access token envelopes related to this session.
     *
     * @return the list of access token envelopes related to this session.
     */
    public List<AccessTokenEnvelope> getAccessTokenEnvelopes() {
        return accessTokenEnvelopes;
    }

    /**
     * Returns the device profile identifier associated with this session.
     *
     * @return the device profile identifier.
     */
    public String getDeviceProfileId() {
        return deviceProfileId;
    }

    /**
     * Returns the email of the user owner of this session.
     *
     * @return the email of the user owner of this session.
     */
    public String getEmail() {
        return email;
    }

    /**
     * Returns the first name of the user owner of this session.
     *
     * @return the first name of the user owner of this session.
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Returns the last name of the user owner of this session.
     *
     * @return the last name of the user owner of this session.
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the nickname of the user owner of this session.
     *
     * @return the nickname of the user owner of this session.
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the operator identifier. When a root user is set and no operator identifier is,
     * the user identifier is returned instead.
     *
     * @return the operator identifier.
     */
    public String getOperatorId() {
        // Example: rootUserId "10", empty operatorId and userId "20" give "20". With no root user,
        // operatorId is returned as is, even if it is empty.
        return !TextUtils.isEmpty(rootUserId) && TextUtils.isEmpty(operatorId) ? userId : operatorId;
    }

    /**
     * Returns the root user identifier.
     *
     * @return the root user identifier.
     */
    public String getRootUserId() {
        return rootUserId;
    }

    /**
     * Returns the set of strings defining the scopes of the session.
     *
     * @return the set of strings defining the scopes of the session.
     */
    public Set<String> getScopes() {
        return scopes;
    }

    /**
     * Returns the user's site identifier.
     *
     * @return the user's site identifier.
     */
    public String getSiteId() {
        return siteId;
    }

    /**
     * Return the user identifier, or the root user identifier when one is set.
     *
     * @return the user identifier.
     */
    public String getUserId() {

        // With a root user set, the session's own userId is hidden here, though getOperatorId can
        // still return it.
        if (!TextUtils.isEmpty(rootUserId)) {
            return rootUserId;
        }

        return userId;
    }

    /**
     * Indicates if the session is equals to an admin account.
     *
     * @return <code>true</code> if the session is equals to an admin account, <code>false</code> otherwise.
     */
    public boolean isAdmin() {
        // Needs all three scopes, and extra scopes do not matter. An invalid session is never
        // admin.
        return isValid() && scopes != null && scopes.containsAll(Arrays.asList("read", "write", "offline_access"));
    }

    /**
     * Indicates if the session is an operator.
     *
     * @return <code>true</code> if the session is an operator, <code>false</code> otherwise.
     */
    public boolean isOperator() {
        // Any valid session with a non-null scope set that is not admin counts as an operator,
        // even when the set is empty.
        return isValid() && scopes != null && !isAdmin();
    }

    /**
     * Indicates if the user is valid. Basically, it is valid if it contains the access token, user identifier
     * and user's nickname.
     *
     * @return <code>true</code> if the user is valid, <code>false</code> otherwise.
     */
    public boolean isValid() {
        // Checks the raw userId, so a rootUserId alone does not make the session valid.
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(userId);
    }

    /**
     * Set the access token for this session.
     *
     * @param accessToken the access token for this session.
     */
    public void setAccessToken(String accessToken) {
        // Only the token can change after construction. Clearing it makes isValid, isAdmin and
        // isOperator return false.
        this.accessToken = accessToken;
    }
}
