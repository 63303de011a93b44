/*
 * Declares a string value paired with a string naming its type.
 */
package com.quanerex.android.pendings.pendingsview.model;

public interface TypedValue2 {
    String getType();
    String getValue();
}
