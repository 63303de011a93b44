/*
 * Declares an empty utility class with no members.
 */
package com.quanerex.android.hub.ui.activity.errorhandling;

public final class ErrorScreenUtils {
}
