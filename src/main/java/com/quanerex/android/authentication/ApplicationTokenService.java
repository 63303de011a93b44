/*
 * Builds a client-credentials JSON body, posts it synchronously through the injected
 * NetworkingInterface to a fixed token endpoint, and reports the outcome to the
 * ApplicationTokenManager singleton instead of returning it. It runs on whichever thread calls it.
 * ApplicationTokenManager invokes it from its single-thread executor, after storing the callback
 * that the result is forwarded to. Success is reported only for status 200. Other statuses and
 * NetworkingException become CONNECTION_ERROR. A NullPointerException or IOException is sent to
 * the crash reporter and becomes UNKNOWN_ERROR.
 */
package com.quanerex.android.authentication;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.logging.Log;

import java.io.IOException;

class ApplicationTokenService {

    private static final String APP_TOKEN_API_URL = "https://api.quanerex.com/oauth/token";

    private final NetworkingInterface networkingInterface;

    /**
     * Default constructor of the application token service.
     *
     * @param networkingInterface the networking interface to execute network requests
     */
    public ApplicationTokenService(final NetworkingInterface networkingInterface) {
        this.networkingInterface = networkingInterface;
    }

    /**
     * Makes a request for an application token using client credentials
     *
     * @param clientId the client ID
     * @param clientSecret the client secret
     */
    public void requestApplicationToken(final String clientId, final String clientSecret) {
        final String requestBody = getRequestBody(clientId, clientSecret);
        this.executeRequest(requestBody);
    }

    private void executeRequest(final String requestBody) {
        try {
            final byte[] requestData = SerializationUtils.serializedBytes(requestBody);
            final NetworkingResponse response = this.networkingInterface.post(APP_TOKEN_API_URL, requestData);
            // The body is parsed before the status is checked, so if parsing throws
            // NullPointerException or IOException the catch below reports UNKNOWN_ERROR even when
            // the status is not 200.
            final ApplicationToken applicationToken = SerializationUtils.deserialize(response.getContent(), ApplicationToken.class);
            final int statusCode = response.getStatusCode();
            // Only exactly 200 counts as success. A 201 or a 401 both report CONNECTION_ERROR,
            // even though the body was parsed.
            if (statusCode != 200) {
                this.validateRequestApplicationTokenFailure(ApplicationTokenError.CONNECTION_ERROR);
            } else {
                // A token that parses to null is turned into UNKNOWN_ERROR by the manager's
                // onApplicationTokenSuccess.
                validateRequestApplicationTokenSuccess(applicationToken);
            }
        } catch (NetworkingException networkingException) {
            this.validateRequestApplicationTokenFailure(ApplicationTokenError.CONNECTION_ERROR);
        } catch (final NullPointerException | IOException exception) {
            trackCrash("Auth: Error executing POST request. Message: " + exception.getMessage(), exception);
            this.validateRequestApplicationTokenFailure(ApplicationTokenError.UNKNOWN_ERROR);
        }
    }

    private String getRequestBody(final String clientId, final String clientSecret) {
        return ApplicationToken.createRequestBody(clientId, clientSecret);
    }

    private void trackCrash(final String message, final Exception exception) {
        CrashReporter.report(new TrackableException(message, exception));
    }

    /**
     * Reaches the manager through getInstance() at reply time, so the result goes to whichever
     * instance is current then.
     */
    private void validateRequestApplicationTokenFailure(final ApplicationTokenError error) {
        Log.debug(this);
        ApplicationTokenManager.getInstance().onApplicationTokenFailure(error);
    }

    private void validateRequestApplicationTokenSuccess(final ApplicationToken applicationToken) {
        Log.debug(this);
        ApplicationTokenManager.getInstance().onApplicationTokenSuccess(applicationToken);
    }

}
