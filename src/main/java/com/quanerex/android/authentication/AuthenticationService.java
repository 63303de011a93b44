/*
 * Turns login credentials into a signed POST to the authentication backend and reports the outcome
 * to the AuthenticationManager singleton. Each requestTokens variant builds a JSON body, then asks
 * DeviceProvider for an attestation signature. The AttestationEventHandler callback adds that
 * signature to the body and submits itself to the executor, whose thread runs executeRequest. The
 * response status then selects a success callback, a pending transaction (406) or an error
 * callback. updateDeviceProfileId instead runs a PUT on the caller's thread and reports through
 * the device-profile callbacks.
 */
package com.quanerex.android.authentication;

import android.content.Context;

import com.google.gson.JsonObject;
import com.quanerex.android.authentication.deviceprofile.DeviceProfileApplicationVerifier;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.logging.Log;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

/**
 * This class executes the request to the backend, asks for the tokens and notifies it to the
 * authentication manager object.
 */
class AuthenticationService {

    private static final String ACCESS_TOKEN_QUERY_PARAM = "?access_token=";
    private static final String AUTHENTICATION_REQUEST = "authentication_request";
    private static final String MOBILE_DEVICE_PROFILE_SESSION = "mobile_device_profile_session";
    private static final String LOGIN_API_URL = "https://mobile.shop.example/mobile_authentications";
    private static final String LOGIN_TRANSACTION_URL = "https://mobile.shop.example/transaction_mobile_authentications";
    private static final String NAME = "name";

    private final NetworkingInterface networkingInterface;
    private final Context applicationContext;
    /**
     * Runs the login POSTs queued by attestation callbacks; the default single-thread executor
     * sends them one at a time, in submission order.
     */
    private final ExecutorService requestExecutorService;
    /**
     * Not final: updateClientId can replace it. The value is read when a body is built and when
     * updateDeviceProfileId checks the verifier, so a change affects only later calls.
     */
    private String clientId;
    private AttestationEventHandler attestationEventHandler;
    private final DeviceProfileApplicationVerifier deviceProfileApplicationVerifier = new DeviceProfileApplicationVerifier();

    public AuthenticationService(String clientId, Context applicationContext, NetworkingInterface networkingInterface) {
        this(clientId, applicationContext, networkingInterface, Executors.newSingleThreadExecutor());
    }

    public AuthenticationService(String clientId, Context applicationContext, NetworkingInterface networkingInterface, ExecutorService requestExecutorService) {
        this.clientId = clientId;
        this.applicationContext = applicationContext;
        this.networkingInterface = networkingInterface;
        this.requestExecutorService = requestExecutorService;
    }

    private void deviceProfileIdUpdateFailure() {
        Log.debug(this);
        AuthenticationManager.getInstance().onDeviceProfileIdUpdateFailure();
    }

    private void deviceProfileIdUpdateSuccess(AuthenticationResponse authenticationResponse) {
        Log.debug(this);
        AuthenticationManager.getInstance().onDeviceProfileIdUpdateSuccess(authenticationResponse.getDeviceProfileId());
    }

    /**
     * Nothing is sent here. The POST is queued only when DeviceProvider calls the handler's
     * onSuccess or onFailure, which can happen synchronously, as when no device source is set.
     */
    private void executeRequestWithAttestationSignature(String serviceUrl, JsonObject jsonRequest, AuthenticationCredential credential) {
        attestationEventHandler = new AttestationEventHandler(serviceUrl, jsonRequest, credential);
        DeviceProvider.getInstance().retrieveDeviceSignature(applicationContext, attestationEventHandler);
    }

