/*
 * Runs the network calls of the authentication flow and turns each outcome into a callback on one
 * of four listener interfaces. Most calls follow the same path: build a request object, serialize
 * it with SerializationUtils, send it through NetworkingInterface, deserialize the body, then
 * branch on status 200 to a success or failure callback. Non-200 statuses and exceptions are
 * mapped to an Enums.FailureCause by parseFailureCause and parseException. URLs come from the
 * AuthenticationManager singleton, and stored client and token values come from
 * SaveMechanismHelper. The sync variants also throw AuthenticationException after reporting a
 * failure, so callers get the outcome directly.
 */
package com.quanerex.android.authentication.core;

import android.content.Context;

import com.quanerex.android.authentication.interfaces.AuthenticationServiceAppTokenInterface;
import com.quanerex.android.authentication.interfaces.AuthenticationServiceInterface;
import com.quanerex.android.authentication.interfaces.AuthenticationServiceSSOTokenInterface;
import com.quanerex.android.authentication.interfaces.NetworkingInterface;
import com.quanerex.android.authentication.interfaces.UpdateMobileDeviceProfileSessionInterface;
import com.quanerex.android.c.a_2;

import java.io.IOException;
import java.util.List;

/**
 * Holds no per-request state, only the listeners and dependencies set once in the constructor, so
 * successive calls share nothing but those.
 */
class AuthenticationService {

    ////////////////////////////////////// CONST. //////////////////////////////////////
    private static final String TAG = "AuthenticationService";

    ////////////////////////////////////// ATTRIBUTES //////////////////////////////////////
    private AuthenticationServiceInterface authenticationServiceInterface;
    /**
     * Each listener receives one kind of result: token requests report to
     * authenticationServiceInterface, application tokens to the app-token listener, envelopes to
     * the SSO listener, and profile updates to the update listener.
     */
    private AuthenticationServiceAppTokenInterface authenticationServiceAppTokenInterface;
    private AuthenticationServiceSSOTokenInterface authenticationServiceSSOTokenInterface;
    private UpdateMobileDeviceProfileSessionInterface updateMobileDeviceProfileSessionInterface;

    private Context applicationContext;
    private NetworkingInterface networkingInterface;
    private SaveMechanismHelper saveMechanismHelper;

    public AuthenticationService(AuthenticationServiceInterface authenticationServiceInterface,
                                 AuthenticationServiceAppTokenInterface authenticationServiceAppTokenInterface,
                                 AuthenticationServiceSSOTokenInterface authenticationServiceSSOTokenInterface,
                                 UpdateMobileDeviceProfileSessionInterface updateMobileDeviceProfileSessionInterface,
                                 Context applicationContext, NetworkingInterface networkingInterface,
                                 SaveMechanismHelper saveMechanismHelper) {

        // All seven dependencies are required. A null fails construction immediately, which is why
        // later methods dereference the fields without checks.
        if (authenticationServiceInterface == null || authenticationServiceAppTokenInterface == null
                || updateMobileDeviceProfileSessionInterface == null || applicationContext == null
                || networkingInterface == null || saveMechanismHelper == null
                || authenticationServiceSSOTokenInterface == null) {
            throw new IllegalStateException(
                    "all parameters of the constructor must not be null");
        }

        this.authenticationServiceInterface = authenticationServiceInterface;
        this.authenticationServiceAppTokenInterface = authenticationServiceAppTokenInterface;
        this.authenticationServiceSSOTokenInterface = authenticationServiceSSOTokenInterface;
        this.updateMobileDeviceProfileSessionInterface = updateMobileDeviceProfileSessionInterface;
        this.applicationContext = applicationContext;
        this.networkingInterface = networkingInterface;
        this.saveMechanismHelper = saveMechanismHelper;
    }

    /**
     * Builds a password-style Authentication from a user id and secret, using this service's
     * context and helper.
     */
    private Authentication getRequestParams(String grantType, String userId, String secretKey) {

        return new Authentication(grantType, userId, secretKey, applicationContext,
                saveMechanismHelper);
    }
    /**
     * transactionId also lands in UserCredentials. The social-token calls pass socialP through
     * this slot.
     */
    private Authentication getRequestParams(String grantType, String userId, String secretKey, String transactionId) {

        return new Authentication(grantType, userId, secretKey, transactionId, applicationContext,
                saveMechanismHelper);
    }

