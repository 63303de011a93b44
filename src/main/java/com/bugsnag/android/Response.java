package com.bugsnag.android;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the information collected about a given response.
 *
 * The class has the ability to be serialized to JSON and usually looks like:
 *
 * <pre>{@code
 * {
 *   "statusCode": 200,
 *   "body": "{ }",
 *   "bodyLength": 300,
 *   "headers": { "Content-Type": "application/json" }
 * }
 * }</pre>
 */
public final class Response extends AbstractHttpEntity implements JsonStream.Streamable {
    /**
     * Any int is accepted, including zero and negatives, and it is serialized unchanged.
     */
    private int statusCode;

    public Response(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns the status code of the response, i.e. 200
     *
     * @return the status code
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the statusCode of the response.
     *
     * @param statusCode the status code of the response
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void toStream(@NotNull JsonStream stream) throws IOException {
        stream.beginObject();

        stream.name("statusCode").value(statusCode);
        stream.name("body").value(getBody());

        // bodyLength stays -1 until a non-negative length is set, and in that case the key is
        // omitted. Unlike Request, no params are written.
        long bodyLength = getBodyLength();
        if (bodyLength >= 0) {
            stream.name("bodyLength").value(bodyLength);
        }

        stream.name("headers").value(headers, true);

        stream.endObject();
    }
}
