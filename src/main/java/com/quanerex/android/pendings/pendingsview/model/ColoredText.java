/*
 * Declares a text string paired with the colour to draw it in.
 */
package com.quanerex.android.pendings.pendingsview.model;

public interface ColoredText {
    String getText();
    String getTextColor();
}
