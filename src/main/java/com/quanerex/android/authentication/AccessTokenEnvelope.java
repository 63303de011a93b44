package com.quanerex.android.authentication;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * Pojo to keep certain information with an access token
 */

@Model
@SuppressWarnings({"PMD.NPathComplexity", "AvoidThrowingRawExceptionTypes"})
public class AccessTokenEnvelope implements Serializable {

    // Fixed so instances serialized earlier can still be read; changing it makes Java
    // serialization reject them.
    private static final long serialVersionUID = -8455605571964803281L;

    private static final String ACCESS_TOKEN_ERROR = "'accessToken' argument cannot be null or empty";

    private static final String APPLICATION_PACKAGE_ERROR = "'applicationPackage' argument cannot be null or empty";

    private static final String APPLICATION_SIGNATURE_ERROR = "'applicationSignature' argument cannot be null or empty";

    // All three fields stay null after the default constructor or deserialization. After that, the
    // setters never accept null or empty, so a field that is set stays non-empty.
    private String accessToken;

    private String applicationPackage;

    private String applicationSignature;

    /**
     * Default constructor.
     */
    public AccessTokenEnvelope() {
    }

    /**
     * Constructor that sets an access token, an application package and an application signature.
     *
     * @param accessToken the token to wrap
     * @param applicationPackage the package of the application
     * @param applicationSignature the signature of the client for which the token was requested
     */
    public AccessTokenEnvelope(final String accessToken, final String applicationPackage, final String applicationSignature) {
        // TextUtils.isEmpty treats null and "" alike, while whitespace-only strings pass. The
        // checks run in argument order, so when several arguments are empty only the accessToken
        // error is reported.
        if (TextUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException(ACCESS_TOKEN_ERROR);
        } else if (TextUtils.isEmpty(applicationPackage)) {
            throw new IllegalArgumentException(APPLICATION_PACKAGE_ERROR);
        } else if (TextUtils.isEmpty(applicationSignature)) {
            throw new IllegalArgumentException(APPLICATION_SIGNATURE_ERROR);
        }
        // Fields are assigned only after all three checks pass, so a failed call leaves nothing
        // half set.
        this.accessToken = accessToken;
        this.applicationPackage = applicationPackage;
        this.applicationSignature = applicationSignature;
    }

    /**
     * Gets the access token value
     *
     * @return a string representing the access token
     */
    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Gets the package of the application to which this token was given
     *
     * @return a string representing the application package
     */
    public String getApplicationPackage() {
        return this.applicationPackage;
    }

    /**
     * Gets the signature of the application to which this token was given
     *
     * @return a string representing the signature
     */
    public String getApplicationSignature() {
        return this.applicationSignature;
    }

    /**
     * Sets the access token value
     *
     * @param accessToken the token to set
     */
    public void setAccessToken(final String accessToken) {
        // Same rule as the constructor. A rejected value throws and leaves the previous token in
        // place.
        if (TextUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException(ACCESS_TOKEN_ERROR);
        }
        this.accessToken = accessToken;
    }

    /**
     * Sets the application package for which this token was requested
     *
     * @param applicationPackage the application package to set
     */
    public void setApplicationPackage(final String applicationPackage) {
        // A rejected value throws and keeps the previous package.
        if (TextUtils.isEmpty(applicationPackage)) {
            throw new IllegalArgumentException(APPLICATION_PACKAGE_ERROR);
        }
        this.applicationPackage = applicationPackage;
    }

    /**
     * Sets the application signature
     *
     * @param applicationSignature the application signature to set
     */
    public void setApplicationSignature(final String applicationSignature) {
        // A rejected value throws and keeps the previous signature.
        if (TextUtils.isEmpty(applicationSignature)) {
            throw new IllegalArgumentException(APPLICATION_SIGNATURE_ERROR);
        }
        this.applicationSignature = applicationSignature;
    }

}
