package unnamed;

/**
 * Ends a string being built: appends a value and a closing text to the builder and returns its text.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String appendAndBuild(final int value, final String end, final StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    public static String appendBooleanAndBuild(final StringBuilder builder, final boolean value, final String end) {
        return builder.append(value).append(end).toString();
    }
}
