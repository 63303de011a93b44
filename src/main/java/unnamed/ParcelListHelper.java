package unnamed;

/**
 * Starts the toString() of a class: a builder that holds the class name and its first field
 * label.
 */
public final class ParcelListHelper {

    private ParcelListHelper() {
    }

    public static StringBuilder newBuilder(final String start) {
        return new StringBuilder(start);
    }
}