    /**
     * Wraps every credential form in the shared envelope {user_credentials,
     * mobile_device_profile_session, client_id}. The device profile and clientId are taken at the
     * moment the body is built.
     */
    private JsonObject getJsonRequest(JsonObject userCredentials) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("user_credentials", userCredentials);
        jsonObject.add(MOBILE_DEVICE_PROFILE_SESSION, getMobileDeviceProfileSession());
        jsonObject.addProperty("client_id", clientId);
        return jsonObject;
    }

    private JsonObject getMobileDeviceProfileSession() {
        return DeviceProvider.getInstance().getDeviceProfile(applicationContext);
    }

    private JsonObject getRequestForTokens(String userName, String userPassword) {
        JsonObject userCredentials = new JsonObject();
        userCredentials.addProperty(NAME, userName);
        userCredentials.addProperty("password", userPassword);
        return getJsonRequest(userCredentials);
    }

    private JsonObject getRequestForTokens(String userName, String socialToken, String socialTokenType) {
        JsonObject userCredentials = new JsonObject();
        userCredentials.addProperty(NAME, userName);
        userCredentials.addProperty("social_token", socialToken);
        userCredentials.addProperty("social_token_type", socialTokenType);
        return getJsonRequest(userCredentials);
    }

    private JsonObject getRequestForTokens(String oneTimePassword) {
        JsonObject userCredentials = new JsonObject();
        userCredentials.addProperty("one_time_password", oneTimePassword);
        return getJsonRequest(userCredentials);
    }

    /**
     * Unlike the credential bodies, this one carries only transaction_id, with no device profile
     * or client id.
     */
    private JsonObject getTransactionRequest(String transactionId) {
        JsonObject transactionRequest = new JsonObject();
        transactionRequest.addProperty("transaction_id", transactionId);
        return transactionRequest;
    }

    private String getUpdateDeviceProfileIdRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(MOBILE_DEVICE_PROFILE_SESSION, getMobileDeviceProfileSession());
        return jsonObject.toString();
    }

    /**
     * Appends the token raw, with no URL encoding; a token abc gives the login URL followed by
     * ?access_token=abc.
     */
    private String getUrl(String accessToken) {
        return LOGIN_API_URL + ACCESS_TOKEN_QUERY_PARAM + accessToken;
    }

    /**
     * Parses the error string received from backend to an AuthenticationError.
     * Error tracking is done when parse fails.
     */
    private AuthenticationError parseError(String error, int statusCode) {
        Log.debug(this);

        try {
            // Matches by exact constant name, so the backend text must equal an
            // AuthenticationError name; anything valueOf rejects falls to the catch below.
            return AuthenticationError.valueOf(error);
        } catch (Exception e) {
            String reason = "Auth: Error parsing response from Login Mobile API. Status: " + statusCode + ". Message: " + e.getMessage();
            trackCrash(reason, e);
            return AuthenticationError.UNKNOWN_ERROR;
        }
    }

    private void trackCrash(String reason, Exception exception) {
        CrashReporter.report(new TrackableException(reason, exception));
    }

    private void validateRequestTokenFailure(Exception exception, AuthenticationCredential credential) {
        Log.debug(this);
        AuthenticationError error = AuthenticationError.UNKNOWN_ERROR;
        // Only transport failures become CONNECTION_ERROR. A NullPointerException from
        // executeRequest becomes UNKNOWN_ERROR, while a null response body (an IOException from
        // deserialize) becomes CONNECTION_ERROR.
        if (exception instanceof IOException || exception instanceof NetworkingException) {
            error = AuthenticationError.CONNECTION_ERROR;
        }
        AuthenticationManager.getInstance().onAuthenticationServiceFailure(error, credential);
    }

    private void validateRequestTokensSuccess(AuthenticationResponse authenticationResponse, AuthenticationCredential credential) {
        Log.debug(this);
        AuthenticationManager.getInstance().onAuthenticationServiceSuccess(authenticationResponse, credential);
    }

    /**
     * When reached through AttestationEventHandler, this runs on the executor thread and posts
     * synchronously. Each outcome handled below ends in an AuthenticationManager callback.
     */
    public void executeRequest(String url, JsonObject jsonRequest, AuthenticationCredential credential) {
        try {
            JsonObject jsonArg = new JsonObject();
            jsonArg.add(AUTHENTICATION_REQUEST, jsonRequest);
            // The body goes out as {authentication_request: <request>}, encoded in UTF-8.
            byte[] content = SerializationUtils.serializedBytes(jsonArg.toString());
            NetworkingResponse response = networkingInterface.post(url, content);

            // The body is parsed before the status check because the error paths read it as well.
            // A null body throws IOException and takes the connection-error path, even when the
            // status is not 200.
            AuthenticationResponse authenticationResponse = SerializationUtils.deserialize(response.getContent(), AuthenticationResponse.class);

            // Any status other than 200, including other 2xx codes, goes to the failure or
            // transaction path.
            if (response.getStatusCode() != HttpsURLConnection.HTTP_OK) {
                validateRequestTokenFailure(response, authenticationResponse, credential);
            } else {
                validateRequestTokensSuccess(authenticationResponse, credential);
            }
        } catch (NetworkingException exception) {
            validateRequestTokenFailure(exception, credential);
        } catch (NullPointerException | IOException exception) {
            String reason = "Auth: Error executing POST request. Message: " + exception.getMessage();
            trackCrash(reason, exception);
            validateRequestTokenFailure(exception, credential);
        }
    }

    /**
     * Only this variant passes a credential on; the social, one-time-password and transaction
     * variants report their outcome with a null credential.
     */
    public void requestTokens(AuthenticationCredential credential) {
        executeRequestWithAttestationSignature(
                LOGIN_API_URL,
                getRequestForTokens(credential.getUsername(), credential.getPassword()),
                credential);
    }

    public void requestTokens(String userName, String socialToken, String socialTokenType) {
        executeRequestWithAttestationSignature(
                LOGIN_API_URL,
                getRequestForTokens(userName, socialToken, socialTokenType), null);
    }

    public void requestTokens(String oneTimePassword) {
        executeRequestWithAttestationSignature(
                LOGIN_API_URL,
                getRequestForTokens(oneTimePassword), null);
    }

    public void requestTokensWithTransactionId(String transactionId) {
        executeRequestWithAttestationSignature(
                LOGIN_TRANSACTION_URL,
                getTransactionRequest(transactionId), null);
    }

    private void validateRequestTokenFailure(NetworkingResponse networkingResponse, AuthenticationResponse authenticationResponse, AuthenticationCredential credential) {
        Log.debug(this);

        // A 406 is not an error here: the reply's transaction goes to
        // onAuthenticationServiceTransaction and no failure callback is made. Any other status
        // becomes an AuthenticationError; for example, a 401 with unrecognized text becomes
        // UNKNOWN_ERROR.
        if (networkingResponse.getStatusCode() == HttpsURLConnection.HTTP_NOT_ACCEPTABLE) {
            AuthenticationManager.getInstance().onAuthenticationServiceTransaction(authenticationResponse.getAuthenticationTransaction());
        } else {
            AuthenticationError error = parseError(authenticationResponse.getCredentialsValidationResult(),
                    networkingResponse.getStatusCode());

            AuthenticationManager.getInstance().onAuthenticationServiceFailure(error, credential);
        }
    }

    public void updateClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Runs on the caller's thread, not on requestExecutorService. Every non-200 status and every
     * caught exception ends in onDeviceProfileIdUpdateFailure, and only NullPointerException and
     * IOException are also reported to CrashReporter.
     */
    public void updateDeviceProfileId(String accessToken) {

        // When the verifier rejects the current clientId, nothing is sent and no callback is made.
        if (!deviceProfileApplicationVerifier.isUpdateAvailable(clientId)) {
            return;
        }

        try {
            byte[] content = SerializationUtils.serializedBytes(getUpdateDeviceProfileIdRequest());
            NetworkingResponse response = networkingInterface.put(getUrl(accessToken), content);

            AuthenticationResponse authenticationResponse = SerializationUtils.deserialize(response.getContent(), AuthenticationResponse.class);

            if (response.getStatusCode() != HttpsURLConnection.HTTP_OK) {
                deviceProfileIdUpdateFailure();
            } else {
                deviceProfileIdUpdateSuccess(authenticationResponse);
            }
        } catch (NetworkingException exception) {
            deviceProfileIdUpdateFailure();
        } catch (NullPointerException | IOException exception) {
            String reason = "Auth: Error executing PUT to update deviceProfileId. Message: " + exception.getMessage();
            trackCrash(reason, exception);
            deviceProfileIdUpdateFailure();
        }
    }

    /**
     * Serves as both the signature callback and a Runnable, so the object that receives the
     * signature is the one the executor later runs.
     */
    public class AttestationEventHandler implements DeviceSource.AttestationSignatureCallback, Runnable {

        private final String url;
        private final JsonObject request;
        private final AuthenticationCredential credential;

        public AttestationEventHandler(String url, JsonObject request, AuthenticationCredential credential) {
            this.url = url;
            this.request = request;
            this.credential = credential;
        }

        private void onAsyncResult(String signature) {
            // Adds the signature to the request built earlier; onSuccess and onFailure are treated
            // alike, so the POST is queued in either case.
            request.addProperty("attestation_signature", signature);
            requestExecutorService.submit(this);
        }

        @Override
        public void onFailure(String signature) {
            onAsyncResult(signature);
        }

        @Override
        public void onSuccess(String signature) {
            onAsyncResult(signature);
        }

        @Override
        public void run() {
            executeRequest(url, request, credential);
        }
    }
}
