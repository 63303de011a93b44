package util.http;

/**
 * Indicates that a non-success response was provided from an HTTP request.
 */
public final class ResponseException extends Exception {

    /**
     * default serial version
     */
    private static final long serialVersionUID = 1L;

    /**
     * the HTTP status code for the response that caused the exception
     */
    private int statusCode;

    /**
     * the error code for the failure
     */
    private int errorCode;

    /**
     * Constructs a response exception instance.
     */
    public ResponseException() {
    }

    /**
     * Constructs a response exception instance.
     *
     * @param message   the error message to use
     * @param errorCode the error code to use
     */
    public ResponseException(String message, int errorCode) {
        // This constructor leaves statusCode at 0 until setStatusCode is called.
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Obtains the error code represented by this exception.
     *
     * @return the error code to return
     */
    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Obtains the HTTP status code represented by this exception.
     *
     * @return the response code for this exception
     */
    public int getStatusCode() {
        // Returns 0 when no status code was ever set, for example after the message constructor.
        return this.statusCode;
    }

    /**
     * Sets the error code for this exception.
     *
     * @param errorCode the error code
     */
    public void setErrorCode(int errorCode) {
        // Any code can be stored. HttpResponse.execute sets 2 for a non-200 status.
        this.errorCode = errorCode;

    }

    /**
     * Sets the HTTP status code.
     *
     * @param statusCode the status code that caused this exception
     */
    public void setStatusCode(final int statusCode) {
        this.statusCode = statusCode;

    }
}
