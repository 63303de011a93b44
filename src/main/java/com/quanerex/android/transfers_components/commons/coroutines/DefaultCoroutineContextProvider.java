/*
 * Implements CoroutineContextProvider as a final class that adds no members.
 */
package com.quanerex.android.transfers_components.commons.coroutines;

public final class DefaultCoroutineContextProvider implements CoroutineContextProvider {
}
