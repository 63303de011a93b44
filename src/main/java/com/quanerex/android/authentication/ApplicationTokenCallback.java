package com.quanerex.android.authentication;

/**
 * Basic callback to manage an application token request
 */
public interface ApplicationTokenCallback {

    /**
     * Called when certain error was found on the request process
     *
     * @param error the error found in the process
     */
    void failure(final ApplicationTokenError error);

    /**
     * Called when the request is successfully done
     *
     * @param applicationToken the application token
     */
    void success(final String applicationToken);

}
