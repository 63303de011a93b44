/*
 * Declares an empty type for viewability utilities.
 */
package com.quanerex.android.viewability.ui.util;

public interface ViewabilityUtil {
}
