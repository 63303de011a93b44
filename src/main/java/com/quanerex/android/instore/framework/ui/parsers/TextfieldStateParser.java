/*
 * Turns a state string into a text field state value. It goes through a static method, so callers
 * do not need INSTANCE.
 */
package com.quanerex.android.instore.framework.ui.parsers;

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;

public final class TextfieldStateParser {
    public static final TextfieldStateParser INSTANCE = new TextfieldStateParser();

    private TextfieldStateParser() {
    }

    public static AndesTextfieldState parseState(String str) {
        // The guard is needed because a switch on a null String throws NullPointerException; null
        // falls through to IDLE instead.
        if (str != null) {
            // Matching uses exact, case-sensitive equality, so "Error" or " error" do not match
            // and give IDLE.
            switch (str) {
                case "readonly":
                    return AndesTextfieldState.READONLY;
                case "idle":
                    return AndesTextfieldState.IDLE;
                case "error":
                    return AndesTextfieldState.ERROR;
                case "disabled":
                    return AndesTextfieldState.DISABLED;
            }
        }
        // This is the result for null and for any unlisted string, so "idle" and "foo" both give
        // IDLE.
        return AndesTextfieldState.IDLE;
    }
}
