/*
 * Interface with no methods. DefaultTimeProvider implements it without having to add any members.
 */
package com.quanerex.android.instore.framework.ui.utils.time;

public interface TimeProvider {
}
