/*
 * Declares a final class with no fields or methods.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.track;

public final class TrackUtils {
}
