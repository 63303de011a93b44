/*
 * An immutable error record whose code, title, message and type are copied from a mutable Builder
 * at construction, so later changes to Builder fields do not reach it. Builder fields left unset
 * arrive as 0 for code and null for the strings.
 */
package com.quanerex.android.errorhandler;

public final class ErrorInfo2 {
    public final int code;
    public final String title;
    public final String message;
    public final String type;

    public ErrorInfo2(final Builder builder) {
        this.code = builder.code;
        this.title = builder.title;
        this.message = builder.message;
        this.type = builder.type;
    }

    public static final class Builder {
        public int code;
        public String title;
        public String message;
        public String type;
    }
}
