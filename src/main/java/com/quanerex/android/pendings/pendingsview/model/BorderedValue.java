/*
 * Declares accessors for a string value and the colour of its border.
 */
package com.quanerex.android.pendings.pendingsview.model;

public interface BorderedValue {
    String getValue();
    String getBorderColor();
}
