/*
 * Checked exception holding only a message, which CryptoUtil.wrapException builds when a cipher
 * step fails.
 */
package util.crypto2;

/**
 * Exception thrown upon encryption/decryption issues.
 */
public final class CryptoException extends Exception {
    private static final long serialVersionUID = -8208748247352059308L;

    public CryptoException(final String message) {
        super(message);
    }
}
