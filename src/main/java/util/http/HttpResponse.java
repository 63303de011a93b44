package util.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import util.h.xy.cache.Traced;
import util.codec.StringTable;

/**
 * Represents an HTTP response with support for building the response data.
 */
public class HttpResponse {

    public static final String TAG = "h";

    /**
     * Reads all available data from the given stream.
     *
     * @param inputStream the stream to read from
     * @return the response body data
     * @throws IOException if an error occurred reading data or memory ran out
     */
    public static byte[] readAll(final InputStream inputStream) throws IOException {
        //Reads all bytes from an input stream.
        byte[] buffer = new byte[1024];
        // The initial capacity matches the read buffer, and the stream grows as more data arrives.
        final ByteArrayOutputStream output = new ByteArrayOutputStream(buffer.length);
        int n = inputStream.read(buffer);
        try {
            // Only -1 marks the end of the stream. A read of zero bytes writes nothing and the
            // loop reads again.
            while (n != -1) {
                output.write(buffer, 0, n);
                n = inputStream.read(buffer);
            }
            final byte[] bytes = output.toByteArray();
            return bytes;
        } catch (final OutOfMemoryError e) {
            // Running out of memory while growing or copying the buffer is reported as an
            // IOException, with the original error kept as the cause, so callers handle a single
            // exception type.
            throw new IOException(StringTable.OUT_OF_MEMORY_MESSAGE, e);
        } finally {
            // This runs after toByteArray has already made the returned copy, so wiping the
            // stream's buffer leaves the returned array intact.
            resetStream(output);
            StreamUtils.closeQuietly(output);
            StreamUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Resets and overwrites output stream buffer. Wiping out old buffer array.
     *
     * @param output the output stream, containing bytes
     */
    public static void resetStream(final ByteArrayOutputStream output) {
        // toByteArray hands back a copy, so zeroing it alone would leave the internal buffer
        // untouched. Writing the zeroed copy back after reset overwrites the first size() bytes of
        // that buffer.
        final byte[] bytes = output.toByteArray();
        // clear data
        output.reset();
        StreamUtils.clearBytes(bytes);
        // write the cleared copy back
        try {
            // The in-memory write does not fail in practice, but OutputStream declares
            // IOException, so it is caught and ignored here.
            output.write(bytes);
        } catch (final IOException unused) {
        }
    }

    /**
     * the HTTP response code integer
     */
    public int responseCode = 0;

    /**
     * the HTTP connection instance
     */
    public HttpURLConnection connection;

    /**
     * the response body data
     */
    public byte[] body;

    /**
     * the content length header value. (-1) if not present
     */
    public long contentLength = -1L;

    /**
     * the included response headers
     */
    public final TreeMap headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);

    /**
     * Constructs a response.
     */
    private HttpResponse() {
    }

    /**
     * Constructs a response.
     *
     * @param conn the connection to use for reading data
     */
    public HttpResponse(final HttpURLConnection conn) {
        this();
        connection = conn;
    }

    /**
     * Gets the response code.
     *
     * @return the HTTP response code for this response
     */
    public int getResponseCode() {
        return this.responseCode;
    }

    /**
     * @return the body of the response
     */
    @Traced
    public byte[] getBody() {

        // Callers get a copy, so they cannot change the stored body. A null or empty body gives a
        // new empty array, never null.
        if (body != null && body.length > 0) {
            return Arrays.copyOf(body, body.length);
        }

        return new byte[0];
    }

    /**
     * Executes the response. This loads data from the URLConnection provided, and loads
     * the data and resulting headers appropriately.
     *
     * @throws IOException if an IO error occurs
     * @throws ResponseException if the response code is not 200
     */
    public void execute() throws IOException, ResponseException {

        // load the HTTP response code

        this.responseCode = connection.getResponseCode();
        // Only exactly 200 counts as success, so other 2xx codes also throw. Headers and body are
        // left unread in that case.
        if (this.responseCode != 200) {
            ResponseException exception = new ResponseException();
            exception.setStatusCode(this.responseCode);
            exception.setErrorCode(2);
            throw exception;
        }

        // load the response headers

        readHeaders();

        // walk the response headers

        for (Object headerEntry : headers.entrySet()) {
            String name = (String) ((Map.Entry) headerEntry).getKey();
            String value = (String) ((Map.Entry) headerEntry).getValue();
        }

        // load the content length, the response code and the headers again

        this.contentLength = connection.getContentLength();
        this.responseCode = connection.getResponseCode();

        // Reading the headers again adds no duplicates, because put replaces any existing value
        // under the same name.
        readHeaders();

        // try reading the data stream from the connection

        byte[] data = null;
        InputStream stream;

        try {
            // If the input stream cannot be opened, the body comes from the error stream when
            // there is one. A failed read of either stream leaves the body null instead of
            // throwing.
            stream = connection.getInputStream();
        } catch (final IOException e) {
            // no input stream, fall back to the error stream
            stream = null;
            final InputStream errorStream = connection.getErrorStream();
            if (errorStream != null) {
                try {
                    data = readAll(errorStream);
                } catch (final IOException readError) {
                    data = null;
                } finally {
                    StreamUtils.closeQuietly(errorStream);
                }
            }
        }

        if (stream != null) {
            try {
                data = readAll(stream);
            } catch (final IOException e) {
                data = null;
            } finally {
                StreamUtils.closeQuietly(stream);
            }
        }

        this.body = data;
        if (this.body != null && this.body.length > 0) {
            final String s = new String(this.body, StandardCharsets.UTF_8);
        }

        // without a content length header, use the length of the body read

        if (contentLength < 0) {
            // The length stays -1 when no body was read. An empty body sets it to 0.
            if (this.body != null) {
                contentLength = this.body.length;
            }
        }
    }

    /**
     * Loads all response headers into the header map, stopping at the first
     * missing header name or value.
     */
    public final void readHeaders() {
        String name, value;

        for (int i = 0; ; i++) {
            name = connection.getHeaderFieldKey(i);
            value = connection.getHeaderField(i);
            if (name == null) {
                break;
            }
            if (value == null) {
                break;
            }

            // Names are compared without regard to case, so "Content-Type" and "content-type"
            // share one entry, and the later value wins.
            this.headers.put(name, value);
        }
    }

    /**
     * Verifies that a header string matches specific values.
     *
     * @param value the string to test
     * @return whether the value matches a special response header value
     */
    public static boolean isSpecialValue(final String value) {
        // Calling the method on the constant makes a null argument return false instead of
        // throwing.
        return StringTable.SPECIAL_VALUE.equalsIgnoreCase(value);
    }

    /**
     * Verifies that a header string matches known headers.
     *
     * @param name the string to test
     * @return whether the value matches a known response header value
     */
    public static boolean isKnownHeader(final String name) {
        return StringTable.KNOWN_HEADER.equalsIgnoreCase(name);
    }
}