    /**
     * Client secret and id are read from the helper at call time, so the next app-token request
     * picks up newly stored values.
     */
    private ApplicationToken getRequestParams() {
        return new ApplicationToken(saveMechanismHelper.retrieveClientSecret(),
                saveMechanismHelper.retrieveClientId());
    }

    ////////////////////////////////////// METHODS //////////////////////////////////////
    void requestTokens(String userId, String password) {
        a_2.c(TAG, "Requesting TOKENS using USER and PASSWORD.");
        Authentication requestParams = getRequestParams(
                Authentication.GRANT_TYPE_PASSWORD, userId, password);
        // Only this flow hands userId and password on to executeRequest, so that the success
        // callback receives them; the other async flows pass null for both.
        executeRequest(AuthenticationManager.getInstance().getBaseUrl(), requestParams, userId, password);
    }

    void requestToken(String oneTimePassword) {
        a_2.c(TAG, "Requesting TOKENS using ONE-TIME-PASSWORD.");
        // The one-time password is passed as the userId argument, so it becomes the only value in
        // UserCredentials. This grant also makes the request build a device profile session.
        Authentication requestParams = new Authentication(
                Authentication.GRANT_TYPE_ONE_TIME_PASSWORD, oneTimePassword, applicationContext, saveMechanismHelper);
        executeRequest(AuthenticationManager.getInstance().getBaseUrl(), requestParams);
    }

    void requestTokensWithToken(String userId, String token, String socialP) {
        a_2.c(TAG, "Requesting TOKENS using USER and TOKEN.");
        Authentication requestParams = getRequestParams(
                Authentication.GRANT_TYPE_SOCIAL_TOKEN, userId, token, socialP);
        // Success reaches the callback with null userId and password.
        executeRequest(AuthenticationManager.getInstance().getBaseUrl(), requestParams);
    }

    /**
     * Sends the same request as requestTokensWithToken, but returns the access token on success
     * instead of only calling back. The listener is still notified in every handled outcome.
     */
    String requestTokensWithTokenSync(String userId, String token, String socialP) throws AuthenticationException {
        try {
            // Send POST requestParams
            byte[] requestBody = SerializationUtils.serialize(getRequestParams(Authentication.GRANT_TYPE_SOCIAL_TOKEN, userId, token, socialP));
            NetworkingResponse networkingResponse = networkingInterface
                    .post(AuthenticationManager.getInstance().getBaseUrl(), requestBody);

            //Handle response
            Authentication authentication = SerializationUtils.
                    deserialize(networkingResponse.getResponseBody(), Authentication.class);
            // On a non-200 status the failure callback fires first, then the exception is thrown.
            // For example, a 400 carrying "USER_NOT_FOUND" gives the callback USER_NOT_FOUND and
            // an exception holding that string and 400.
            if (networkingResponse.getStatusCode() != 200) {
                validateRequestTokenFailure(networkingResponse, authentication);
                throw new AuthenticationException(authentication.getCredentialsValidationResult(), networkingResponse.getStatusCode(), null);
            } else {
                validateRequestTokensSuccess(authentication);
                return authentication.getAccessToken();
            }
        } catch (NetworkingException e) {
            // The cause is classified rather than the wrapper. Status 0 in the exception marks
            // that no HTTP status was received.
            validateRequestTokenFailure(e.getCauseException());
            throw new AuthenticationException(null, 0, e.getCauseException());
        } catch (AuthenticationException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            validateRequestTokenFailure(e);
            throw new AuthenticationException(null, 0, e);
        }

    }

