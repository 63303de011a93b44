/*
 * An empty final class with no members or state.
 */
package com.quanerex.android.cash_rails.core.execution;

public final class CoreExecution {

}
