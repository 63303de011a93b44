/*
 * Checked exception for failed state changes, with an optional KeyName and cause.
 */
package util.h.xy.session;

public final class StateException extends Exception {

    private static final long serialVersionUID = -3796529400124172389L;

    /**
     * Only the three-argument constructor sets this; the message-only constructor leaves it null.
     */
    private KeyName failure;

    public StateException(String message) {
        super(message);
    }

    public StateException(KeyName keyName, String message, Throwable cause) {
        super(message, cause);
        this.failure = keyName;
    }

}