    /**
     * Mirrors requestTokensWithTokenSync for the password grant, except that the success callback
     * also receives userId and password.
     */
    String requestTokensSync(String userId, String password) throws AuthenticationException {
        try {
            //Send POST requestParams
            byte[] requestBody = SerializationUtils
                    .serialize(getRequestParams(Authentication.GRANT_TYPE_PASSWORD, userId, password));
            NetworkingResponse networkingResponse = networkingInterface
                    .post(AuthenticationManager.getInstance().getBaseUrl(), requestBody);

            //Handle response
            Authentication authentication = SerializationUtils.
                    deserialize(networkingResponse.getResponseBody(), Authentication.class);
            if (networkingResponse.getStatusCode() != 200) {
                validateRequestTokenFailure(networkingResponse, authentication);
                throw new AuthenticationException(authentication.getCredentialsValidationResult(), networkingResponse.getStatusCode(), null);
            } else {
                validateRequestTokensSuccess(authentication, userId, password);
                return authentication.getAccessToken();
            }
        } catch (NetworkingException e) {
            validateRequestTokenFailure(e.getCauseException());
            throw new AuthenticationException(null, 0, e.getCauseException());
        } catch (AuthenticationException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            validateRequestTokenFailure(e);
            throw new AuthenticationException(null, 0, e);
        }

    }

    /**
     * Posts a serialized empty string to the SSO tokens URL. The result arrives only through the
     * SSO listener, whose failure callback carries no cause.
     */
    void requestSSOTokens() throws AuthenticationException {
        try {
            //Send POST requestParams
            byte[] requestBody = SerializationUtils
                    .serialize("");

            // The stored access token is read from the helper at call time and added as the
            // access_token query parameter.
            String url = AuthenticationManager.getInstance().getBaseSSOTokensUrl() + "?access_token=" + saveMechanismHelper.retrieveAccessToken();

            NetworkingResponse networkingResponse = networkingInterface
                    .post(url, requestBody);

            //Handle response
            Authentication authentication = SerializationUtils.
                    deserialize(networkingResponse.getResponseBody(), Authentication.class);
            if (networkingResponse.getStatusCode() != 200) {
                validateRequestAccessTokenEnvelopeFailure();
            } else {
                validateRequestAccessTokenEnvelopeSuccess(authentication.getAccessTokenEnvelopes());
            }
        } catch (Exception e) {
            a_2.a(TAG, "Error on requestSSOTokens", e);
            validateRequestAccessTokenEnvelopeFailure();
        }
    }

    /**
     * Posts a request built by the caller to the transaction URL, with the outcome reported
     * through the same token callbacks.
     */
    void closeTransaction(Authentication requestParams) {
        a_2.c(TAG, "Closing transaction.");
        executeRequest(AuthenticationManager.getInstance().getTransactionUrl(), requestParams);
    }

    private void executeRequest(String url, Authentication requestParams) {
        executeRequest(url, requestParams, null, null);
    }

    /**
     * Shared async path for token requests. Nothing is returned; every handled outcome goes to
     * authenticationServiceInterface.
     */
    private void executeRequest(String url, Authentication requestParams, String userId, String password) {
        try {

            //Send POST requestParams
            byte[] requestBody = SerializationUtils
                    .serialize(requestParams);
            NetworkingResponse networkingResponse = networkingInterface
                    .post(url, requestBody);

            //Handle response
            Authentication authentication = SerializationUtils.
                    deserialize(networkingResponse.getResponseBody(), Authentication.class);
            if (networkingResponse.getStatusCode() != 200) {
                validateRequestTokenFailure(networkingResponse, authentication);
            } else {
                // The success callback runs inside the try, so an exception it throws is caught
                // below and also reported as a failure.
                validateRequestTokensSuccess(authentication, userId, password);
            }
        } catch (NetworkingException e) {
            validateRequestTokenFailure(e.getCauseException());
        } catch (Exception e) {
            e.printStackTrace();
            validateRequestTokenFailure(e);
        }
    }

