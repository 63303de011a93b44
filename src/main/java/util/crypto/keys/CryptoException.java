/*
 * Checked exception that carries only a message; the storage and key interfaces declare it.
 */
package util.crypto.keys;

public final class CryptoException extends Exception {

    public CryptoException(String message) {
        super(message);
    }
    private static final long serialVersionUID = -804346034704381127L;
}
