package com.bugsnag.android;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An abstract class representing the shared features of an HTTP entity.
 *
 * By default this looks for a body and extra headers.
 */
public abstract class AbstractHttpEntity {
    /**
     * A LinkedHashMap keeps headers in insertion order, so getHeaderNames and serialization follow
     * that order. Putting an existing name replaces its value but keeps its position.
     */
    protected final Map<String, String> headers;
    private long bodyLength;
    private String body;

    public AbstractHttpEntity() {
        headers = new LinkedHashMap<>();
        // -1 means the length is unknown. setBodyLength rejects negatives, so once a length is set
        // it can never go back to -1.
        bodyLength = -1;
    }

    /**
     * Add a header to the HTTP entity. If the name or value is null,
     * then this is ignored.
     *
     * @param name the name of the HTTP header
     * @param value the header value
     */
    public void addHeader(@NonNull String name, @NonNull String value) {
        // The annotations do not stop Java callers from passing null, so null names and values are
        // dropped here rather than stored.
        if (name == null || value == null) {
            return;
        }
        headers.put(name, value);
    }

    /**
     * Pulls the raw body of the entity
     *
     * @return the String representation of the body
     */
    public String getBody() {
        return body;
    }

    /**
     * Retrieves the size of the body.
     *
     * @return The length of the body or -1 if unknown
     */
    public long getBodyLength() {
        return bodyLength;
    }

    /**
     * Fetches a header that is currently associated with the entity. If the header
     * does not exist then the empty string is returned.
     *
     * @param name the name of the header
     * @return the value of the header or "" if not set
     */
    @NonNull
    public String getHeader(@NonNull String name) {
        if (name == null) {
            return "";
        }
        final String value = headers.get(name);
        return value != null ? value : "";
    }

    /**
     * Returns a collection of header names. This is useful for cases where iteration is possible
     * to query on each of the headers.
     *
     * @return the set of header names associated with the network operation
     * @see #getHeader(String)
     */
    @NonNull
    public Set<String> getHeaderNames() {
        // This is a read-only view of the live map, so later adds and removes show through it.
        // Removing through the view throws UnsupportedOperationException.
        return Collections.unmodifiableSet(headers.keySet());
    }

    public void removeHeader(@NonNull String name) {
        headers.remove(name);
    }

    /**
     * Sets the raw body of the operation.
     *
     * @param body the body of the entity
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Sets the body length of the operation. Negative values are ignored.
     *
     * @param bodyLength the length of the body
     */
    public void setBodyLength(long bodyLength) {
        if (bodyLength >= 0) {
            this.bodyLength = bodyLength;
        }
    }

}
