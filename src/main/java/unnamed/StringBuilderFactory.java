package unnamed;

/**
 * Starts a string being built: a builder that holds the given text.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder create(final String start) {
        return new StringBuilder(start);
    }
}
