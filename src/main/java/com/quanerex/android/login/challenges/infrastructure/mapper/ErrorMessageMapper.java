/*
 * Holds eight English message strings for error cases, each with a static State slot, plus a
 * class-level int slot; all slots start null.
 */
package com.quanerex.android.login.challenges.infrastructure.mapper;

import androidx.compose.runtime.State;

public final class ErrorMessageMapper {
    public static State networkErrorTextState;

    public static State serverErrorTextState;

    public static State resourceNotFoundTextState;

    public static State tooManyAttemptsTextState;

    public static State invalidRequestTextState;

    public static State parsingErrorTextState;

    public static State separatorTextState;

    public static State unknownErrorTextState;

    public static State classIntState;

    public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    private ErrorMessageMapper() {
    }

    public static final String networkErrorText = "Network error";

    public static final String serverErrorText = "Server error";

    public static final String resourceNotFoundText = "Resource not found";

    public static final String tooManyAttemptsText = "Too many attempts";

    public static final String invalidRequestText = "Invalid request";

    /**
     * Ends in a colon, so joining it with separatorText and a detail X reads "Parsing error: X".
     */
    public static final String parsingErrorText = "Parsing error:";

    /**
     * A single space, the only text here meant to be placed between other strings.
     */
    public static final String separatorText = " ";

    public static final String unknownErrorText = "Unknown error";
}
