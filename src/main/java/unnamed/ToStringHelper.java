package unnamed;

/**
 * Ends the toString() of a class: appends its last field and the closing text to the builder the
 * method has filled so far and returns the whole string.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    public static String appendBoolean(final StringBuilder builder, final boolean value, final String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendLast(final StringBuilder builder, final int value, final char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(final StringBuilder builder, final String value, final String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(final long value, final String suffix, final StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendToString(final StringBuilder builder, final String value, final String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
