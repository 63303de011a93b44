/*
 * Pairs a token string with the AuthApplication it belongs to. There are no setters, so both
 * fields are filled by deserialization.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class AccessToken implements Serializable {

    private static final long serialVersionUID = -3741552843293779710L;
    private String token;
    /**
     * A nested Serializable model, so Java serialization of a token carries its application along
     * with it.
     */
    private AuthApplication application;

    public AccessToken() {
    }

    public String getToken() {
        return token;
    }

    public AuthApplication getApplication() {
        return application;
    }

    @Override
    public String toString() {
        return "AccessToken{" +
                "token='" + token + '\'' +
                ", application=" + application +
                '}';
    }
}
