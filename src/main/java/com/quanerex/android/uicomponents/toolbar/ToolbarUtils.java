/*
 * Declares a final class with no fields or methods, only the default constructor.
 */
package com.quanerex.android.uicomponents.toolbar;

public final class ToolbarUtils {
}
