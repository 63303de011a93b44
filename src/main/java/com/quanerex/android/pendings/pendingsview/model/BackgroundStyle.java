/*
 * Declares one accessor that returns a background colour as a string.
 */
package com.quanerex.android.pendings.pendingsview.model;

public interface BackgroundStyle {
    String getBackgroundColor();
}
