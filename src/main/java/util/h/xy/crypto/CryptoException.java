/*
 * Checked exception that carries an ErrorCode2 reason alongside the message and an optional cause.
 */
package util.h.xy.crypto;

public final class CryptoException extends Exception {
    private static final long serialVersionUID = -8208748247352059308L;

    /**
     * Both constructors overwrite DEFAULT, so getReason returns whatever code the caller passed,
     * null included.
     */
    private ErrorCode2 reason = ErrorCode2.DEFAULT;

    public CryptoException(ErrorCode2 errorCode, String message, Throwable cause) {
        super(message, cause);
        reason = errorCode;
    }

    public ErrorCode2 getReason() {
        return reason;
    }

    public CryptoException(ErrorCode2 errorCode, String message) {
        super(message);
        reason = errorCode;
    }
}