    /**
     * Requests the application token with the stored client credentials and reports to the
     * app-token listener.
     */
    void requestApplicationToken() {
        a_2.c(TAG, "Requesting application token.");
        try {
            //Send POST requestParams
            byte[] requestBody = SerializationUtils
                    .serialize(getRequestParams());
            NetworkingResponse networkingResponse = networkingInterface
                    .post(AuthenticationManager.getInstance().getAppTokenUrl(), requestBody);

            //Handle response
            ApplicationToken applicationToken = SerializationUtils.
                    deserialize(networkingResponse.getResponseBody(), ApplicationToken.class);
            if (networkingResponse.getStatusCode() != 200) {
                // Passing null as the validation result means a 400 maps to UNKNOWN_ERROR here.
                // Only a 406 gives a specific cause, RBA_HIGH_RISK.
                validateApplicationTokenFailure(parseFailureCause(networkingResponse, null));
            } else {
                validateApplicationTokenSuccess(applicationToken);
            }
        } catch (NetworkingException e) {
            // Unlike the token flows, the NetworkingException itself is classified, not its cause.
            validateApplicationTokenFailure(parseException(e));
        } catch (Exception e) {
            e.printStackTrace();
            validateApplicationTokenFailure(parseException(e));
        }
    }

    /**
     * Sends a PUT carrying the device profile session update, with the access token as a query
     * parameter.
     */
    void updateMobileDeviceProfileSession(String accessToken) {
        a_2.c(TAG, "Updating mobile device profile session");
        try {
            //Send PUT requestParams
            byte[] requestBody = SerializationUtils
                    .serialize(new MobileDeviceProfileSessionUpdate(applicationContext, saveMechanismHelper));
            String url = AuthenticationManager.getInstance().getBaseUrl() + "?access_token=" + accessToken;

            NetworkingResponse networkingResponse = networkingInterface
                    .put(url, requestBody);

            //Handle response
            if (networkingResponse.getStatusCode() != 200) {
                updateMobileDeviceProfileSessionInterface.onFailureUpdateMobileDeviceProfileSession();
            } else {
                // The body is deserialized only on status 200. Any exception, including a failed
                // deserialization, falls through to the failure callback, which carries no detail.
                MobileDeviceProfileSessionUpdate mobileDeviceProfileSesUp = SerializationUtils.
                        deserialize(networkingResponse.getResponseBody(), MobileDeviceProfileSessionUpdate.class);
                updateMobileDeviceProfileSessionInterface.onSuccessUpdateMobileDeviceProfileSession(
                        mobileDeviceProfileSesUp.getDeviceProfileId());
            }
        } catch (Exception e) {
            updateMobileDeviceProfileSessionInterface.onFailureUpdateMobileDeviceProfileSession();
        }
    }

    /**
     * Fire and forget: the response is not inspected, exceptions are swallowed, and no listener is
     * called.
     */
    void deleteAccessToken(String accessToken) {
        a_2.c(TAG, "Deleting access token");
        try {
            //Send DELETE requestParams
            String url = AuthenticationManager.getInstance().getBaseUrl() + "?access_token=" + accessToken;
            networkingInterface.delete(url);
        } catch (Exception ignore) {
            // do nothing
        }
    }

    /// Validate responses.
    private void validateRequestTokensSuccess(Authentication requestParams, String userId, String password) {
        // Forwards the parsed response with the credentials the caller supplied, which are null
        // for every flow except the password one.
        a_2.c(TAG, "on success tokens request.");
        authenticationServiceInterface.onAuthenticationServiceSuccess(requestParams, userId, password);
    }

    private void validateRequestTokensSuccess(Authentication requestParams) {
        a_2.c(TAG, "on success tokens request.");
        // Used by the social-token sync flow, so the listener receives null for both userId and
        // password.
        authenticationServiceInterface.onAuthenticationServiceSuccess(requestParams, null, null);
    }

    private void validateRequestTokenFailure(NetworkingResponse networkingResponse, Authentication authentication) {
        // Needs a non-null deserialized body, since its validation result and transaction are read
        // for the callback.
        a_2.c(TAG, "OnFailure Tokens request. credentials_validation_result: "
                + authentication.getCredentialsValidationResult()
                + ". status code: " + networkingResponse.getStatusCode());
        authenticationServiceInterface.onAuthenticationServiceFailure(
                parseFailureCause(networkingResponse, authentication.getCredentialsValidationResult()),
                authentication.getAuthenticationTransaction());
    }

