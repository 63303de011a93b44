/*
 * Mutable holder for a text with its alignment and bold flag; unset fields stay null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.TextAlignment;

public final class TextStyleBuilder2 {
    public TextAlignment alignment;
    public Boolean bold;
    public String text;
}
