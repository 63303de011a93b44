/*
 * Checked exception that carries a message and, through the second constructor, a cause.
 */
package util.h.xy.crypto2;

public final class CryptoException extends Exception {
    public CryptoException(String str) {
        super(str);
    }

    public CryptoException(String str, Throwable th) {
        super(str, th);
    }

    private static final long serialVersionUID = 1932410284941818677L;
}
