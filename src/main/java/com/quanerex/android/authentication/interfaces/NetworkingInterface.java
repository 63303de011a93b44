package com.quanerex.android.authentication.interfaces;

import com.quanerex.android.authentication.core.NetworkingException;
import com.quanerex.android.authentication.core.NetworkingResponse;

/**
 * How the authentication library reaches its server; the app hands in its own HTTP client.
 */
public interface NetworkingInterface {

    NetworkingResponse post(String url, byte[] content) throws NetworkingException;

    NetworkingResponse put(String url, byte[] content) throws NetworkingException;

    NetworkingResponse delete(String url) throws NetworkingException;
}
