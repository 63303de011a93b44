/*
 * Constants feeding the password previews. These are a loading flag, three email strings, sizes,
 * paddings and length limits, each with a State slot. The email and loading State fields are
 * filled lazily by the three preview lambdas the first time live literals are read.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.State;

public final class PasswordPreviewDefaults {
    public static final int PasswordButtonPadding = 16;
    /**
     * PasswordErrorEmail, PasswordLoadingEmail and PasswordPreviewEmail hold the same text. Each
     * has its own State, so a live edit to one preview's email leaves the others unchanged.
     */
    public static final String PasswordErrorEmail = "test@login.example";
    public static final int PasswordFieldPadding = 8;
    public static final int PasswordGap = 16;
    public static final String PasswordLoadingEmail = "test@login.example";
    /**
     * Read by the loading preview as its fallback loading flag. The other two previews fall back
     * to false.
     */
    public static final boolean PasswordLoadingVisible = true;
    public static final int PasswordLineCount = 2;
    public static final String PasswordPreviewEmail = "test@login.example";
    public static final boolean PasswordVisible = true;
    public static final int PasswordSpacing = 16;
    public static final int PasswordTitlePadding = 16;
    public static final int PasswordIconSize = 8;
    public static final String PasswordActivityTag = "PasswordActivityAndes";
    public static final int PasswordHintSize = 20;
    public static final int PasswordMinLength = 15;
    public static final PasswordPreviewDefaults Instance = new PasswordPreviewDefaults();
    public static final int PasswordMaxLength = 25;
    public static State PasswordMaxLengthState;
    public static State PasswordMinLengthState;
    public static State PasswordHintSizeState;
    public static State PasswordActivityTagState;
    public static State PasswordIconSizeState;
    public static State PasswordButtonPaddingState;
    public static State PasswordLineCountState;
    public static State PasswordTitlePaddingState;
    public static State PasswordFieldPaddingState;
    public static State PasswordSpacingState;
    public static State PasswordGapState;
    public static State PasswordVisibleState;
    /**
     * PreviewLoadingState, ErrorPreviewLoadingState and PasswordLoadingVisibleState cache the
     * loading-flag States for the plain, error and loading previews respectively. Each starts
     * null.
     */
    public static State PreviewLoadingState;
    public static State PasswordPreviewEmailState;
    public static State ErrorPreviewLoadingState;
    public static State PasswordErrorEmailState;
    public static State PasswordLoadingVisibleState;
    public static State PasswordLoadingEmailState;
}
