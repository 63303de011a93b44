package com.quanerex.android.authentication;

/**
 * Callers check the status code of the returned response themselves. They treat a thrown
 * NetworkingException as a connection error.
 */
public interface NetworkingInterface {

    /**
     * Performs a POST request to the URL. A byte array will be expected with the content to be posted.
     *
     * @param url     the URL where the request will be performed.
     * @param content the byte array with the content to be sent.
     * @return the response of the request.
     */
    NetworkingResponse post(String url, byte[] content) throws NetworkingException;

    /**
     * Performs a PUT request to the URL. A byte array will be expected with the content to be posted.
     *
     * @param url     the URL where the request will be performed.
     * @param content the byte array with the content to be sent.
     * @return the response of the request.
     */
    NetworkingResponse put(String url, byte[] content) throws NetworkingException;
}
