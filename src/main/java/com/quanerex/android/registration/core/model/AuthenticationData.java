/*
 * Groups authentication results: the granted scopes, a list of AccessToken objects (each linked to
 * its AuthApplication) and the AuthDeviceProfile. There are no setters, so the fields are filled
 * by deserialization.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

@Model
public class AuthenticationData implements Serializable {

    private static final long serialVersionUID = 7295189191407688211L;

    /**
     * A Set, so duplicate scope strings in the input end up as a single entry.
     */
    private Set<String> scopes;
    private List<AccessToken> accessTokens;
    private AuthDeviceProfile deviceProfile;

    public Set<String> getScopes() {
        return scopes;
    }

    /**
     * Returns the stored list itself, so a caller that changes the list changes this object.
     */
    public List<AccessToken> getAccessTokens() {
        return accessTokens;
    }

    public AuthDeviceProfile getDeviceProfile() {
        return deviceProfile;
    }

    @Override
    public String toString() {
        return "AuthenticationData{" +
                "scopes=" + scopes +
                ", accessTokens=" + accessTokens +
                ", deviceProfile=" + deviceProfile +
                '}';
    }
}
