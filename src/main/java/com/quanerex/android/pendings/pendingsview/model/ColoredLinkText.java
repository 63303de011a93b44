/*
 * Declares a link with display text and colours for normal and pressed backgrounds.
 */
package com.quanerex.android.pendings.pendingsview.model;

public interface ColoredLinkText {
    String getLink();
    String getText();
    String getTextColor();
    String getBackgroundColor();
    String getBackgroundColorPressed();
}
