/*
 * Mutable holder for a textfield's text, hint, helper and error strings, its read-only flag,
 * maximum length and tracking callback.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;
import com.quanerex.android.cpg.manager.FloxViewCallback;

public final class TextfieldBuilder {
    public String error;
    public String hint;
    public String helper;
    public boolean readOnly;
    public String text;
    public FloxViewCallback tracker;
    public int maxLength;
    /**
     * State starts as IDLE and minLines as 1, while maxLength starts at 0 and readOnly at false.
     */
    public AndesTextfieldState state = AndesTextfieldState.IDLE;
    public Integer minLines = 1;
}
