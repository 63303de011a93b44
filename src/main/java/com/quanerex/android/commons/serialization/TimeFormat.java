package com.quanerex.android.commons.serialization;

/**
 * Holds a time format pattern following the standards of Gson for Date serialization.
 * Can be {@link TimeFormat#DEFAULT} or a pattern.
 */
public class TimeFormat {

    /**
     * Marker compared by identity in GsonParser. Its pattern is never used for formatting.
     */
    public static final TimeFormat DEFAULT = new TimeFormat("");

    /**
     * Pattern to use for time and date serialization and deserialization.
     *
     * e.g. "yyyy-MM-dd HH:mm:ss.SSSZ"
     */
    public final String pattern;

    public TimeFormat(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        return "TimeFormat{" +
                "format='" + pattern + '\'' +
                '}';
    }

}
