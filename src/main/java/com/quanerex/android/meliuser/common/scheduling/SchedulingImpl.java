/*
 * A final, empty implementation of SchedulingContract with no state or behaviour.
 */
package com.quanerex.android.meliuser.common.scheduling;

public final class SchedulingImpl implements SchedulingContract {
}
