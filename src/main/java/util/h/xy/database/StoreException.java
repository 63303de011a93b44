/*
 * Checked exception with a message, declared by every LocalStore operation.
 */
package util.h.xy.database;

public final class StoreException extends Exception {
    public StoreException(String str) {
        super(str);
    }

    private static final long serialVersionUID = -3660096310826998385L;
}