    private void validateRequestTokenFailure(Exception e) {
        // No response body exists on this path, so the callback receives a null transaction.
        a_2.c(TAG, "OnFailure Tokens request. With error: " + e.getMessage());
        authenticationServiceInterface.onAuthenticationServiceFailure(parseException(e), null);
    }

    private Enums.FailureCause parseFailureCause(NetworkingResponse networkingResponse, String credentialsValidationResult ) {
        // Only two statuses map to something specific: 400 to the parsed grant error and 406 to
        // RBA_HIGH_RISK. Any other non-200 status, such as 500, gives UNKNOWN_ERROR.
        Enums.FailureCause ret = Enums.FailureCause.UNKNOWN_ERROR;
        if (networkingResponse.getStatusCode() == 400) {
            ret = parseInvalidGrantError(credentialsValidationResult);
        } else if (networkingResponse.getStatusCode() == 406) {
            ret = Enums.FailureCause.RBA_HIGH_RISK;
        }
        return ret;
    }

    private Enums.FailureCause parseException(Exception e) {
        Enums.FailureCause ret = Enums.FailureCause.UNKNOWN_ERROR;
        // IOException and its subclasses become CONNECTION_ERROR. Every other exception becomes
        // UNKNOWN_ERROR.
        if (e instanceof IOException) {
            ret = Enums.FailureCause.CONNECTION_ERROR;
        }
        return ret;
    }

    private Enums.FailureCause parseInvalidGrantError(String credentialsValidationResult) {
        a_2.c(TAG, "OnFailure by bad Tokens request.");
        Enums.FailureCause ret = Enums.FailureCause.UNKNOWN_ERROR;
        // Matching is exact and case-sensitive, so "invalid_pwd" or a null result falls through to
        // UNKNOWN_ERROR.
        if ("EMPTY_CREDENTIALS".equals(credentialsValidationResult)) {
            ret = Enums.FailureCause.EMPTY_CREDENTIALS;
        } else if ("USER_NOT_FOUND".equals(credentialsValidationResult)) {
            ret = Enums.FailureCause.USER_NOT_FOUND;
        } else if ("INVALID_PWD".equals(credentialsValidationResult)) {
            ret = Enums.FailureCause.INVALID_PWD;
        } else if ("ATTEMPTS_EXCEEDED".equals(credentialsValidationResult)) {
            ret = Enums.FailureCause.ATTEMPTS_EXCEEDED;
        } else if ("OPERATOR_NOT_SUPPORTED".equals(credentialsValidationResult)) {
            ret = Enums.FailureCause.OPERATOR_NOT_SUPPORTED;
        } else if ("INVALID_SOCIAL_TOKEN".equals(credentialsValidationResult)) {
            ret = Enums.FailureCause.INVALID_SOCIAL_TOKEN;
        } else if ("INVALID_ONE_TIME_PASSWORD".equals(credentialsValidationResult)) {
            ret = Enums.FailureCause.INVALID_ONE_TIME_PASSWORD;
        }
        return ret;
    }

    private void validateApplicationTokenSuccess(ApplicationToken applicationToken) {
        a_2.c(TAG, "OnSuccess Application Token request.");
        // Hands the deserialized token to the app-token listener unchanged.
        authenticationServiceAppTokenInterface.validateApplicationTokensSuccess(applicationToken);
    }

    private void validateApplicationTokenFailure(Enums.FailureCause failureCause) {
        a_2.c(TAG, "OnFailure Application Token request.");
        authenticationServiceAppTokenInterface.validateApplicationTokenFailure(failureCause);
    }

    //SSOTOKEN
    private void validateRequestAccessTokenEnvelopeSuccess(List<AccessTokenEnvelope> accessTokenEnvelopes) {
        a_2.c(TAG, "OnSuccess SSO Token request.");
        // The envelope list is passed as deserialized and may be null if the response body lacked
        // it.
        authenticationServiceSSOTokenInterface.validateSSOTokensSuccess(accessTokenEnvelopes);
    }

    private void validateRequestAccessTokenEnvelopeFailure() {
        a_2.c(TAG, "OnFailure SSO Token request.");
        authenticationServiceSSOTokenInterface.validateSSOTokensFailure();
    }


}
