/*
 * Declares an interface that has no members, implemented by SchedulingImpl.
 */
package com.quanerex.android.meliuser.common.scheduling;

public interface SchedulingContract {
}
