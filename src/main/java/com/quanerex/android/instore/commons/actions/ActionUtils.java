/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.quanerex.android.instore.commons.actions;

@SuppressWarnings("javadoc")
public final class ActionUtils {
}
