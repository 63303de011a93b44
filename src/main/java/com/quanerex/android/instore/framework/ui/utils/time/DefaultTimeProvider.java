/*
 * Implements TimeProvider, which declares no methods, and adds no members of its own.
 */
package com.quanerex.android.instore.framework.ui.utils.time;

public final class DefaultTimeProvider implements TimeProvider {
}
