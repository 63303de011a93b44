/*
 * Declares an empty final helper class with no fields or methods.
 */
package com.quanerex.android.autosuggest.ui.accessibility;

public final class AccessibilityHelper {
}
