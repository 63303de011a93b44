/*
 * Declares an empty final class that has no members.
 */
package com.quanerex.android.da_ops_management.core.common.execution;

public final class ExecutionUtils {
}
