/*
 * Declares text with hierarchy, type and text colour, all as strings.
 */
package com.quanerex.android.pendings.pendingsview.model;

public interface HierarchyText {
    String getHierarchy();
    String getText();
    String getType();
    String getTextColor();
}
