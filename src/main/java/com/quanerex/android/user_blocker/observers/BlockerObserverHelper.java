/*
 * An empty final class with no fields or methods of its own.
 */
package com.quanerex.android.user_blocker.observers;

public final class BlockerObserverHelper {
}
