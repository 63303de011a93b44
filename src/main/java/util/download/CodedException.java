/*
 * Checked exception that carries an int code next to its message and optional cause. The public
 * constructors delegate to private ones, which set the code to 0, and then overwrite it with the
 * given value.
 */
package util.download;

public final class CodedException extends Exception {
    public static int guardVar = 1;
    private int code;

    private CodedException(String message) {
        super(message);
        this.code = 0;
    }

    public CodedException(int value, String message) {

        this(message);
        this.code = value;
    }

    private CodedException(String message, Throwable throwable) {

        super(message, throwable);
        this.code = 0;
    }

    public CodedException(int value, String message, Throwable throwable) {

        this(message, throwable);
        this.code = value;
    }

    /**
     * The two-term sum equals guardVar + 0x6b; the counter then moves on by 49 modulo 128 before
     * the stored code is returned.
     */
    public int getCode() {
        int current = guardVar;
        int i = ((current ^ 0x6b) + ((current & 0x6b) << 1)) % 128;
        int code = this.code;
        int i2 = i + 49;
        guardVar = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 11 / 0;
        }
        return code;
    }
}
