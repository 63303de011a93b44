/*
 * Builds the request body for one grant. Constructors store user credentials or a transaction id,
 * and also keep the grant type, context and helper as transient inputs. The getters for client id
 * and device profile session do not return their stored fields. Instead they decide from the grant
 * type and compute a value on each call.
 */
package com.quanerex.android.authentication.core;

import android.content.Context;

import java.io.Serializable;

public class AuthenticationRequest implements Serializable {

    private String transactionId;
    private UserCredentials userCredentials;
    private String clientId;
    private MobileDeviceProfileSession mobileDeviceProfileSession;

    /**
     * Java serialization leaves these transient fields out. They exist only to feed getClientId
     * and getMobileDeviceProfileSession.
     */
    private transient String grantType;
    private transient Context applicationContext;
    private transient SaveMechanismHelper saveMechanismHelper;

    public AuthenticationRequest() {
        // default constructor.
    }

    public AuthenticationRequest(String grantType, String transactionId) {
        this.grantType = grantType;
        this.transactionId = transactionId;
    }

    /**
     * Credentials hold the user id alone. The one-time-password flow uses this constructor.
     */
    public AuthenticationRequest(String grantType, String userId,
                                 Context applicationContext, SaveMechanismHelper saveMechanismHelper) {
        this.grantType = grantType;
        this.userCredentials = new UserCredentials(userId);
        this.applicationContext = applicationContext;
        this.saveMechanismHelper = saveMechanismHelper;
    }

    public AuthenticationRequest(String grantType, String userId, String password,
                                 Context applicationContext, SaveMechanismHelper saveMechanismHelper) {
        this.userCredentials = new UserCredentials(userId, password);
        this.grantType = grantType;
        this.applicationContext = applicationContext;
        this.saveMechanismHelper = saveMechanismHelper;
    }

    /**
     * secretKey and transactionId both go into UserCredentials, while the top-level transactionId
     * field stays null.
     */
    public AuthenticationRequest(String grantType, String userId, String secretKey, String transactionId,
                                 Context applicationContext, SaveMechanismHelper saveMechanismHelper) {
        this.userCredentials = new UserCredentials(userId, secretKey, transactionId);
        this.grantType = grantType;
        this.applicationContext = applicationContext;
        this.saveMechanismHelper = saveMechanismHelper;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    public void setUserCredentials(UserCredentials userCredentials) {
        this.userCredentials = userCredentials;
    }

    /**
     * Returns a computed value rather than the clientId field, so a value passed to setClientId is
     * not what this getter reports.
     */
    public String getClientId() {

        final String clientIdValue;

        // The transaction grant gets null. Every other grant reads the client id from
        // saveMechanismHelper on each call, so the helper must be non-null for those grants.
        if (Authentication.GRANT_TYPE_TRANSACTION.equals(grantType)) {
            clientIdValue = null;
        } else {
            clientIdValue = saveMechanismHelper.retrieveClientId();
        }

        return clientIdValue;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public MobileDeviceProfileSession getMobileDeviceProfileSession() {

        final MobileDeviceProfileSession mobileDeviceProfileSession;

        // A session is built only for the password, social-token and one-time-password grants.
        // Client-credentials, transaction and unknown grants get null. A new object is created on
        // every call, from the context and helper, which must then be set.
        if (Authentication.GRANT_TYPE_PASSWORD.equals(grantType) ||
                Authentication.GRANT_TYPE_SOCIAL_TOKEN.equals(grantType) ||
                Authentication.GRANT_TYPE_ONE_TIME_PASSWORD.equals(grantType)) {

            mobileDeviceProfileSession = new MobileDeviceProfileSession(applicationContext,
                    saveMechanismHelper);

        } else {
            mobileDeviceProfileSession = null;
        }

        return mobileDeviceProfileSession;
    }

    public void setMobileDeviceProfileSession(MobileDeviceProfileSession mobileDeviceProfileSession) {
        this.mobileDeviceProfileSession = mobileDeviceProfileSession;
    }
}
